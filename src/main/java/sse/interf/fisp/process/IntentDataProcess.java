package sse.interf.fisp.process;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import sse.interf.fisp.check.CheckConf;
import sse.interf.fisp.check.CheckUtil;
import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.data.STEPEntity.IntentRequest;
import sse.interf.fisp.data.STEPEntity.IntentResponse;
import sse.interf.fisp.data.STEPEntity.QuoteResponse;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.SettlementType;
import sse.interf.fisp.data.privEntity.FII.IntentXQCancelData;
import sse.interf.fisp.data.privEntity.FII.IntentXQData;
import sse.interf.fisp.data.privEntity.FIP.InquireCancelData;
import sse.interf.fisp.data.privEntity.FIP.InquireData;
import sse.interf.fisp.data.privEntity.FIP.InquireNoUnGrpData;
import sse.interf.fisp.data.privEntity.FPP.PendingCancelData;
import sse.interf.fisp.data.privEntity.FPP.PendingData;
import sse.interf.fisp.data.privEntity.FPR.IntentCancelData;
import sse.interf.fisp.data.privEntity.FPR.IntentData;
import sse.interf.fisp.data.privEntity.FTR.TriIntentCanData;
import sse.interf.fisp.data.privEntity.FTR.TriIntentData;
import sse.interf.fisp.data.privEntity.FTR.TriNoBasketGrpData;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.interf.fisp.util.ValidityUtil;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.Message;
import sse.ngts.common.plugin.step.field.CxlRejReason;
import sse.ngts.common.plugin.step.field.ExecType;
import sse.ngts.common.plugin.step.field.IOIID;
import sse.ngts.common.plugin.step.field.OrdRejReason;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;

public class IntentDataProcess extends DataProcessAbstract {

    private static Logger log = Logger.getLogger(IntentDataProcess.class);

