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
import sse.interf.fisp.data.STEPEntity.QueryQuoteStatusReq;
import sse.interf.fisp.data.STEPEntity.QueryQuoteStatusResp;
import sse.interf.fisp.data.STEPEntity.QueryTdInfoRepurReq;
import sse.interf.fisp.data.STEPEntity.QueryTdInfoRepurResp;
import sse.interf.fisp.data.STEPEntity.QueryUnSettlRepurReq;
import sse.interf.fisp.data.STEPEntity.QueryUnSettlRepurResp;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.ApplReqID;
import sse.interf.fisp.data.filed.Basket;
import sse.interf.fisp.data.filed.ContractMultiplier;
import sse.interf.fisp.data.filed.EndSeqNo;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.MaturityDate;
import sse.interf.fisp.data.filed.NoBasket;
import sse.interf.fisp.data.filed.NoBasketGroup;
import sse.interf.fisp.data.filed.NoRelatedSym;
import sse.interf.fisp.data.filed.NoRelatedSymGroup;
import sse.interf.fisp.data.filed.OrigTradeDate;
import sse.interf.fisp.data.filed.QuoStuNoRelatedSymGroup;
import sse.interf.fisp.data.filed.RepurchaseTerm;
import sse.interf.fisp.data.filed.SettlDate2;
import sse.interf.fisp.data.filed.TdInfoNoRelatedSymGroup;
import sse.interf.fisp.data.filed.TrdType;
import sse.interf.fisp.data.privEntity.FPR.QueryQuoStauReqData;
import sse.interf.fisp.data.privEntity.FPR.QueryQuoStauRespData;
import sse.interf.fisp.data.privEntity.FPR.QueryTdInfoRepurReqData;
import sse.interf.fisp.data.privEntity.FPR.QueryTdInfoRepurRespData;
import sse.interf.fisp.data.privEntity.FPR.QueryUnSettlRepurReqData;
import sse.interf.fisp.data.privEntity.FPR.QueryUnSettlRepurRespData;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.interf.fisp.util.ValidityUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.Message;
import sse.ngts.common.plugin.step.field.AccruedInterestAmt;
import sse.ngts.common.plugin.step.field.ApplID;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.ExecID;
import sse.ngts.common.plugin.step.field.LastPx;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderID;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.OrigTime;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteStatus;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Symbol;
import sse.ngts.common.plugin.step.field.TotalValueTraded;
import sse.ngts.common.plugin.step.field.TradeDate;
import sse.ngts.common.plugin.step.field.TransactTime;
import sse.ngts.common.plugin.step.field.UAInterestAccrualDays;
import sse.ngts.common.plugin.step.field.UnderlyingDirtyPrice;
import sse.ngts.common.plugin.step.field.Yield;

/**
 * 查询资金（交易）信息,未成交委托信息，该类中不对数据库操作.
 */