    @Override
    public String processRequest(String reqText, String appID, String msgType)
            throws Exception {
        // 请求结果
        String resultStr = "";
        // 获取交易请求消息
        Message message = null;
        // 校验报文合法性和标识文件
        try {
            initCachQuoteID(reqText);
        } catch (IllegalAccessException e) {
            log.error("报文合法性校验异常！", e);
            return "F:" + ToolUtil.getErrorsDes(e.getMessage());
        } catch (Exception e) {
            log.error("报文解析异常！", e);
            return "F:" + "报文解析异常！";
        }
        try {
            CheckConf cc = new CheckConf();
            if (!cc.check(reqText, appID, msgType)) {
                return "F:" + "校验文件或标识文件解析异常！";
            }
            log.debug("报文合法性校验通过");
        } catch (IllegalArgumentException e) {
            log.error("报文合法性校验异常！", e);
            return "F:" + e.getMessage();
        } catch (Exception e) {
            log.error("报文合法性校验异常！", e);
            return "F:" + ToolUtil.getErrorsDes(e.getMessage());
        }
        // 调用解析请求报文
        try {
            if ("FPR".equals(appID)) {
                message = STEPParserFactory.getInstance().getParser(
                        "FPRINTENT").parseMessage(reqText);
            } else if ("FII".equals(appID)) {
                message = STEPParserFactory.getInstance().getParser(
                        "FIIINTENT").parseMessage(reqText);
            } else if ("FIP".equals(appID)) {
                message = STEPParserFactory.getInstance().getParser(
                        "FIPINTENT").parseMessage(reqText);
            } else if ("FTR".equals(appID)) {
                message = STEPParserFactory.getInstance().getParser(
                        "FTRINTENT").parseMessage(reqText);
            } else if ("FPP".equals(appID)) {
                message = STEPParserFactory.getInstance().getParser(
                        "FPPINTENT").parseMessage(reqText);
            }
        } catch (Exception e) {
            log.error("报文解析异常!", e);
            return "F:" + "报文解析异常！";
        }
        if (message instanceof IntentRequest) {
            // 报价请求报文
            IntentRequest intentRequest = (IntentRequest) message;

            // 交易员及登录用户权限校验
            try {
                intentDomainCheck(intentRequest);
            } catch (IllegalAccessException e) {
                return "F:"
                        + ToolUtil.getErrorsDes(e.getMessage());
            }

            // 判断是否为重复委托
            boolean isReloadReff = ReLoadDataProcess.checkIsReloadReff(intentRequest.getIOIID().getValue());
            // 重复委托返回F
            if (isReloadReff) {
                return "F:" + "订单" + intentRequest.getIOIID().getValue() + "为重复订单！";
            }
            // 缓存报价类别
            CacheZone.currQuoteType = intentRequest.getQuoteType().getValue();
            // 逼报价校验, 构建逼报价对象
            if (1140
                    == intentRequest.getQuoteType().getValue()) {
                // 逼报价校验
                try {
                    validYXSB(intentRequest);
                } catch (IllegalAccessException e) {
                    log.error("报文合法性校验异常！", e);
                    return "F:"
                            + ToolUtil.getErrorsDes(e.getMessage());
                }

                // 构建逼报价对象
                IntentData intentData = toIntentData(intentRequest);
                String requestMsg = intentData.getMsg();
                log.debug("IntentData MSG:"
                        + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
                resultStr = FISPInterfProcess.quote(intentRequest.getQuoteType().getValue(),
                        requestMsg);
                // 请求失败时处理订单号映射
                if (!ValidityUtil.isValid(resultStr)) {
                    ReLoadDataProcess.getSglIdMapping(intentRequest.getIOIID().getValue());
                }
                return resultStr;
            }
            // 意向申报, 构建意向申报请求
            else if (1516
                    == intentRequest.getQuoteType().getValue()) {
                // 构建意向申报请求对象
                IntentXQData intentXQData = toIntentXQData(intentRequest);
                String requestMsg = intentXQData.getMsg();
                log.debug("IntentXQData MSG:"
                        + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
                resultStr = FISPInterfProcess.quote(intentRequest.getQuoteType().getValue(),
                        requestMsg);
                // 请求失败时处理订单号映射
                if (!ValidityUtil.isValid(resultStr)) {
                    ReLoadDataProcess.getSglIdMapping(intentRequest.getIOIID().getValue());
                }
                return resultStr;
            }
            // 报价申报, 构建报价申报请求
            else if (1518
                    == intentRequest.getQuoteType().getValue()) {
                // 结算方式校验
                try {
                    settlTypeCheck(intentRequest);
                } catch (IllegalAccessException e) {
                    return "F:"
                            + ToolUtil.getErrorsDes(e.getMessage());
                }
                // 构建报价申报请求对象
                InquireData inquireData = toInquireData(intentRequest);
                String requestMsg = inquireData.getMsg();
                log.debug("InquireData MSG:"
                        + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
                resultStr = FISPInterfProcess.quote(intentRequest.getQuoteType().getValue(),
                        requestMsg);
                // 请求失败时处理订单号映射
                if (!ValidityUtil.isValid(resultStr)) {
                    ReLoadDataProcess.getSglIdMapping(intentRequest.getIOIID().getValue());
                }
                return resultStr;
            }
            // 逼报价撤销请求校验
            else if (1141
                    == intentRequest.getQuoteType().getValue()) {

                //判断是否为未知单号
                boolean isCancel = ReLoadDataProcess.checkIsCancelReff(intentRequest.getIOIRefID().getValue());
                if (!isCancel) {
                    return "F:" + "未找到订单" + intentRequest.getIOIRefID().getValue() + "，无法撤销！";
                }
                // 证券、逼报价订单号状态、方向校验
                PreCancelDataProcess pcdp = new PreCancelDataProcess();
                pcdp.getItnTrdManagReq();
                if (!pcdp.checkItnTrdSecu(ReLoadDataProcess.cancelQuoID)) {
                    return "F:"
                            + ToolUtil.getErrorsDes("26:7041");
                }
                if (!pcdp.checkItnTrdSecu(ReLoadDataProcess.cancelQuoID,
                        intentRequest.getSecurityID().getValue())) {
                    return "F:"
                            + ToolUtil.getErrorsDes("48:7034");
                }
                if (!pcdp.checkItnCanSide(ReLoadDataProcess.cancelQuoID,
                        String.valueOf(intentRequest.getSide().getValue()))) {
                    return "F:"
                            + ToolUtil.getErrorsDes("54:7040");
                }
                // 构建逼报价撤销请求
                IntentCancelData intentCancelData = toIntentCancelData(intentRequest);
                intentCancelData.setQuoteId(ReLoadDataProcess.cancelQuoID);
                String requestMsg = intentCancelData.getMsg();
                log.debug("IntentCancelData MSG:"
                        + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
                resultStr = FISPInterfProcess.quote(intentRequest.getQuoteType().getValue(),
                        requestMsg);
                return resultStr;
            }
            // 意向申报撤销请求校验
            else if (1517
                    == intentRequest.getQuoteType().getValue()) {
                //判断是否为未知单号
                boolean isCancel = ReLoadDataProcess.checkIsCancelReff(intentRequest.getIOIRefID().getValue());
                if (!isCancel) {
                    return "F:" + "未找到订单" + intentRequest.getIOIRefID().getValue() + "，无法撤销！";
                }
                // 构建意向申报撤销请求
                IntentXQCancelData intentXQCancelData = toIntentXQCancelData(intentRequest);
                intentXQCancelData.setQuoteId(ReLoadDataProcess.cancelQuoID);
                String requestMsg = intentXQCancelData.getMsg();
                log.debug("IntentXQCancelData MSG:"
                        + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
                resultStr = FISPInterfProcess.quote(intentRequest.getQuoteType().getValue(),
                        requestMsg);
                return resultStr;
            }
            // 报价申报撤销请求校验
            else if (1519
                    == intentRequest.getQuoteType().getValue()) {

                //判断是否为未知单号
                boolean isCancel = ReLoadDataProcess.checkIsCancelReff(intentRequest.getIOIRefID().getValue());
                if (!isCancel) {
                    return "F:" + "未找到订单" + intentRequest.getIOIRefID().getValue() + "，无法撤销！";
                }
                // 构建报价申报撤销请求
                InquireCancelData inquireCancelData = toInquireCancelData(intentRequest);
                inquireCancelData.setQuoteId(ReLoadDataProcess.cancelQuoID);
                String requestMsg = inquireCancelData.getMsg();
                log.debug("InquireCancelData MSG:"
                        + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
                resultStr = FISPInterfProcess.quote(intentRequest.getQuoteType().getValue(),
                        requestMsg);
                return resultStr;
            }
            // 三方逼报价
            else if (1523
                    == intentRequest.getQuoteType().getValue()) {
                // 三方逼报价校验
                try {
                    validSFYXSB(intentRequest);
                } catch (IllegalAccessException e) {
                    log.error("报文合法性校验异常！", e);
                    return "F:"
                            + ToolUtil.getErrorsDes(e.getMessage());
                }

                TriIntentData triIntentData = toTriIntentData(intentRequest);
                String requestMsg = triIntentData.getMsg();
                log.debug("TriIntentData MSG:"
                        + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
                resultStr = FISPInterfProcess.quote(intentRequest.getQuoteType().getValue(),
                        requestMsg);
                // 请求失败时处理订单号映射
                if (!ValidityUtil.isValid(resultStr)) {
                    ReLoadDataProcess.getSglIdMapping(intentRequest.getIOIID().getValue());
                }
                return resultStr;
            }
            // 三方逼报价撤销
            else if (1524
                    == intentRequest.getQuoteType().getValue()) {

                //判断是否为未知单号
                boolean isCancel = ReLoadDataProcess.checkIsCancelReff(intentRequest.getIOIRefID().getValue());
                if (!isCancel) {
                    return "F:" + "未找到订单" + intentRequest.getIOIRefID().getValue() + "，无法撤销！";
                }
                // 构建三方逼报价撤销请求
                TriIntentCanData triIntentCanData = toTriIntentCanData(intentRequest);
                triIntentCanData.setQuoteId(ReLoadDataProcess.cancelQuoID);
                String requestMsg = triIntentCanData.getMsg();
                log.debug("TriIntentCanData MSG:"
                        + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
                resultStr = FISPInterfProcess.quote(intentRequest.getQuoteType().getValue(),
                        requestMsg);
                return resultStr;
            }
            // 待定申报
            else if (1550
                    == intentRequest.getQuoteType().getValue()) {
                // 待定申报校验
                try {
                    validDDSB(intentRequest);
                } catch (IllegalAccessException e) {
                    log.error("报文合法性校验异常！", e);
                    return "F:"
                            + ToolUtil.getErrorsDes(e.getMessage());
                }
                // 构建待定申报请求对象
                PendingData pendingData = toPendingData(intentRequest);
                String requestMsg = pendingData.getMsg();
                log.debug("PendingData MSG:"
                        + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
                resultStr = FISPInterfProcess.quote(intentRequest.getQuoteType().getValue(),
                        requestMsg);
                // 请求失败时处理订单号映射
                if (!ValidityUtil.isValid(resultStr)) {
                    ReLoadDataProcess.getSglIdMapping(intentRequest.getIOIID().getValue());
                }
                return resultStr;
            }
            // 待定申报撤销请求校验
            else if (1551
                    == intentRequest.getQuoteType().getValue()) {
                //判断是否为未知单号
                boolean isCancel = ReLoadDataProcess.checkIsCancelReff(intentRequest.getIOIRefID().getValue());
                if (!isCancel) {
                    return "F:" + "未找到订单" + intentRequest.getIOIRefID().getValue() + "，无法撤销！";
                }
                //构建待定申报撤销请求对象
                PendingCancelData pendingCancelData = toPendingCanData(intentRequest);
                pendingCancelData.setQuoteId(ReLoadDataProcess.cancelQuoID);
                String requestMsg = pendingCancelData.getMsg();
                log.debug("PendingCancelData MSG:"
                        + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
                resultStr = FISPInterfProcess.quote(intentRequest.getQuoteType().getValue(),
                        requestMsg);
                return resultStr;
            } else {
                return "F:" + "报价类别"
                        + intentRequest.getQuoteType().getValue() + "不存在";
            }
        } else {
            resultStr = "F:" + "无法找到STEP资源库";
        }

        return resultStr;
    }

    @Override
    public String processResponse(String appID, String msgType, Map<Object, Object> respMap)
            throws Exception {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser(
                appID + "INTENT");
        // 获取报文消息字段
        int[] quoteResponseFiled = stepParser.getDataDictionary()
                .getMessageFieldsByType(msgType);
        // 组装响应消息
        Message message = toSTEPMessage(appID, msgType,
                quoteResponseFiled, respMap);
        // 返回原始报文串
        return stepParser.toRawStr(message);
    }

    /**
     * 组装响应消息
     */
    private Message toSTEPMessage(String appID, String msgType,
                                  int[] quoteResponseFiled, Map<Object, Object> respMap) {
        Message resultMessage = null;
        if ("FPR".equals(appID) &&
                "AJ".equals(msgType)) {
            resultMessage = toIntentRespMessage(quoteResponseFiled, respMap);
        } else if ("FII".equals(appID) ||
                "FIP".equals(appID) ||
                "FTR".equals(appID) ||
                ("FPP".equals(appID) &&
                        "AJ".equals(msgType))) {
            resultMessage = toXQIntentRespMessage(quoteResponseFiled, respMap);
        }
        return resultMessage;
    }

    /**
     * 转换逼报价对象
     */
    private IntentData toIntentData(IntentRequest intentRequest)
            throws FieldNotFound {
        IntentData intentData = new IntentData();
        intentData.setSecurityID(intentRequest.getSecurityID().getValue());
        intentData.setSide(intentRequest.getSide().getValue());
        intentData.setLastQty(intentRequest.getLastQty().getValue());
        intentData.setOrderQty(intentRequest.getOrderQty().getValue());
        intentData.setPrice(intentRequest.getPrice().getValue());
        intentData.setRepurchaseTerm(intentRequest.getRepurchaseTerm().getValue());
        intentData.setSettlDate(intentRequest.getSettlDate().getValue());
        intentData.setMaturityDate(intentRequest.getMaturityDate().getValue());
        intentData.setSettlDate2(intentRequest.getSettlDate2().getValue());
        intentData.setuAInterestAccrualDays(intentRequest.getUAInterestAccrualDays().getValue());
        intentData.setAccruedInterestAmt(intentRequest.getAccruedInterestAmt().getValue());
        intentData.setContractMultiplier(intentRequest.getContractMultiplier().getValue());
        intentData.setTotalValueTraded(intentRequest.getTotalValueTraded().getValue());
        intentData.setSettlCurrAmt(intentRequest.getSettlCurrAmt().getValue());
        intentData.setText(intentRequest.getText().getValue());
        intentData.setReffId(intentRequest.getIOIID().getValue());
        return intentData;
    }

    /**
     * 转换意向申报请求对象
     */
    private IntentXQData toIntentXQData(IntentRequest intentRequest)
            throws FieldNotFound {
        IntentXQData intentXQData = new IntentXQData();
        intentXQData.setSecurityID(intentRequest.getSecurityID().getValue());
        intentXQData.setSide(intentRequest.getSide().getValue());
        intentXQData.setOrderQty(intentRequest.getOrderQty().getValue());
        intentXQData.setPrice(intentRequest.getPrice().getValue());
        intentXQData.setReffId(intentRequest.getIOIID().getValue());
        return intentXQData;
    }

    /**
     * 转换报价申报请求对象
     */
    private InquireData toInquireData(IntentRequest intentRequest)
            throws FieldNotFound {
        InquireData inquireData = new InquireData();
        inquireData.setSecurityID(intentRequest.getSecurityID().getValue());
        inquireData.setSide(intentRequest.getSide().getValue());
        inquireData.setOrderQty(intentRequest.getOrderQty().getValue());
        inquireData.setReffId(intentRequest.getIOIID().getValue());
        inquireData.setSettlementType(intentRequest.getSettlementType().getValue());
        // 设置报价申报对手方信息组
        setInqDataParties(inquireData, intentRequest);
        // 设置报价申报指定对手方组
        setInquireNoUnGrp(inquireData, intentRequest);
        return inquireData;
    }

    /**
     * 构建报价提交响应消息
     */
    private QuoteResponse toIntentRespMessage(int[] quoteResponseFiled,
                                              Map<Object, Object> respMap) {
        int quoteType = Integer.parseInt(respMap.get("QuoteType").toString());
        String quoteID = respMap.get("QuoteID").toString();
        String execType = respMap.get("ExecType").toString();
        String ordRejReason = respMap.get("OrdRejReason").toString();
        String cxlRejReason = respMap.get("CxlRejReason").toString();
        QuoteResponse quoteReponse = new QuoteResponse(quoteResponseFiled);
        quoteReponse.set(new QuoteType(quoteType));
        quoteReponse.set(new QuoteID(quoteID));
        if ("0".equals(execType)) {
            quoteReponse.set(new ExecType('0'));
        }
        if ("8".equals(execType)) {
            quoteReponse.set(new ExecType('8'));
        }
        if ("6".equals(execType)) {
            quoteReponse.set(new ExecType('6'));
        }
        quoteReponse.set(new OrdRejReason(ordRejReason));
        quoteReponse.set(new CxlRejReason(cxlRejReason));
        return quoteReponse;
    }

    /**
     * 构建意向申报响应消息
     */
    private IntentResponse toXQIntentRespMessage(int[] quoteResponseFiled,
                                                 Map<Object, Object> respMap) {
        int    quoteType   = Integer.parseInt(respMap.get("QuoteType").toString());
        String ioiID       = respMap.get("QuoteID").toString();
        String execType    = respMap.get("ExecType").toString();
        String ordRejReason = respMap.get("OrdRejReason").toString();
        String cxlRejReason = respMap.get("CxlRejReason").toString();

        IntentResponse intentResponse = new IntentResponse(quoteResponseFiled);
        intentResponse.set(new QuoteType(quoteType));
        intentResponse.set(new IOIID(ioiID));
        if("0".equals(execType)) {
            intentResponse.set(new ExecType('0'));
        }
        if("8".equals(execType)) {
            intentResponse.set(new ExecType('8'));
        }
        if("6".equals(execType)) {
            intentResponse.set(new ExecType('6'));
        }
        intentResponse.set(new OrdRejReason(ordRejReason));
        intentResponse.set(new CxlRejReason(cxlRejReason));
        return intentResponse;
    }

    /**
     * 转换逼报价取消请求对象
     */
    private IntentCancelData toIntentCancelData(IntentRequest intentRequest)
            throws FieldNotFound {
        IntentCancelData intentCancelData = new IntentCancelData();
        intentCancelData.setSecurityID(intentRequest.getSecurityID().getValue());
        return intentCancelData;
    }

    /**
     * 转换意向取消请求对象
     */
    private IntentXQCancelData toIntentXQCancelData(IntentRequest intentRequest)
            throws FieldNotFound {
        IntentXQCancelData intentXQCancelData = new IntentXQCancelData();
        intentXQCancelData.setSecurityID(intentRequest.getSecurityID().getValue());
        return intentXQCancelData;
    }

    /**
     * 转换报价取消请求对象
     */
    private InquireCancelData toInquireCancelData(IntentRequest intentRequest)
            throws FieldNotFound {
        InquireCancelData inquireCancelData = new InquireCancelData();
        inquireCancelData.setSecurityID(intentRequest.getSecurityID().getValue());
        return inquireCancelData;
    }

    /**
     * 转换三方逼报价撤销请求对象
     */
    private TriIntentCanData toTriIntentCanData(IntentRequest intentRequest)
            throws FieldNotFound {
        TriIntentCanData triIntentCanData = new TriIntentCanData();
        return triIntentCanData;
    }

    /**
     * 转换三方逼报价请求对象
     */
    private TriIntentData toTriIntentData(IntentRequest intentRequest)
            throws FieldNotFound {
        TriIntentData triIntentData = new TriIntentData();
        triIntentData.setSide(intentRequest.getSide().getValue());
        triIntentData.setPrice(intentRequest.getPrice().getValue());
        triIntentData.setRepurchaseTerm(intentRequest.getRepurchaseTerm().getValue());
        triIntentData.setTotalValueTraded(intentRequest.getTotalValueTraded().getValue());
        triIntentData.setReffId(intentRequest.getIOIID().getValue());
        // 设置交易对手信息
        setTriIntentData(triIntentData, intentRequest);
        // 设置债券篮子组
        setNoBasketGrp(triIntentData, intentRequest);
        return triIntentData;
    }

    /**
     * 缓存报文中 tag 23 和 tag 26 的域值
     */
    private void initCachQuoteID(String reqText) throws IllegalAccessException {
        // 清空缓存域
        CacheZone.clearCacheZone();
        // 将报文按SOH拆分成数组
        String[] paramsArray = reqText.split("\u0001");
        boolean isIntentCancel = false;
        String origClOrdID = null;
        for (int i = 0; i < paramsArray.length; i++) {
            // tag和域值的分割符为=, 如"35=D"
            String[] paramInfoArray = paramsArray[i].split("=");
            // 获取tag 23
            if (ValidityUtil.isValid(paramInfoArray) && paramInfoArray.length == 2) {
                if (ValidityUtil.isValid(paramInfoArray[0]) &&
                        23 == Integer.parseInt(paramInfoArray[0])) {
                    CacheZone.currQuoteID = paramInfoArray[1];
                }
            }
            // 逼报价撤销时获取tag 26
            if (ValidityUtil.isValid(paramInfoArray) && paramInfoArray.length == 2) {
                if (ValidityUtil.isValid(paramInfoArray[0]) &&
                        QuoteType.FIELD == Integer.parseInt(paramInfoArray[0])) {
                    isIntentCancel = "1141".equals(paramInfoArray[1]);
                }
                if (ValidityUtil.isValid(paramInfoArray[0]) &&
                        26 == Integer.parseInt(paramInfoArray[0])) {
                    origClOrdID = paramInfoArray[1];
                }
            }
        }
        if (isIntentCancel && null != origClOrdID) {
            CacheZone.origClOrdID = origClOrdID;
        }
    }

    /**
     * 操作权限校验
     */
    private void intentDomainCheck(IntentRequest intentRequest)
            throws FieldNotFound, IllegalAccessException {
        if (null != intentRequest) {
            String partyID12   = "";
            String partyID101  = "";
            List<Group> partyGroup = intentRequest.getGroups(453);
            for (Group party : partyGroup) {
                int partyRole = party.getInt(452);
                if(12 == partyRole) {
                    partyID12 = party.getString(448);
                }
                if(101 == partyRole ){
                    partyID101 = party.getString(448);
                }
            }
            // 交易员权限校验
            if (!partyID12.equals(CacheZone.login.getTraderId())) {
                throw new IllegalAccessException(
                        "452=12:7011");
            }
            // 登录用户权限校验
            if (!partyID101.equals(CacheZone.login.getUserId())) {
                throw new IllegalAccessException(
                        "452=101:7012");
            }
        }
    }

    /**
     * 逼报价有效性校验
     */
    private void validYXSB(IntentRequest intentRequest) throws FieldNotFound,
            IllegalAccessException {
        // 证券校验
        if (!ValidityUtil.isValidSecurity(intentRequest.getSecurityID().getValue())) {
            // 非有效债券
            throw new IllegalAccessException(
                    "48:7029");
        }
        // 证券到期校验
        if (ValidityUtil.isExpDListSecu(intentRequest.getSecurityID().getValue())) {
            throw new IllegalAccessException(
                    "48:7048");
        }
        // 获取市场总览信息日期
        String tradeDate = ((String) CacheZone.marketMap
                .get(2000)).substring(0, 8);
        // 结算日校验
        if (ValidityUtil.isValidDate(intentRequest.getSettlDate().getValue(), tradeDate, "BEF")) {
            throw new IllegalAccessException(
                    "64:7021");
        }
        // 到期日校验
        if (ValidityUtil.isValidDate(intentRequest.getMaturityDate().getValue(),
                intentRequest.getSettlDate().getValue(), "BEFEQU")) {
            throw new IllegalAccessException(
                    "541:7031");
        }
        // 返款日校验
        if (!ValidityUtil.isValidDate(intentRequest.getSettlDate2().getValue(),
                intentRequest.getMaturityDate().getValue(), "EQU")) {
            throw new IllegalAccessException(
                    "193:7032");
        }
        // 回购期限校验
        if (ValidityUtil.isInvalidDays(intentRequest.getRepurchaseTerm().getValue(),
                intentRequest.getMaturityDate().getValue(), intentRequest.getSettlDate().getValue(),
                "yyyyMMdd")) {
            throw new IllegalAccessException(
                    "226:7024");
        }
        // 实计息天数校验
        if (ValidityUtil.isInvalidDays(intentRequest.getUAInterestAccrualDays().getValue(),
                intentRequest.getMaturityDate().getValue(), intentRequest.getSettlDate().getValue(),
                "yyyyMMdd")) {
            throw new IllegalAccessException(
                    "8847:7024");
        }
        // 成交总金额校验
        if (ValidityUtil.isInvalidTradeValue(intentRequest.getTotalValueTraded().getValue(),
                intentRequest.getLastQty().getValue(), intentRequest.getContractMultiplier().getValue())) {
            throw new IllegalAccessException(
                    "8504:7018");
        }
        // 成交数量校验
        if (ValidityUtil.isInvalidLastQty(intentRequest.getLastQty().getValue(),
                intentRequest.getOrderQty().getValue(), intentRequest.getSecurityID().getValue())) {
            throw new IllegalAccessException(
                    "32:7018");
        }
        // 合约乘数校验
        if (ValidityUtil.isInvalidContMul(intentRequest.getContractMultiplier().getValue(),
                intentRequest.getTotalValueTraded().getValue(), intentRequest.getLastQty().getValue())) {
            throw new IllegalAccessException(
                    "231:7018");
        }
        // 应计利息总额校验
        if (ValidityUtil.isInvalidAccInteAmt(intentRequest.getAccruedInterestAmt().getValue(),
                intentRequest.getTotalValueTraded().getValue(), intentRequest.getPrice().getValue(),
                intentRequest.getUAInterestAccrualDays().getValue())) {
            throw new IllegalAccessException(
                    "159:7018");
        }
        // 回款金额校验
        if (ValidityUtil.isInvalidSettlCurrAmt(intentRequest.getSettlCurrAmt().getValue(),
                intentRequest.getTotalValueTraded().getValue(), intentRequest.getAccruedInterestAmt().getValue())) {
            throw new IllegalAccessException(
                    "119:7018");
        }
    }

    /**
     * 三方逼报价有效性校验
     */
    private void validSFYXSB(IntentRequest intentRequest) throws FieldNotFound, IllegalAccessException {
        // 篮子存在性校验
        List<Group> basketGrpList = intentRequest.getGroups(8529);
        List<String> triNoBasketGrpDataList = new ArrayList<String>();
        for (int i = 0; i < basketGrpList.size(); i++) {
            Group basketGrp = basketGrpList.get(i);
            if (!ValidityUtil.isValidBasket(basketGrp.getString(8530))) {
                throw new IllegalAccessException(
                        "8530:7054");
            }
            triNoBasketGrpDataList.add(basketGrp.getString(8530));
        }
        // 重复性校验
        if (ValidityUtil.isRepeatList(triNoBasketGrpDataList)) {
            throw new IllegalAccessException(
                    "8530:7055");
        }
        // 交易对手存在性校验
        String partyID107  = "";
        String partyID106  = "";
        String partyID5    = "";
        String partyID1    = "";
        List<Group> partyGroup = intentRequest.getGroups(453);
        for (Group party : partyGroup) {
            int partyRole = party.getInt(452);
            if(106 == partyRole) {
                partyID106 = party.getString(448);
            } else if(107 == partyRole) {
                partyID107 = party.getString(448);
            } else if(5 == partyRole) {
                partyID5 = party.getString(448);
            } else if(1 == partyRole) {
                partyID1 = party.getString(448);
            }
        }
        // 校验交易员和所属营业部存在性
        if (intentRequest.getSide().getValue() == '1') {
            if (!ValidityUtil.isValid(partyID107)) {
                throw new IllegalAccessException(
                        "452=107:7000");
            }
            if (!ValidityUtil.isValid(partyID106)) {
                throw new IllegalAccessException(
                        "452=106:7000");
            }
        } else if (intentRequest.getSide().getValue() == '2') {
            if (!ValidityUtil.isValid(partyID5)) {
                throw new IllegalAccessException(
                        "452=5:7000");
            }
            if (!ValidityUtil.isValid(partyID1)) {
                throw new IllegalAccessException(
                        "452=1:7000");
            }
        }
    }

    /**
     * 设置报价申报对手方信息组
     */
    private void setInqDataParties(InquireData inquireData, IntentRequest intentRequest)
            throws FieldNotFound {
        String partyID5   = "";
        String partyID1   = "";
        List<Group> partyGroup = intentRequest.getGroups(453);
        for (Group party : partyGroup) {
            int partyRole = party.getInt(452);
            if(1  == partyRole) {
                partyID1 = party.getString(448);
            }
            if(5  == partyRole ){
                partyID5 = party.getString(448);
            }
        }
        inquireData.setPartyID5(partyID5);
        inquireData.setPartyID1(partyID1);
    }

    /**
     * 设置三方逼报价交易对手信息
     */
    private void setTriIntentData(TriIntentData triIntentData, IntentRequest intentRequest)
            throws FieldNotFound {
        String partyID107  = "";
        String partyID106  = "";
        String partyID5    = "";
        String partyID1    = "";
        List<Group> partyGroup = intentRequest.getGroups(453);
        for (Group party : partyGroup) {
            int partyRole = party.getInt(452);
            if(106 == partyRole) {
                partyID106 = party.getString(448);
            } else if(107 == partyRole) {
                partyID107 = party.getString(448);
            } else if(5 == partyRole) {
                partyID5 = party.getString(448);
            } else if(1 == partyRole) {
                partyID1 = party.getString(448);
            }
        }
        triIntentData.setPartyID107(partyID107);
        triIntentData.setPartyID106(partyID106);
        triIntentData.setPartyID5(partyID5);
        triIntentData.setPartyID1(partyID1);
    }

    /**
     * 设置报价申报指定对手方组
     */
    private void setInquireNoUnGrp(InquireData inquireData, IntentRequest intentRequest) throws FieldNotFound {
        List<Group> undInstrmtGroup = intentRequest.getGroups(711);
        List<InquireNoUnGrpData> inquireNoUnGrpDataList = new ArrayList<InquireNoUnGrpData>();
        for (int i = 0; i < undInstrmtGroup.size(); i++) {
            Group undInstrmt = undInstrmtGroup.get(i);
            InquireNoUnGrpData inquireNoUnGrpData = new InquireNoUnGrpData();
            inquireNoUnGrpData.setTargetCompID(undInstrmt.getString(56));
            inquireNoUnGrpDataList.add(inquireNoUnGrpData);
        }
        inquireData.setInNoUnGrpDataList(inquireNoUnGrpDataList);
    }

    /**
     * 设置债券篮子组
     */
    private void setNoBasketGrp(TriIntentData triIntentData, IntentRequest intentRequest) throws FieldNotFound {
        List<Group> noBasketGroup = intentRequest.getGroups(8529);
        List<TriNoBasketGrpData> triNoBasketGrpDataList = new ArrayList<TriNoBasketGrpData>();
        for (int i = 0; i < noBasketGroup.size(); i++) {
            Group undInstrmt = noBasketGroup.get(i);
            TriNoBasketGrpData triNoBasketGrpData = new TriNoBasketGrpData();
            triNoBasketGrpData.setBasket(undInstrmt.getString(8530));
            triNoBasketGrpDataList.add(triNoBasketGrpData);
        }
        triIntentData.setTriNoBaskGrpDataList(triNoBasketGrpDataList);
        triIntentData.setBasketCount(triNoBasketGrpDataList.size());
    }

    /**
     * 转换待定申报请求对象
     */
    private PendingData toPendingData(IntentRequest intentRequest)
            throws FieldNotFound {
        PendingData pendingData = new PendingData();
        pendingData.setSecurityID(intentRequest.getSecurityID().getValue());
        char side = intentRequest.getSide().getValue();
        // 方向为2时数量与价格互换
        if ('2' == side) {
            pendingData.setOrderQty(intentRequest.getLastQty().getValue());
            pendingData.setLastQty(intentRequest.getOrderQty().getValue());
            pendingData.setPrice(intentRequest.getPrice2().getValue());
            pendingData.setPrice2(intentRequest.getPrice().getValue());
        }else{
            pendingData.setOrderQty(intentRequest.getOrderQty().getValue());
            pendingData.setLastQty(intentRequest.getLastQty().getValue());
            pendingData.setPrice(intentRequest.getPrice().getValue());
            pendingData.setPrice2(intentRequest.getPrice2().getValue());
        }
        pendingData.setDisplayQty(intentRequest.getDisplayQty().getValue());
        pendingData.setPreTradeAnonymity(intentRequest.getPreTradeAnonymity().getValue());
        pendingData.setFullAmountTrade(intentRequest.getFullAmountTrade().getValue());
        pendingData.setSettlementType(intentRequest.getSettlementType().getValue());
        pendingData.setReffID(intentRequest.getIOIID().getValue());
        pendingData.setOrderRestrictions(intentRequest.getOrderRestrictions().getValue());
        setPendingDataParties(pendingData, intentRequest);
        setPendingNoUnGrp(pendingData, intentRequest);
        return pendingData;
    }

    /**
     * 设置待定申报对手方信息组
     */
    private void setPendingDataParties(PendingData pendingData, IntentRequest intentRequest)
            throws FieldNotFound {
        String partyID5   = "";
        String partyID1   = "";
        List<Group> partyGroup = intentRequest.getGroups(453);
        for (Group party : partyGroup) {
            int partyRole = party.getInt(452);
            if(1  == partyRole) {
                partyID1 = party.getString(448);
            }
            if(5  == partyRole ){
                partyID5 = party.getString(448);
            }
        }
        pendingData.setPartyID5(partyID5);
        pendingData.setPartyID1(partyID1);
    }

    /**
     * 设置待定申报指定对手方组
     */
    private void setPendingNoUnGrp(PendingData pendingData, IntentRequest intentRequest) throws FieldNotFound {
        List<Group> undInstrmtGroup = intentRequest.getGroups(711);
        List<InquireNoUnGrpData> pendingNoUnGrpDataList = new ArrayList<InquireNoUnGrpData>();
        for (int i = 0; i < undInstrmtGroup.size(); i++) {
            Group undInstrmt = undInstrmtGroup.get(i);
            InquireNoUnGrpData inquireNoUnGrpData = new InquireNoUnGrpData();
            inquireNoUnGrpData.setTargetCompID(undInstrmt.getString(56));
            pendingNoUnGrpDataList.add(inquireNoUnGrpData);
        }
        pendingData.setInNoUnGrpDataList(pendingNoUnGrpDataList);
    }

    /**
     * 待定申报有效性校验
     */
    private void validDDSB(IntentRequest intentRequest) throws FieldNotFound,
            IllegalAccessException {
        //个性化校验
        List<Group> undInstrmtGroup = intentRequest.getGroups(711);
        List<String> pendingNoUnGrpDataList = new ArrayList<String>();

        CheckUtil checkutil = new CheckUtil();
        String orct = intentRequest.getOrderRestrictions().getValue();
        // 限定对手方时校验对手方列表
        if (String.valueOf('2').equals(orct)) {
            //券商简称列表上限
            if (undInstrmtGroup.size() > 5) {
                throw new IllegalAccessException(
                        "7112:7010");
            }
            for (int i = 0; i < undInstrmtGroup.size(); i++) {
                Group undInstrmt = undInstrmtGroup.get(i);
                List<Integer> res = checkutil.
                        stringCheck(undInstrmt.getString(56),
                                3, 3, true, true, false, false);
                if (!res.isEmpty()) {
                    throw new IllegalAccessException(
                            "56:" + res.get(0));
                }
                pendingNoUnGrpDataList.add(undInstrmt.getString(56));
            }
            //重复性校验
            if (ValidityUtil.isRepeatList(pendingNoUnGrpDataList)) {
                throw new IllegalAccessException(
                        "7112:7055");
            }
        }
        // 结算方式与证券状态校验
        if (ValidityUtil.isfdbStatus(intentRequest.getSecurityID().getValue(),
                intentRequest.getSettlementType().getValue())) {
            throw new IllegalAccessException(
                    "8531:7062");
        }
        char side = intentRequest.getSide().getValue();
        BigDecimal price = intentRequest.getPrice().getValue();
        BigDecimal price2 = intentRequest.getPrice2().getValue();
        long orderQty = intentRequest.getOrderQty().getValue();
        long lastQty = intentRequest.getLastQty().getValue();
        if (price.compareTo(new BigDecimal(0)) <= 0) {
            throw new IllegalAccessException(
                    "44:7052");
        }
        if (orderQty <= 0 || orderQty >= 1000000000) {
            throw new IllegalAccessException(
                    "38:7051");
        }
        if ('1' == side ||
                '2' == side) {
            if (price2.compareTo(new BigDecimal(0)) != 0) {
                throw new IllegalAccessException(
                        "640:7050");
            }
            if (lastQty != 0) {
                throw new IllegalAccessException(
                        "32:7050");
            }
        } else if ('0' == side) {
            if (price2.compareTo(new BigDecimal(0)) <= 0) {
                throw new IllegalAccessException(
                        "640:7052");
            }
            if (lastQty <= 0 || lastQty >= 1000000000) {
                throw new IllegalAccessException(
                        "32:7051");
            }
        } else {
            throw new IllegalAccessException(
                    "54:7010");
        }
        //全额成交单标志=1时，不得输入展示数量
        char fullAmountTrade = intentRequest.getFullAmountTrade().getValue();
        long disQty = intentRequest.getDisplayQty().getValue();
        if ('1' == fullAmountTrade) {
            if (0 != disQty) {
                throw new IllegalAccessException(
                        "1138:7063");
            }
        }
    }

    /**
     * 转换待定申报撤销请求对象
     */
    private PendingCancelData toPendingCanData(IntentRequest intentRequest)
            throws FieldNotFound {
        PendingCancelData pendingCancelData = new PendingCancelData();
        pendingCancelData.setSecurityID(intentRequest.getSecurityID().getValue());
        return pendingCancelData;
    }

    /**
     * 报价申报结算方式校验
     */
    private void settlTypeCheck(IntentRequest intentRequest)
            throws IllegalAccessException, FieldNotFound {
        // 报文是否包含结算方式
        boolean settlementType = true;
        try {
            intentRequest.getSettlementType();
        } catch (FieldNotFound e) {
            settlementType = false;
        }
        if (settlementType) {
            ValidityUtil.checkSettlementType(intentRequest.getSecurityID().getValue(),
                    intentRequest.getSettlementType().getValue());
        } else {
            String fdbValue = ValidityUtil.getSecurityFdb(intentRequest.getSecurityID().getValue());
            if ("N".equals(fdbValue)) {
                intentRequest.set(new SettlementType('1'));
            } else {
                intentRequest.set(new SettlementType('2'));
            }
        }
    }
}