public class QueryDataProcess extends DataProcessAbstract{
    private static Logger log = Logger.getLogger(QueryDataProcess.class);
    /**
     * 初始序号
     */
    public static int beginSeqNo3139 = 0;
    public static int endSeqNo3139 = 0;
    public static int beginSeqNo3140 = 0;
    public static int endSeqNo3140 = 0;
    public static int beginSeqNo3164 = 0;
    public static int endSeqNo3164 = 0;
    /**
     * 客户端请求处理处理接口
     * @param reqText 客户端请求的STEP流
     * @param appID FPR或FSP
     * @param msgType 消息类型
     * @return 处理结果，失败时以"F:"开头
     * @throws Exception
     */
    @Override
    public String processRequest(String reqText, String appID, String msgType) throws Exception {
        String resultStr = "";
        Message message=null;
        try {
            initCachQuoteID(reqText);
        }
        catch (IllegalAccessException e) {
            log.error("报文合法性校验异常！",e);
            return "F:" + ToolUtil.getErrorsDes(e.getMessage());
        }
        catch (Exception e) {
            log.error("报文解析异常！",e);
            return "F:报文解析异常！";
        }
        
        // 请求报文合法性校验，并返回结果
        try{
            CheckConf cc = new CheckConf();
            if (!cc.check(reqText, appID, msgType)){
                return "F:校验文件或标识文件解析异常！";
            }else{
                log.debug("报文合法性校验通过");
            }
        }
        catch( IllegalArgumentException e){
            log.error("报文合法性校验异常！",e);
            return "F:"+e.getMessage();
        }
        catch (Exception e) {
            log.error("报文合法性校验异常！",e);
            return "F:"+ToolUtil.getErrorsDes(e.getMessage());
        }
        // 报文转对象
        try {
            if ("FPR".equals(appID)) {
                message = STEPParserFactory.getInstance().getParser("FPRQUERY").parseMessage(reqText);
            } else if ("FSP".equals(appID)) {
                message = STEPParserFactory.getInstance().getParser("FSPQUERY").parseMessage(reqText);
            }
        }
        catch (Exception e) {
            log.error("报文解析异常！",e);
            return "F:报文解析异常！";
        }

        if (message instanceof QueryUnSettlRepurReq) {
            QueryUnSettlRepurReq queryUnSettlRepurReq = (QueryUnSettlRepurReq)message;
            //查询未到期未成交委托相关域校验
            try {
                queryUSDomainCheck(queryUnSettlRepurReq);
            }
            catch (IllegalAccessException e) {
                return "F:"+ToolUtil.getErrorsDes(e.getMessage());
            }
            
            if (3140 != queryUnSettlRepurReq.getQuoteType().getValue()){
                return "F:查询类别" + queryUnSettlRepurReq.getQuoteType().getValue()+"不存在";
            }
            // 对象转对象
            QueryUnSettlRepurReqData queryUnSettlRepurReqData = toQueryUnSettlRepurData(queryUnSettlRepurReq);
            String requestMsg = queryUnSettlRepurReqData.getMsg();
            log.debug("QueryUnSettlRepurReq MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
            // 调用FISP交互接口
            resultStr = FISPInterfProcess.query(queryUnSettlRepurReq.getQuoteType().getValue(),  requestMsg);
        }
        else if (message instanceof QueryTdInfoRepurReq) {
            QueryTdInfoRepurReq queryTdInfoRepurReq = (QueryTdInfoRepurReq)message;
            
            //查询资金（交易）信息相关域校验 
            try {
                queryTIDomainCheck(queryTdInfoRepurReq);
            }
            catch (IllegalAccessException e) {
                return "F:"+ToolUtil.getErrorsDes(e.getMessage());
            }
            
            if (3139 != queryTdInfoRepurReq.getQuoteType().getValue()){
                return "F:查询类别" + queryTdInfoRepurReq.getQuoteType().getValue()+"不存在";
            }
            // 对象转对象
            QueryTdInfoRepurReqData queryTdInfoRepurReqData = toQueryTdInfoRepurReqData(queryTdInfoRepurReq);
            String requestMsg = queryTdInfoRepurReqData.getMsg();
            log.debug("QueryTdInfoRepurReq MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
            // 调用FISP交互接口
            resultStr = FISPInterfProcess.query(queryTdInfoRepurReq.getQuoteType().getValue(),  requestMsg);
        }
        else if (message instanceof QueryQuoteStatusReq) {
            QueryQuoteStatusReq queryQuoteStatusReq = (QueryQuoteStatusReq)message;
            //查询行情状态相关域校验 
            try {
                queryQuoStauCheck(queryQuoteStatusReq);
            }
            catch (IllegalAccessException e) {
                return "F:"+ToolUtil.getErrorsDes(e.getMessage());
            }
            
            if (3164 != queryQuoteStatusReq.getQuoteType().getValue()){
                return "F:查询类别" + queryQuoteStatusReq.getQuoteType().getValue()+"不存在";
            }
            // 对象转对象
            QueryQuoStauReqData queryQuoStauReqData = toQueryQuoStuReqData(queryQuoteStatusReq);
            String requestMsg = queryQuoStauReqData.getMsg();
            log.debug("QueryQuoStauReqData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
            // 调用FISP交互接口
            resultStr = FISPInterfProcess.query(queryQuoteStatusReq.getQuoteType().getValue(),  requestMsg);
        }else{
            resultStr = "F:无法找到STEP资源库";
        }
        return resultStr;
    }

    /**
     * 处理返回给客户端的回报
     * @param appID FPR或FSP
     * @param msgType 消息类型
     * @param respMap FISP返回结果(resp)
     * @return STEP格式的响应报文
     * @throws Exception
     */
    @Override
    public String processResponse(String appID, String msgType, Map<Object, Object> respMap) throws Exception {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser(appID + "QUERY");
        //查询响应域
        int[] queryResponseFiled = stepParser.getDataDictionary().getMessageFieldsByType(msgType);
        // 对象转对象
        Message message = toSTEPMessage(msgType, queryResponseFiled, respMap);
        return stepParser.toRawStr(message);
    }
    
    
    /**
     * 客户端查询资金（交易）信息，对象转对象
     * @param queryTdInfoRepurReq
     * @return
     * @throws FieldNotFound
     */
    private QueryTdInfoRepurReqData toQueryTdInfoRepurReqData(QueryTdInfoRepurReq queryTdInfoRepurReq) throws FieldNotFound{
        beginSeqNo3139 = 0;
        QueryTdInfoRepurReqData queryTdInfoRepurReqData = new QueryTdInfoRepurReqData();
        queryTdInfoRepurReqData.setApplReqID(queryTdInfoRepurReq.getApplReqID().getValue());
        queryTdInfoRepurReqData.setQuoteType(queryTdInfoRepurReq.getQuoteType().getValue());//不存在抛异常
        queryTdInfoRepurReqData.setBeginSeqNo(queryTdInfoRepurReq.getBeginSeqNo().getValue());
        beginSeqNo3139 = queryTdInfoRepurReq.getBeginSeqNo().getValue();
        queryTdInfoRepurReqData.setPartyID12(CacheZone.login.getTraderId());
        queryTdInfoRepurReqData.setPartyID101(CacheZone.login.getUserId());
    
        return queryTdInfoRepurReqData;
    }
    
    /**
     * 客户端查询行情状态
     * @param queryQuoteStatusReq
     * @return
     * @throws FieldNotFound
     */
    private QueryQuoStauReqData toQueryQuoStuReqData(QueryQuoteStatusReq queryQuoteStatusReq) throws FieldNotFound{
        beginSeqNo3164 = 0;
        QueryQuoStauReqData queryQuoStauReqData = new QueryQuoStauReqData();
        queryQuoStauReqData.setQuoteType(queryQuoteStatusReq.getQuoteType().getValue());		//不存在抛异常
        queryQuoStauReqData.setBeginSeqNo(queryQuoteStatusReq.getBeginSeqNo().getValue());
        beginSeqNo3164 = queryQuoteStatusReq.getBeginSeqNo().getValue();
        return queryQuoStauReqData;
    }
    
    /**
     * 客户端查询未到期未成交委托，对象转对象
     * @param queryUnSettlRepurReq
     * @return
     * @throws FieldNotFound
     */
    private QueryUnSettlRepurReqData toQueryUnSettlRepurData(QueryUnSettlRepurReq queryUnSettlRepurReq) throws FieldNotFound{
        beginSeqNo3140 = 0;
        QueryUnSettlRepurReqData queryUnSettlRepurReqData = new QueryUnSettlRepurReqData();
        queryUnSettlRepurReqData.setSecurityID(queryUnSettlRepurReq.getSecurityID().getValue());
        queryUnSettlRepurReqData.setApplID(queryUnSettlRepurReq.getApplID().getValue());
        queryUnSettlRepurReqData.setBeginSeqNo(queryUnSettlRepurReq.getBeginSeqNo().getValue());
        beginSeqNo3140 = queryUnSettlRepurReq.getBeginSeqNo().getValue();
        queryUnSettlRepurReqData.setQuoteStatus(queryUnSettlRepurReq.getQuoteStatus().getValue());
        setPartiesUnSetRepur(queryUnSettlRepurReqData, queryUnSettlRepurReq);
        return queryUnSettlRepurReqData;
    }
    /**
     * 设置Parties参与方代码
     * @param queryUnSettlRepurReqData
     * @param queryUnSettlRepurReq
     * @throws FieldNotFound
     */
    private void setPartiesUnSetRepur(QueryUnSettlRepurReqData queryUnSettlRepurReqData, QueryUnSettlRepurReq queryUnSettlRepurReq)
            throws FieldNotFound {
        String partyID12 = "";
        String partyID37 = "";
        List<Group> partyGroup = queryUnSettlRepurReq.getGroups(453);
        for (Group party : partyGroup) {
            int partyRole = party.getInt(452);
            if (12 == partyRole) {
                partyID12 = party.getString(448);
            }
            if (37 == partyRole) {
                partyID37 = party.getString(448);
            }
        }
        queryUnSettlRepurReqData.setPartyID12(partyID12);
        queryUnSettlRepurReqData.setPartyID37(partyID37);
    }
    
    /**
     * 对象转对象(FISP返回对象转客户端STEP业务返回)
     * @param msgType
     * @param queryResponseFiled
     * @param respMap
     * @return
     */
    private Message toSTEPMessage(String msgType, int[] queryResponseFiled, Map<Object, Object> respMap) {
        if ("U022".equals(msgType)) { // 未到期未成交回购委托信息响应
            return toQueryUnSettlRepurRespMessage(queryResponseFiled, respMap);
        }
        else if ("U024".equals(msgType)) { // 资金（交易）信息响应
            return toQueryTdInfoRepurRespMessage(queryResponseFiled, respMap);
        }
        else if ("U030".equals(msgType)) { // 行情状态响应
            return toQueryQuoteStatusRespMessage(queryResponseFiled, respMap);
        }
        return null;
    }
    
    /**
     * 对象转对象(FISP返回对象转客户端STEP业务返回)，并组装QueryTdInfoRepurResp
     * @param queryResponseFiled
     * @param respMap
     * @return
     */
    private QueryTdInfoRepurResp toQueryTdInfoRepurRespMessage(int[] queryResponseFiled, Map<Object, Object> respMap) {
        String report = (String) respMap.get("report");
        List<Group> noRelatedSymList = new ArrayList<Group>();
        if (ValidityUtil.isValid(report)) {
            String[] reportArry = report.split("\\^");
            List<QueryTdInfoRepurRespData> reportList = toTdInfoReportList(reportArry);
            //组装资金信息响应
            noRelatedSymList = setTdInfoNoRelatedSymGroup(reportList);
        }else{
            endSeqNo3139 = beginSeqNo3139;
        }
        //组装报回响应消息
        QueryTdInfoRepurResp queryTdInfoRepurResp = new QueryTdInfoRepurResp(queryResponseFiled);
        queryTdInfoRepurResp.set(new ApplReqID(CacheZone.applReqID));
        queryTdInfoRepurResp.set(new EndSeqNo(endSeqNo3139));
        queryTdInfoRepurResp.setGroups(146, noRelatedSymList);
        queryTdInfoRepurResp.set(new NoRelatedSym(noRelatedSymList.size()));
        return queryTdInfoRepurResp;
    }
    
    /**
     * 对象转对象(FISP返回对象转客户端STEP业务返回)，并组装U030
     * @param queryResponseFiled
     * @param respMap
     * @return
     */
    private QueryQuoteStatusResp toQueryQuoteStatusRespMessage(int[] queryResponseFiled, Map<Object, Object> respMap) {
        String report = (String) respMap.get("report");
        List<Group> noRelatedSymList = new ArrayList<Group>();
        if (ValidityUtil.isValid(report)) {
            String[] reportArry = report.split("\\^");
            //组装行情状态
            List<QueryQuoStauRespData> reportList = toQuoStuReportList(reportArry);
            noRelatedSymList = setQuoStaNoRelatedSymGroup(reportList);
        }else{
            endSeqNo3164 = beginSeqNo3164;
        }
        //组装报回响应消息
        QueryQuoteStatusResp queryQuoteStatusResp = new QueryQuoteStatusResp(queryResponseFiled);
        queryQuoteStatusResp.set(new ApplReqID(CacheZone.applReqID));
        queryQuoteStatusResp.set(new EndSeqNo(endSeqNo3164));
        queryQuoteStatusResp.setGroups(146, noRelatedSymList);
        queryQuoteStatusResp.set(new NoRelatedSym(noRelatedSymList.size()));
        return queryQuoteStatusResp;
    }
    
    /**
     * 对象转对象(FISP返回对象转客户端STEP业务返回)，并组装QueryUnSettlRepurResp
     * @param queryResponseFiled
     * @param respMap
     * @return
     */
    private QueryUnSettlRepurResp toQueryUnSettlRepurRespMessage(int[] queryResponseFiled, Map<Object, Object> respMap) {
        String report = (String) respMap.get("report");
        List<Group> noRelatedSymList = new ArrayList<Group>();
        if (ValidityUtil.isValid(report)) {
            report = report.substring(10);
            if (ValidityUtil.isValid(report)) { // 回报不为空
                String[] reportArry = report.split("\\^");
                List<QueryUnSettlRepurRespData> reportList = toUnSettlReportList(reportArry);
                //组装未到期未成交回购委托信息响应
                setUnSettlNoRelatedSymGroup(noRelatedSymList, reportList);
            }else{
            	endSeqNo3140 = beginSeqNo3140;
            }
        }
      //组装报回响应消息
        QueryUnSettlRepurResp queryUnSettlRepurResp = new QueryUnSettlRepurResp(queryResponseFiled);
        queryUnSettlRepurResp.set(new ApplReqID(CacheZone.applReqID));
        queryUnSettlRepurResp.set(new EndSeqNo(endSeqNo3140));
        queryUnSettlRepurResp.setGroups(146, noRelatedSymList);
        queryUnSettlRepurResp.set(new NoRelatedSym(noRelatedSymList.size()));
        return queryUnSettlRepurResp;
    }

    /**
     * 组装QueryTdInfoRepurRespData
     * @param reporArray
     * @return
     */
    private List<QueryTdInfoRepurRespData> toTdInfoReportList(String[] reporArray) {
        List<QueryTdInfoRepurRespData> reportList = new ArrayList<QueryTdInfoRepurRespData>();
        for (int i = 0; i < reporArray.length; i++) {
            QueryTdInfoRepurRespData queryTIRepurRespData = new QueryTdInfoRepurRespData();
            String report = reporArray[i];
            byte[] reportByte = report.getBytes();
            queryTIRepurRespData.setExecID(new String(reportByte, 0, 11).trim());
            queryTIRepurRespData.setOrderID(new String(reportByte, 11, 10).trim());
            queryTIRepurRespData.setTransactTime1(new String(reportByte, 21, 8).trim());
            queryTIRepurRespData.setOrigTime2(new String(reportByte, 29, 6).trim());
            queryTIRepurRespData.setTransactTime2(new String(reportByte, 35, 6).trim());
            queryTIRepurRespData.setJydm(new String(reportByte, 41, 6).trim());
            queryTIRepurRespData.setTrdType(new String(reportByte, 47, 2).trim());
            queryTIRepurRespData.setPartyID5(new String(reportByte, 49, 10).trim());
            queryTIRepurRespData.setPartyID1(new String(reportByte, 59, 5).trim());
            queryTIRepurRespData.setSecurityID(new String(reportByte, 64, 6).trim());
            queryTIRepurRespData.setQqxx(new String(reportByte, 70, 30));
            queryTIRepurRespData.setSide(new String(reportByte, 100, 1).trim());
            queryTIRepurRespData.setLastPx(new String(reportByte, 101, 10).trim());
            queryTIRepurRespData.setLastQty(new String(reportByte, 111, 10).trim());
            queryTIRepurRespData.setAccruedInterestAmt(new String(reportByte, 121, 12).trim());
            queryTIRepurRespData.setUnderlyingDirtyPrice(new String(reportByte, 133, 10).trim());
            queryTIRepurRespData.setQmze(new String(reportByte, 143, 10).trim());
            queryTIRepurRespData.setTotalValueTraded(new String(reportByte, 153, 12).trim());
            queryTIRepurRespData.setSettlCurrAmt(new String(reportByte, 165, 12).trim());
            queryTIRepurRespData.setYield(new String(reportByte, 177, 10).trim());
            queryTIRepurRespData.setZsbj(new String(reportByte, 187, 1).trim());
            if (reportByte.length >= 196) {
                queryTIRepurRespData.setOrigTradeDate(new String(reportByte, 188, 8).trim());
            }
            if (reportByte.length == 206) {
                queryTIRepurRespData.setExecRefID(new String(reportByte, 196, 10).trim());
            }
            setTdInfoParmaValue(queryTIRepurRespData);
            endSeqNo3139 = Integer.parseInt(queryTIRepurRespData.getExecID());
            reportList.add(queryTIRepurRespData);
        }
        
        return reportList;
    }
    
    /**
     * 组装QueryQuoStauRespData
     * @param reporArray
     * @return
     */
    private List<QueryQuoStauRespData> toQuoStuReportList(String[] reporArray) {
        List<QueryQuoStauRespData> reportList = new ArrayList<QueryQuoStauRespData>();
        for (int i = 0; i < reporArray.length; i++) {
            QueryQuoStauRespData queryQuoStauRespData = new QueryQuoStauRespData();
            String report = reporArray[i];
            String[] retportInfo = report.split("\\~");
            if(ValidityUtil.isBelFRP(retportInfo[3].trim()) && ValidityUtil.isBelFRPQuoteType(retportInfo[2].trim())){
            	queryQuoStauRespData.setClOrdID(retportInfo[0].trim());
            	queryQuoStauRespData.setQuoteID(retportInfo[1].trim());
            	queryQuoStauRespData.setQuoteStatus(retportInfo[2].trim());
                endSeqNo3164 = Integer.parseInt(queryQuoStauRespData.getQuoteID());
                reportList.add(queryQuoStauRespData);
            }
        }
        
        return reportList;
    }
    
    /**
     * 解析字段qqxx
     * @param queryTIRepurRespData
     */
    private void setTdInfoParmaValue(QueryTdInfoRepurRespData queryTIRepurRespData) {
        String qqxx = queryTIRepurRespData.getQqxx();
        String trdType = queryTIRepurRespData.getTrdType();
        queryTIRepurRespData.setSymbol(new String(qqxx.getBytes(),0, 8).trim());
        if (ValidityUtil.isValid(trdType) && "06".equals(trdType)) {
            queryTIRepurRespData.setClOrdID(new String(qqxx.getBytes(),20, 10).trim());
        }
        else if (ValidityUtil.isValid(trdType) && "08".equals(trdType)) {
            queryTIRepurRespData.setApplID(new String(qqxx.getBytes(),16, 3).trim());
            queryTIRepurRespData.setClOrdID(new String(qqxx.getBytes(),20, 10).trim());
        }
        else if (ValidityUtil.isValid(trdType) && "09".equals(trdType)) {
            queryTIRepurRespData.setClOrdID(new String(qqxx.getBytes(),14, 16).trim());
        }
        else if (ValidityUtil.isValid(trdType) && "10".equals(trdType)) {
            queryTIRepurRespData.setClOrdID(new String(qqxx.getBytes(),14, 16).trim());
        }
        else if (ValidityUtil.isValid(trdType) && "10".equals(trdType)) {
            queryTIRepurRespData.setClOrdID(new String(qqxx.getBytes(),14, 16).trim());
        }
        else if (ValidityUtil.isValid(trdType) && "11".equals(trdType)) {
            queryTIRepurRespData.setApplID(new String(qqxx.getBytes(),16, 3).trim());
            queryTIRepurRespData.setClOrdID(new String(qqxx.getBytes(),20, 10).trim());
        }
        else {
            queryTIRepurRespData.setClOrdID(new String(qqxx.getBytes(),20, 10).trim());
        }
    }

    /**
     * 组装QueryUnSettlRepurRespData
     * @param reportArray
     * @return
     */
    private List<QueryUnSettlRepurRespData> toUnSettlReportList(String[] reportArray) {
        List<QueryUnSettlRepurRespData> reportList = new ArrayList<QueryUnSettlRepurRespData>();
        for (int i = 0; i < reportArray.length; i++) {
            QueryUnSettlRepurRespData queryUnSettlRepurRespData = new QueryUnSettlRepurRespData();
            String report = reportArray[i];
            String[] paramsArray = report.split("\\~");
            queryUnSettlRepurRespData.setTradeDate(paramsArray[0].trim());
            queryUnSettlRepurRespData.setExecID(paramsArray[1].trim());
            queryUnSettlRepurRespData.setSide(paramsArray[2].trim());
            queryUnSettlRepurRespData.setPrice(paramsArray[3].trim());
            queryUnSettlRepurRespData.setMaturityDate(paramsArray[4].trim());
            queryUnSettlRepurRespData.setSettlDate2(paramsArray[5].trim());
            queryUnSettlRepurRespData.setRepurchaseTerm(paramsArray[6].trim());
            queryUnSettlRepurRespData.setUaInterestAccrualDays(paramsArray[7].trim());
            queryUnSettlRepurRespData.setSecurityID(paramsArray[8].trim());
            queryUnSettlRepurRespData.setSymbol(paramsArray[9].trim());
            queryUnSettlRepurRespData.setOrderQty(paramsArray[10].trim());
            queryUnSettlRepurRespData.setLastQty(paramsArray[11].trim());
            queryUnSettlRepurRespData.setContractMultiplier(paramsArray[12].trim());
            queryUnSettlRepurRespData.setTotalValueTraded(paramsArray[13].trim());
            queryUnSettlRepurRespData.setSettlCurrAmt(paramsArray[14].trim());
            queryUnSettlRepurRespData.setAccruedInterestAmt(paramsArray[15].trim());
            queryUnSettlRepurRespData.setPartyID12(paramsArray[16].trim());
            queryUnSettlRepurRespData.setParytID103(paramsArray[17].trim());
            queryUnSettlRepurRespData.setPartyID101(paramsArray[18].trim());
            queryUnSettlRepurRespData.setPartyID5(paramsArray[19].trim());
            queryUnSettlRepurRespData.setPartyID1(paramsArray[20].trim());
            queryUnSettlRepurRespData.setPartyID37(paramsArray[21].trim());
            queryUnSettlRepurRespData.setPartyID104(paramsArray[22].trim());
            queryUnSettlRepurRespData.setPartyID102(paramsArray[23].trim());
            queryUnSettlRepurRespData.setPartyID6(paramsArray[24].trim());
            queryUnSettlRepurRespData.setPartyID2(paramsArray[25].trim());
            queryUnSettlRepurRespData.setQuoteStatus(paramsArray[26].trim());
            queryUnSettlRepurRespData.setCzlx(paramsArray[27].trim());
            if (paramsArray.length < 29){
                queryUnSettlRepurRespData.setPartyID105("");
            }else{
                queryUnSettlRepurRespData.setPartyID105(paramsArray[28].trim());
            }
            reportList.add(queryUnSettlRepurRespData);
        }
        endSeqNo3140 = reportList.size()+beginSeqNo3140;
        return reportList;
    }

    /**
     * 组装NoRelatedSymGroup,并关联PartiesList
     * @param reportList
     * @return
     */
    private List<Group> setTdInfoNoRelatedSymGroup(List<QueryTdInfoRepurRespData> reportList) {
        List<Group> noRelatedSymList = new ArrayList<Group>();
        for (QueryTdInfoRepurRespData report : reportList) {
            TdInfoNoRelatedSymGroup tdInfoNoRelatedSymGroup = new TdInfoNoRelatedSymGroup();
            tdInfoNoRelatedSymGroup.set(new ClOrdID(report.getClOrdID()));
            tdInfoNoRelatedSymGroup.set(new OrderID(report.getOrderID()));
            if (ValidityUtil.isValid(report.getExecID())) {
                tdInfoNoRelatedSymGroup.set(new ExecID(Integer.parseInt(report.getExecID())));  //string---int
            }else{
                tdInfoNoRelatedSymGroup.set(new ExecID(0));                                     //为空则给0
            }
            tdInfoNoRelatedSymGroup.set(new OrigTradeDate(report.getOrigTradeDate()));
            if (ValidityUtil.isValid(report.getExecRefID())) {
                tdInfoNoRelatedSymGroup.set(new ExecRefID(Integer.parseInt(report.getExecRefID()))); //string---int
            }else{
                tdInfoNoRelatedSymGroup.set(new ExecRefID(0));                                       //为空则给0
            }
            tdInfoNoRelatedSymGroup.set(new TrdType(report.getTrdType()));
            tdInfoNoRelatedSymGroup.set(new SecurityID(report.getSecurityID()));
            tdInfoNoRelatedSymGroup.set(new Symbol(report.getSymbol()));
            tdInfoNoRelatedSymGroup.set(new ApplID(report.getApplID()));
            
            if (ValidityUtil.isValid(report.getLastPx())) {
                tdInfoNoRelatedSymGroup.set(new LastPx(new BigDecimal(report.getLastPx())));    //string---BigDecimal
            }else{
                tdInfoNoRelatedSymGroup.set(new LastPx());                                     //为空则不给
            }
            
            if (ValidityUtil.isValid(report.getLastQty())) {
                tdInfoNoRelatedSymGroup.set(new LastQty(new Long(report.getLastQty()).longValue()));
            }else{
                tdInfoNoRelatedSymGroup.set(new LastQty());                                    //为空则不给
            }
            
            if (ValidityUtil.isValid(report.getUnderlyingDirtyPrice())) {
                tdInfoNoRelatedSymGroup.set(new UnderlyingDirtyPrice(new BigDecimal(report.getUnderlyingDirtyPrice())));
            }else{
                tdInfoNoRelatedSymGroup.set(new UnderlyingDirtyPrice());                       //为空则不给
            }
            
            if (ValidityUtil.isValid(report.getAccruedInterestAmt())) {
                tdInfoNoRelatedSymGroup.set(new AccruedInterestAmt(new BigDecimal(report.getAccruedInterestAmt())));
            }else{
                tdInfoNoRelatedSymGroup.set(new AccruedInterestAmt());                         //为空则不给
            }
            
            if (!report.getTrdType().equals("11")) {                                              //TrdType不等于11时设置Yield域值
                if (ValidityUtil.isValid(report.getYield())) {
                    tdInfoNoRelatedSymGroup.set(new Yield(new BigDecimal(report.getYield())));
                }else{
                    tdInfoNoRelatedSymGroup.set(new Yield());                                  //为空则不给
                }
            }else{                                                                             //TrdType等于11时Yield置0
                tdInfoNoRelatedSymGroup.set(new Yield(new BigDecimal(0)));
            }
             
            if (ValidityUtil.isValid(report.getTotalValueTraded())) {
                tdInfoNoRelatedSymGroup.set(new TotalValueTraded(new BigDecimal(report.getTotalValueTraded())));
            }else{
                tdInfoNoRelatedSymGroup.set(new TotalValueTraded());                           //为空则不给
            }
            
            if (ValidityUtil.isValid(report.getSettlCurrAmt())) {
                tdInfoNoRelatedSymGroup.set(new SettlCurrAmt(new BigDecimal(report.getSettlCurrAmt())));
            }else{
                tdInfoNoRelatedSymGroup.set(new SettlCurrAmt());                               //为空则不给
            }
            tdInfoNoRelatedSymGroup.set(new Side(report.getSide()));
            tdInfoNoRelatedSymGroup.set(new TransactTime(report.getTransactTime1()+"-"+report.getTransactTime2()+".000"));
            tdInfoNoRelatedSymGroup.set(new OrigTime(report.getTransactTime1()+"-"+report.getOrigTime2()+".000"));
            if (report.getTrdType().equals("11")) {
                List<Group> basketList = new ArrayList<Group>();
                String basket = report.getYield();
                
                if (ValidityUtil.isValid(basket) && basket.length()==8){  //组篮标志有值并且长度为8
                    int j=1;
                    for (int i = 0; i < 8; i++) {
                        String indexValue = String.valueOf(basket.charAt(i));
                        if ("1".equals(indexValue)) {
                            NoBasketGroup basket11 = new NoBasketGroup();
                            basket11.set(new Basket("B00" + j));
                            basketList.add(basket11);
                        }
                        j++;
                    }
                }
                tdInfoNoRelatedSymGroup.setGroups(8529, basketList);
                tdInfoNoRelatedSymGroup.set(new NoBasket(basketList.size()));
            }
            
            List<Group> partiesList = setTdInfoPartiesList(report);
            tdInfoNoRelatedSymGroup.setGroups(453, partiesList);
            tdInfoNoRelatedSymGroup.set(new NoPartyIDs(partiesList.size()));
            noRelatedSymList.add(tdInfoNoRelatedSymGroup);
        }
        return noRelatedSymList;
    }
    
    /**
     * 组装NoRelatedSymGroup行情状态
     * @param reportList
     * @return
     */
    private List<Group> setQuoStaNoRelatedSymGroup(List<QueryQuoStauRespData> reportList) {
        List<Group> noRelatedSymList = new ArrayList<Group>();
        for (QueryQuoStauRespData report : reportList) {
        	QuoStuNoRelatedSymGroup quoStuNoRelatedSymGroup = new QuoStuNoRelatedSymGroup();
        	quoStuNoRelatedSymGroup.set(new OrderID(report.getQuoteID()));
        	quoStuNoRelatedSymGroup.set(new ClOrdID(report.getClOrdID()));
        	if (ValidityUtil.isValid(report.getQuoteStatus())){
        		quoStuNoRelatedSymGroup.set(new QuoteStatus(Integer.parseInt(report.getQuoteStatus())));
        	}else{
        		quoStuNoRelatedSymGroup.set(new QuoteStatus());
        	}
        	
        	noRelatedSymList.add(quoStuNoRelatedSymGroup);
        }
        return noRelatedSymList;
    }

    /**
     * 资金（交易）信息响应，关联PartyIDs
     * @param report
     * @return
     */
    private List<Group> setTdInfoPartiesList(QueryTdInfoRepurRespData report) {
        List<Group> partiesList = new ArrayList<Group>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID(CacheZone.login.getTraderId()));
        party12.set(new PartyRole(12));
        partiesList.add(party12);
        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID(report.getJydm()));
        party101.set(new PartyRole(101));
        partiesList.add(party101);
        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID(report.getPartyID1()));
        party1.set(new PartyRole(1));
        partiesList.add(party1);
        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID(report.getPartyID5()));
        party5.set(new PartyRole(5));
        partiesList.add(party5);
        return partiesList;
    }

    /**
     * 本地组装,在一个方法中实现组装NoRelatedSymGroup,并关联PartiesList
     * @param noRelatedSymList
     * @param reportList
     */
    private List<Group> setUnSettlNoRelatedSymGroup(List<Group> noRelatedSymList, List<QueryUnSettlRepurRespData> reportList) {
        for (QueryUnSettlRepurRespData report : reportList) {
            NoRelatedSymGroup noRelatedSymGroup = new NoRelatedSymGroup();
            //本地组装
            noRelatedSymGroup.set(new TradeDate(report.getTradeDate()));
            if (ValidityUtil.isValid(report.getExecID())) {
                noRelatedSymGroup.set(new ExecID(Integer.parseInt(report.getExecID())));
            }else{
                noRelatedSymGroup.set(new ExecID(0));                     //为空则给0
            }
            noRelatedSymGroup.set(new Side(report.getSide()));
            noRelatedSymGroup.set(new Price(report.getPrice()));
            noRelatedSymGroup.set(new MaturityDate(report.getMaturityDate()));
            noRelatedSymGroup.set(new SettlDate2(report.getSettlDate2()));
            noRelatedSymGroup.set(new RepurchaseTerm(report.getRepurchaseTerm()));
            noRelatedSymGroup.set(new UAInterestAccrualDays(report.getUaInterestAccrualDays()));
            noRelatedSymGroup.set(new SecurityID(report.getSecurityID()));
            noRelatedSymGroup.set(new Symbol(report.getSymbol()));
            noRelatedSymGroup.set(new OrderQty(report.getOrderQty()));
            noRelatedSymGroup.set(new LastQty(report.getLastQty()));
            noRelatedSymGroup.set(new ContractMultiplier(report.getContractMultiplier()));
            noRelatedSymGroup.set(new TotalValueTraded(report.getTotalValueTraded()));
            noRelatedSymGroup.set(new SettlCurrAmt(report.getSettlCurrAmt()));
            noRelatedSymGroup.set(new AccruedInterestAmt(report.getAccruedInterestAmt()));
            noRelatedSymGroup.set(new QuoteStatus(report.getQuoteStatus()));
            //参与方组
            List<Group> partiesList = setUnSettlPartiesList(report);
            noRelatedSymGroup.setGroups(453, partiesList);
            noRelatedSymGroup.set(new NoPartyIDs(partiesList.size()));
            noRelatedSymList.add(noRelatedSymGroup);
        }
        return noRelatedSymList;
    }

    /**
     * 未到期未成交回购委托信息响应，本地组装PartiesList
     * @param report
     * @return
     */
    private List<Group> setUnSettlPartiesList(QueryUnSettlRepurRespData report) {
        List<Group> partiesList = new ArrayList<Group>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID(report.getPartyID12()));
        party12.set(new PartyRole(12));
        partiesList.add(party12);
        NoPartyIDsGroup party103 = new NoPartyIDsGroup();
        party103.set(new PartyID(report.getParytID103()));
        party103.set(new PartyRole(103));
        partiesList.add(party103);
        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID(report.getPartyID101()));
        party101.set(new PartyRole(101));
        partiesList.add(party101);
        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID(report.getPartyID1()));
        party1.set(new PartyRole(1));
        partiesList.add(party1);
        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID(report.getPartyID5()));
        party5.set(new PartyRole(5));
        partiesList.add(party5);
        NoPartyIDsGroup party37 = new NoPartyIDsGroup();
        party37.set(new PartyID(report.getPartyID37()));
        party37.set(new PartyRole(37));
        partiesList.add(party37);
        NoPartyIDsGroup party104 = new NoPartyIDsGroup();
        party104.set(new PartyID(report.getPartyID104()));
        party104.set(new PartyRole(104));
        partiesList.add(party104);
        NoPartyIDsGroup party102 = new NoPartyIDsGroup();
        party102.set(new PartyID(report.getPartyID102()));
        party102.set(new PartyRole(102));
        partiesList.add(party102);
        NoPartyIDsGroup party2 = new NoPartyIDsGroup();
        party2.set(new PartyID(report.getPartyID2()));
        party2.set(new PartyRole(2));
        partiesList.add(party2);
        NoPartyIDsGroup party6 = new NoPartyIDsGroup();
        party6.set(new PartyID(report.getPartyID6()));
        party6.set(new PartyRole(6));
        partiesList.add(party6);
        NoPartyIDsGroup party105 = new NoPartyIDsGroup();
        party105.set(new PartyID(report.getPartyID105()));
        party105.set(new PartyRole(105));
        partiesList.add(party105);
        return partiesList;
    }
    
    /**
     * 初始化缓存中的ApplReqID(1346)
     * @param reqText
     * @throws IllegalAccessException 
     */
    private void initCachQuoteID(String reqText) throws IllegalAccessException {
              CacheZone.clearCacheZone();
            String[] paramsArray = reqText.split("\u0001");
            for(int i=0;i<paramsArray.length;i++){
                String[] paramInfoArray = paramsArray[i].split("=");
                if (ValidityUtil.isValid(paramInfoArray) && paramInfoArray.length == 2 && ValidityUtil.isValid(paramInfoArray[0])&&
                        1346 == Integer.parseInt(paramInfoArray[0])) {
                    CacheZone.applReqID = Long.parseLong(paramInfoArray[1]);
                }
            }
    }
    
    /**
     * 查询未到期未成交委托域校验
     * @param queryUnSettlRepurReq
     * @throws FieldNotFound
     * @throws IllegalAccessException
     */
    private void queryUSDomainCheck(QueryUnSettlRepurReq queryUnSettlRepurReq)
            throws FieldNotFound, IllegalAccessException {
        if (null != queryUnSettlRepurReq) {
            /*
            48     证券代码          SecurityID
            453    参与方组1         NoPartyIDs
            1180   应用ID            ApplID
            297    行情状态          QuoteStatus
            */
            String securityID = queryUnSettlRepurReq.getSecurityID().getValue();
            if (!"ALL".equals(securityID)) {
                if(securityID.length() != 6){
                    throw new IllegalAccessException("48:7003");
                }
                CheckUtil checkUtil = new CheckUtil();
                if(!checkUtil.positiveNumCheck(securityID)){
                    throw new IllegalAccessException("48:7006");
                }
            }
            String applId = queryUnSettlRepurReq.getApplID().getValue();
            //ApplID只允许1~5
            if(!"1".equals(applId) && !"2".equals(applId) && !"3".equals(applId) && !"4".equals(applId) && !"5".equals(applId)){
                throw new IllegalAccessException("1180:7010");
            }
            int quoteStatus = queryUnSettlRepurReq.getQuoteStatus().getValue();
            if(3 != quoteStatus && 4 != quoteStatus && 5 != quoteStatus){
                throw new IllegalAccessException("297:7010");
            }
            String partyID12 = "";
            String partyID101 = "";
            List<Group> partyGroup = queryUnSettlRepurReq.getGroups(453);
            for (Group party : partyGroup) {
                int partyRole = party.getInt(452);
                if (12 == partyRole) {
                    partyID12 = party.getString(448);
                }
                if (101 == partyRole) {
                    partyID101 = party.getString(448);
                }
            }
            if (!partyID12.equals(CacheZone.login.getTraderId())) {
                //参与方代码不正确
                throw new IllegalAccessException("452=12:7011");
            }
            if (!partyID101.equals(CacheZone.login.getUserId())) {
                //交易员代码不正确
                throw new IllegalAccessException("452=101:7012");
            }
        }
    }
    
    /**
     * 查询资金（交易）信息域校验
     * @param queryTdInfoRepurReq
     * @throws FieldNotFound
     * @throws IllegalAccessException
     */
    private void queryTIDomainCheck(QueryTdInfoRepurReq queryTdInfoRepurReq)
            throws FieldNotFound, IllegalAccessException {
        if (null != queryTdInfoRepurReq) {
            String partyID12 = "";
            String partyID101 = "";
            List<Group> partyGroup = queryTdInfoRepurReq.getGroups(453);
            for (Group party : partyGroup) {
                int partyRole = party.getInt(452);
                if (12 == partyRole) {
                    partyID12 = party.getString(448);
                }
                if (101 == partyRole) {
                    partyID101 = party.getString(448);
                }
            }
            if (!partyID12.equals(CacheZone.login.getTraderId())) {
                //参与方代码不正确
                throw new IllegalAccessException("452=12:7011");
            }
            if (!partyID101.equals(CacheZone.login.getUserId())) {
                //交易员代码不正确
                throw new IllegalAccessException("452=101:7012");
            }
        }
    }
    
    /**
     * 查询行情状态域校验
     * @param queryQuoteStatusReq
     * @throws FieldNotFound
     * @throws IllegalAccessException
     */
    private void queryQuoStauCheck(QueryQuoteStatusReq queryQuoteStatusReq)
            throws FieldNotFound, IllegalAccessException {
        if (null != queryQuoteStatusReq) {
            String partyID12 = "";
            String partyID101 = "";
            List<Group> partyGroup = queryQuoteStatusReq.getGroups(453);
            for (Group party : partyGroup) {
                int partyRole = party.getInt(452);
                if (12 == partyRole) {
                    partyID12 = party.getString(448);
                }
                if (101 == partyRole) {
                    partyID101 = party.getString(448);
                }
            }
            if (!partyID12.equals(CacheZone.login.getTraderId())) {
                //参与方代码不正确
                throw new IllegalAccessException("452=12:7011");
            }
            if (!partyID101.equals(CacheZone.login.getUserId())) {
                //交易员代码不正确
                throw new IllegalAccessException("452=101:7012");
            }
        }
    }
}
