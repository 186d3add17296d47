package sse.interf.fisp.process;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import sse.interf.fisp.check.CheckConf;
import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.data.STEPEntity.MarkNonPubMDRequest;
import sse.interf.fisp.data.STEPEntity.MarkNonPubMDResponse;
import sse.interf.fisp.data.STEPEntity.MarkPubMDRequest;
import sse.interf.fisp.data.STEPEntity.MarkPubMDResponse;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.ApplReqID;
import sse.interf.fisp.data.filed.ContractMultiplier;
import sse.interf.fisp.data.filed.EndSeqNo;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.MaturityDate;
import sse.interf.fisp.data.filed.Mk2007NoRelatedSymGroup;
import sse.interf.fisp.data.filed.Mk2020NoRelatedSymGroup;
import sse.interf.fisp.data.filed.NoRelatedSym;
import sse.interf.fisp.data.filed.NoUnderlyings;
import sse.interf.fisp.data.filed.NoUnderlyingsGroup;
import sse.interf.fisp.data.filed.OrigTradeDate;
import sse.interf.fisp.data.filed.RepurchaseTerm;
import sse.interf.fisp.data.filed.SettlDate2;
import sse.interf.fisp.data.filed.UnderlyingQty;
import sse.interf.fisp.data.privEntity.FPR.MarkAdvanEndPdgAdd;
import sse.interf.fisp.data.privEntity.FPR.MarkAdvanEndPdgDel;
import sse.interf.fisp.data.privEntity.FPR.MarkExchPdgAdd;
import sse.interf.fisp.data.privEntity.FPR.MarkExchPdgDel;
import sse.interf.fisp.data.privEntity.FPR.MarkIntentAdd;
import sse.interf.fisp.data.privEntity.FPR.MarkIntentDel;
import sse.interf.fisp.data.privEntity.FPR.MarkNonPubMDReqData;
import sse.interf.fisp.data.privEntity.FPR.MarkPubMDReqData;
import sse.interf.fisp.data.privEntity.FPR.MarkRelivedPdgAdd;
import sse.interf.fisp.data.privEntity.FPR.MarkRelivedPdgDel;
import sse.interf.fisp.data.privEntity.FPR.MarkRepExpConAdd;
import sse.interf.fisp.data.privEntity.FPR.MarkRepExpConDel;
import sse.interf.fisp.data.privEntity.FPR.MarkRepFirAdd;
import sse.interf.fisp.data.privEntity.FPR.MarkRepFirDel;
import sse.interf.fisp.data.privEntity.FPR.QuoteFistGroupData;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.interf.fisp.util.ValidityUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.Message;
import sse.ngts.common.plugin.step.field.AccruedInterestAmt;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.MDUpdateAction;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrdType;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.OrderRestrictions;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteRefID;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.SettlDate;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Symbol;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.TotalValueTraded;
import sse.ngts.common.plugin.step.field.UAInterestAccrualDays;
import sse.ngts.common.plugin.step.field.UnderlyingSecurityID;

public class MarketDataProcess extends DataProcessAbstract {

  private static Logger log = Logger.getLogger(MarketDataProcess.class);

  private static int markNonPubMDBeginSeqNo = 0;
  private static int markPubMDBeginSeqNo = 0;

  @Override
  public String processRequest(String reqText, String appID, String msgType) throws Exception {

    String resultStr = "";
    Message message = null;
    // --清空applReqID值
    CacheZone.applReqID = 0l;
    try {
      // --将applReqID保存到缓存
      initCachQuoteID(reqText);
    } catch (IllegalAccessException e) {
      log.error("报文合法性校验异常！", e);
      return "F:" + ToolUtil.getErrorsDes(e.getMessage());
    } catch (Exception e) {
      log.error("报文解析异常！", e);
      return "F:报文解析异常！";

    }


    // ------------------合法性校验------------------------------
    try {
      CheckConf cc = new CheckConf();
      if (!cc.check(reqText, appID, msgType)) {
        return "F:校验文件或标识文件解析异常！";
      }
      log.debug("报文合法性校验通过");
    } catch (IllegalArgumentException e) {
      log.error("报文合法性校验异常！", e);
      return "F:" + e.getMessage();
    } catch (Exception e) {
      log.error("报文合法性校验异常！", e);
      return "F:" + ToolUtil.getErrorsDes(e.getMessage());
    }
    try {

      message = STEPParserFactory.getInstance().getParser("FPRMARKET").parseMessage(reqText);
    } catch (Exception e) {
      log.error("报文解析异常！", e);
      return "F:报文解析异常！";
    }
    // ------------------非公开行情查询------------------------------
    if (message instanceof MarkNonPubMDRequest) {
      MarkNonPubMDRequest markNonPubMDRequest = (MarkNonPubMDRequest) message;

      // 校验参与方和投资者代码

      try {
        queryMNPDomainCheck(markNonPubMDRequest);
      } catch (IllegalAccessException e) {
        return "F:" + ToolUtil.getErrorsDes(e.getMessage());
      }
      if (2007 == markNonPubMDRequest.getQuoteType().getValue()) {

        markNonPubMDBeginSeqNo = markNonPubMDRequest.getBeginSeqNo().getValue();
        toMarkNonPubMDReqData(markNonPubMDRequest);

      } else {
        return "F:查询类别" + markNonPubMDRequest.getQuoteType().getValue() + "不存在";
      }
      // ---------------公开行情查询-------------------------------
    } else if (message instanceof MarkPubMDRequest) {
      MarkPubMDRequest markPubMDRequest = (MarkPubMDRequest) message;



      // 校验参与方和投资者代码

      try {

        queryMPMDDomainCheck(markPubMDRequest);

      } catch (IllegalAccessException e) {
        return "F:" + ToolUtil.getErrorsDes(e.getMessage());
      }
      if (2020 == markPubMDRequest.getQuoteType().getValue()) {
        markPubMDBeginSeqNo = markPubMDRequest.getBeginSeqNo().getValue();
        toMarkPubMDReqData(markPubMDRequest);

      } else {

        return "F:查询类别" + markPubMDRequest.getQuoteType().getValue() + "不存在";
      }
    } else {
      resultStr = "F:无法找到STEP资源库";
    }

    return resultStr;
  }


  @Override
  public String processResponse(String appID, String msgType, Map<Object, Object> respMap)
      throws Exception {
    STEPParser stepParser = STEPParserFactory.getInstance().getParser(appID + "MARKET");
    int[] marketResponseFiled = stepParser.getDataDictionary().getMessageFieldsByType(msgType);

    Message message = toSTEPMessage(msgType, marketResponseFiled, respMap);
    return stepParser.toRawStr(message);
  }


  /**
   * 组装内部非公开行情信息
   * 
   * @param markNonPubMDRequest
   * @return MarkNonPubMDReqData
   * @throws FieldNotFound
   */
  private MarkNonPubMDReqData toMarkNonPubMDReqData(MarkNonPubMDRequest markNonPubMDRequest)
      throws FieldNotFound {
    MarkNonPubMDReqData markNonPubMDReqData = new MarkNonPubMDReqData();
    this.setPartiesNonPubMD(markNonPubMDReqData, markNonPubMDRequest);



    return markNonPubMDReqData;
  }

  /**
   * 组装内部公开行情信息
   * 
   * @param markPubMDRequest
   * @return MarkPubMDReqData
   * @throws FieldNotFound
   */
  private MarkPubMDReqData toMarkPubMDReqData(MarkPubMDRequest markPubMDRequest)
      throws FieldNotFound {
    MarkPubMDReqData markPubMDReqData = new MarkPubMDReqData();
    this.setPartiesPubMD(markPubMDReqData, markPubMDRequest);


    return markPubMDReqData;
  }


  /**
   * 非公开行情交易日志
   * 
   * @param markNonPubMDReqData
   * @param markNonPubMDRequest
   * @throws FieldNotFound
   */
  private void setPartiesNonPubMD(MarkNonPubMDReqData markNonPubMDReqData,
      MarkNonPubMDRequest markNonPubMDRequest) throws FieldNotFound {

    String partyID12 = "";
    String partyID101 = "";

    List<Group> partyGroup = markNonPubMDRequest.getGroups(453);

    for (Group party : partyGroup) {

      int partyRole = party.getInt(452);
      if (12 == partyRole) {

        partyID12 = party.getString(448);

      }

      if (101 == partyRole) {
        partyID101 = party.getString(448);

      }


    }

    markNonPubMDReqData.setPartyId12(partyID12);
    markNonPubMDReqData.setPartyId101(partyID101);



  }


  /**
   * 公开行情交易日志
   * 
   * @param markPubMDReqData
   * @param markPubMDRequest
   * @throws FieldNotFound
   */
  private void setPartiesPubMD(MarkPubMDReqData markPubMDReqData, MarkPubMDRequest markPubMDRequest)
      throws FieldNotFound {
    String partyID12 = "";
    String partyID101 = "";

    List<Group> partyGroup = markPubMDRequest.getGroups(453);

    for (Group party : partyGroup) {

      int partyRole = party.getInt(452);
      if (12 == partyRole) {

        partyID12 = party.getString(448);

      }

      if (101 == partyRole) {
        partyID101 = party.getString(448);

      }

    }

    markPubMDReqData.setPartyId12(partyID12);
    markPubMDReqData.setPartyId101(partyID101);

  }


  /**
   * 映射成外部行情查询响应
   * 
   * @param msgType
   * @param marketResponseFiled
   * @param respMap
   * @return
   */
  private Message toSTEPMessage(String msgType, int[] marketResponseFiled,
      Map<Object, Object> respMap) {
    // 非公开
    if ("U026".equals(msgType)) {
      return toMarkNonPubMDRespMessage(marketResponseFiled, respMap);
    }
    // 公开
    if ("U028".equals(msgType)) {
      return toMarkPubMDRespMessage(marketResponseFiled, respMap);
    }

    return null;
  }


  /**
   * 非公开行情响应
   * 
   * @param marketResponseFiled
   * @param respMap
   * @return
   */
  private MarkNonPubMDResponse toMarkNonPubMDRespMessage(int[] marketResponseFiled,
      Map<Object, Object> respMap) {

    List<String> market2007List = (List<String>) CacheZone.marketMap.get(2007);



    List<Group> mk2007NoRelatedSymList = new ArrayList<Group>();
    int endSeqNo = markNonPubMDBeginSeqNo;
    String report = (String) respMap.get("report");
    if (("S".equals(report)) && (ValidityUtil.isValid(market2007List))) {

      for (int i = markNonPubMDBeginSeqNo; i < market2007List.size(); i++) {
        // 单条行情信息
        String markInfo = market2007List.get(i);
        endSeqNo = i + 1;
        // 将单条行情信息进行分割
        String[] markInfoArray = markInfo.split("\\~", -1);
        if (ValidityUtil.isValid(markInfoArray[0])) {
          // 如果类型OrdType为F且动作为新增A
          if (("F".equals(markInfoArray[0])) && ("A".equals(markInfoArray[1]))) {
            MarkRepFirAdd markRepFirAdd = toMk2007FAdd(markInfoArray);

            // 封装MarkRepFirAdd数据
            Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = toMk2007FAddStep(markRepFirAdd);
            mk2007NoRelatedSymList.add(mk2007NoRelatedSymGroup);
          }
          // 如果类型OrdType为F且动作为删除D
          if (("F".equals(markInfoArray[0])) && ("D".equals(markInfoArray[1]))) {
            MarkRepFirDel markRepFirDel = toMk2007YDel(markInfoArray);
            // 封装MarkRepFirDel数据
            Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = toMk2007YDelStep(markRepFirDel);
            mk2007NoRelatedSymList.add(mk2007NoRelatedSymGroup);

          }
          // 如果类型OrdType为X且动作为新增A
          if (("X".equals(markInfoArray[0])) && ("A".equals(markInfoArray[1]))) {
            MarkRepExpConAdd markRepExpConAdd = toMk2007XAdd(markInfoArray);
            // 封装MarkRepExpConAdd数据
            Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = toMk2007XAddStep(markRepExpConAdd);
            mk2007NoRelatedSymList.add(mk2007NoRelatedSymGroup);

          }

          // 如果类型OrdType为X且动作为删除D
          if (("X".equals(markInfoArray[0])) && ("D".equals(markInfoArray[1]))) {
            MarkRepExpConDel markRepExpConDel = toMk2007XDel(markInfoArray);
            // 封装MarkRepExpConDel数据
            Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = toMk2007XDelStep(markRepExpConDel);
            mk2007NoRelatedSymList.add(mk2007NoRelatedSymGroup);

          }

          // 如果类型OrdType为C且动作为新增A
          if (("C".equals(markInfoArray[0])) && ("A".equals(markInfoArray[1]))) {
            MarkRelivedPdgAdd markRelivedPdgAdd = toMk2007CAdd(markInfoArray);
            // 封装MarkRelivedPdgAdd数据
            Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = toMk2007CAddStep(markRelivedPdgAdd);
            mk2007NoRelatedSymList.add(mk2007NoRelatedSymGroup);

          }

          // 如果类型OrdType为C且动作为删除D
          if (("C".equals(markInfoArray[0])) && ("D".equals(markInfoArray[1]))) {
            MarkRelivedPdgDel markRelivedPdgDel = toMk2007CDel(markInfoArray);
            // 封装MarkRelivedPdgDel数据
            Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = toMk2007CDelStep(markRelivedPdgDel);
            mk2007NoRelatedSymList.add(mk2007NoRelatedSymGroup);

          }

          // 如果类型OrdType为H且动作为新增A
          if (("H".equals(markInfoArray[0])) && ("A".equals(markInfoArray[1]))) {
            MarkExchPdgAdd markExchPdgAdd = toMk2007HAdd(markInfoArray);
            // 封装MarkExchPdgAdd数据
            Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = toMk2007HAddStep(markExchPdgAdd);
            mk2007NoRelatedSymList.add(mk2007NoRelatedSymGroup);

          }

          // 如果类型OrdType为H且动作为删除D
          if (("H".equals(markInfoArray[0])) && ("D".equals(markInfoArray[1]))) {
            MarkExchPdgDel markExchPdgDel = toMk2007HDel(markInfoArray);
            // 封装MarkExchPdgDel数据
            Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = toMk2007HDelStep(markExchPdgDel);
            mk2007NoRelatedSymList.add(mk2007NoRelatedSymGroup);

          }

          // 如果类型OrdType为Z且动作为新增A
          if (("Z".equals(markInfoArray[0])) && ("A".equals(markInfoArray[1]))) {
            MarkAdvanEndPdgAdd markAdvanEndPdgAdd = toMk2007ZAdd(markInfoArray);
            // 封装MarkAdvanEndPdgAdd数据
            Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = toMk2007ZAddStep(markAdvanEndPdgAdd);
            mk2007NoRelatedSymList.add(mk2007NoRelatedSymGroup);

          }

          // 如果类型OrdType为Z且动作为删除D
          if (("Z".equals(markInfoArray[0])) && ("D".equals(markInfoArray[1]))) {
            MarkAdvanEndPdgDel markAdvanEndPdgDel = toMk2007ZDel(markInfoArray);
            // 封装MarkAdvanEndPdgDel数据
            Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = toMk2007ZDelStep(markAdvanEndPdgDel);
            mk2007NoRelatedSymList.add(mk2007NoRelatedSymGroup);

          }
        }
        if (mk2007NoRelatedSymList.size() >= 1000) {
          break;
        }
      }


    }



    MarkNonPubMDResponse markNonPubMDResponse = new MarkNonPubMDResponse(marketResponseFiled);

    markNonPubMDResponse.set(new ApplReqID(CacheZone.applReqID));

    if ("S".equals(report)) {
      markNonPubMDResponse.set(new EndSeqNo(endSeqNo));
    } else {

      markNonPubMDResponse.set(new EndSeqNo(markNonPubMDBeginSeqNo));
    }
    markNonPubMDResponse.setGroups(146, mk2007NoRelatedSymList);
    markNonPubMDResponse.set(new NoRelatedSym(mk2007NoRelatedSymList.size()));



    return markNonPubMDResponse;
  }


  /**
   * 公开行情响应
   * 
   * @param marketResponseFiled
   * @param respMap
   * @return
   */
  private MarkPubMDResponse toMarkPubMDRespMessage(int[] marketResponseFiled,
      Map<Object, Object> respMap) {


    List<String> market2020List = (List<String>) CacheZone.marketMap.get(2020);



    // 如果项数大于1000则分多条发送,
    List<Group> mk2020NoRelatedSymList = new ArrayList<Group>();
    String report = (String) respMap.get("report");
    if (("S".equals(report)) && (ValidityUtil.isValid(market2020List))) {

      for (int i = markPubMDBeginSeqNo; i < market2020List.size(); i++) {

        String markInfo = market2020List.get(i);

        String[] markInfoArray = markInfo.split("\\~");
        if (ValidityUtil.isValid(markInfoArray[0])) {
          // 如果类型OrdType为4且动作为新增A
          if (("4".equals(markInfoArray[0])) && ("A".equals(markInfoArray[1]))) {
            MarkIntentAdd marketIntentAdd = toMk2020YAdd(markInfoArray);
            // 封装MarkIntentAdd数据
            Mk2020NoRelatedSymGroup mk2020NoRelatedSymGroup = toMk2020YAddStep(marketIntentAdd);
            mk2020NoRelatedSymList.add(mk2020NoRelatedSymGroup);


          }

          // 如果类型OrdType为4且动作为删除D
          if (("4".equals(markInfoArray[0])) && ("D".equals(markInfoArray[1]))) {
            MarkIntentDel markIntentDel = toMk2020YDel(markInfoArray);
            // 封装MarkIntentDel数据
            Mk2020NoRelatedSymGroup mk2020NoRelatedSymGroup = toMk2020YDelStep(markIntentDel);
            mk2020NoRelatedSymList.add(mk2020NoRelatedSymGroup);
          }
        }

        if (mk2020NoRelatedSymList.size() >= 1000) {
          break;
        }
      }



    }

    MarkPubMDResponse markPubMDResponse = new MarkPubMDResponse(marketResponseFiled);
    // 查询ID
    markPubMDResponse.set(new ApplReqID(CacheZone.applReqID));
    // 结束序号
    if ("S".equals(report)) {

      if (mk2020NoRelatedSymList.size() <= 0) {
        markPubMDResponse.set(new EndSeqNo(markPubMDBeginSeqNo));

      } else {
        markPubMDResponse.set(new EndSeqNo(mk2020NoRelatedSymList.size() + markPubMDBeginSeqNo));

      }
    } else {
      markPubMDResponse.set(new EndSeqNo(markPubMDBeginSeqNo));
    }

    markPubMDResponse.setGroups(146, mk2020NoRelatedSymList);
    markPubMDResponse.set(new NoRelatedSym(mk2020NoRelatedSymList.size()));



    return markPubMDResponse;
  }



  /**
   * 每日集中竞价公开询价行情转对象
   * 
   * @param markInfoArray
   */
  private MarkIntentAdd toMk2020YAdd(String[] markInfoArray)

  {
    MarkIntentAdd marketIntentAdd = new MarkIntentAdd();
    marketIntentAdd.setOrdType(markInfoArray[0]);
    marketIntentAdd.setMdUpdateAction(markInfoArray[1]);
    marketIntentAdd.setPartyID103(markInfoArray[2]);
    marketIntentAdd.setPartyID101(markInfoArray[3]);
    marketIntentAdd.setSecurityID(markInfoArray[4]);
    marketIntentAdd.setSymbol(markInfoArray[5]);
    marketIntentAdd.setSide(markInfoArray[6]);
    marketIntentAdd.setPrice(markInfoArray[7]);
    marketIntentAdd.setOrderQty(markInfoArray[8]);
    marketIntentAdd.setContractMultiplier(markInfoArray[9]);
    marketIntentAdd.setRepurchaseTerm(markInfoArray[10]);
    marketIntentAdd.setTotalValueTraded(markInfoArray[11]);
    marketIntentAdd.setSettlDate(markInfoArray[12]);
    marketIntentAdd.setQuoteRefID(markInfoArray[13]);

    return marketIntentAdd;
  }


  /**
   * 每日集中竞价公开询价行情转对象
   * 
   * @param markInfoArray
   */
  private MarkIntentDel toMk2020YDel(String[] markInfoArray)

  {
    MarkIntentDel marketIntentDel = new MarkIntentDel();
    marketIntentDel.setOrdType(markInfoArray[0]);
    marketIntentDel.setMdUpdateAction(markInfoArray[1]);
    marketIntentDel.setPartyID103(markInfoArray[2]);
    marketIntentDel.setPartyID101(markInfoArray[3]);
    marketIntentDel.setSecurityID(markInfoArray[4]);
    marketIntentDel.setSymbol(markInfoArray[5]);
    marketIntentDel.setSide(markInfoArray[6]);
    marketIntentDel.setPrice(markInfoArray[7]);
    marketIntentDel.setOrderQty(markInfoArray[8]);
    marketIntentDel.setContractMultiplier(markInfoArray[9]);
    marketIntentDel.setRepurchaseTerm(markInfoArray[10]);
    marketIntentDel.setTotalValueTraded(markInfoArray[11]);
    marketIntentDel.setSettlDate(markInfoArray[12]);
    marketIntentDel.setQuoteRefID(markInfoArray[13]);



    return marketIntentDel;
  }



  private MarkRepFirAdd toMk2007FAdd(String[] markInfoArray) {
    MarkRepFirAdd markRepFirAdd = new MarkRepFirAdd();
    markRepFirAdd.setOrdType(markInfoArray[0]);
    markRepFirAdd.setMdUpdateAction(markInfoArray[1]);
    markRepFirAdd.setSide(markInfoArray[2]);
    markRepFirAdd.setPrice(markInfoArray[3]);
    markRepFirAdd.setRepurchaseTerm(markInfoArray[4]);
    markRepFirAdd.setPartyID102(markInfoArray[5]);
    markRepFirAdd.setPartyID103(markInfoArray[6]);
    markRepFirAdd.setSettlDate(markInfoArray[7]);
    markRepFirAdd.setMaturityDate(markInfoArray[8]);
    markRepFirAdd.setSettlDate2(markInfoArray[9]);
    markRepFirAdd.setUaInterestAccrualDays(markInfoArray[10]);
    markRepFirAdd.setCount(markInfoArray[11]);
    String securityData = markInfoArray[12];
    List<QuoteFistGroupData> qfgdList = new ArrayList<QuoteFistGroupData>();
    if (ValidityUtil.isValid(securityData)) {
      String sercurityArray[] = securityData.split("\\*");
      for (int j = 0; j < sercurityArray.length; j++) {
        QuoteFistGroupData quoteFistGroupData = new QuoteFistGroupData();
        String sercurity = sercurityArray[j];

        if (ValidityUtil.isValid(sercurity)) {
          String secuParaArray[] = sercurity.split("\\`");
          quoteFistGroupData.setSecurityID(secuParaArray[0]);
          quoteFistGroupData.setOrderQty(new Long(secuParaArray[1].trim()));
          quoteFistGroupData.setContractMultiplier(new BigDecimal(secuParaArray[2].trim()));
          quoteFistGroupData.setTotalValueTraded(new BigDecimal(secuParaArray[3].trim()));
          quoteFistGroupData.setAccruedInterestAmt(new BigDecimal(secuParaArray[4].trim()));
          quoteFistGroupData.setSettlCurrAmt(new BigDecimal(secuParaArray[5].trim()));
          quoteFistGroupData.setLastQty(new Long(secuParaArray[6].trim()));
          qfgdList.add(quoteFistGroupData);

        }
      }
    }
    markRepFirAdd.setQuoteFistGroupList(qfgdList);
    
    markRepFirAdd.setText(markInfoArray[13]);
    markRepFirAdd.setAccName(markInfoArray[14]);
    markRepFirAdd.setDdbh(markInfoArray[15]);
    //quoteRefID
    markRepFirAdd.setQuoteRefID(markInfoArray[16]);



    return markRepFirAdd;
  }


  private MarkRepFirDel toMk2007YDel(String[] markInfoArray) {
    MarkRepFirDel markRepFirDel = new MarkRepFirDel();
    markRepFirDel.setOrdType(markInfoArray[0]);
    markRepFirDel.setMdUpdateAction(markInfoArray[1]);
    markRepFirDel.setQuoteRefID(markInfoArray[2]);
    return markRepFirDel;
  }



  private MarkRepExpConAdd toMk2007XAdd(String[] markInfoArray) {
    MarkRepExpConAdd markRepExpConAdd = new MarkRepExpConAdd();
    markRepExpConAdd.setOrdType(markInfoArray[0]);
    markRepExpConAdd.setMdUpdateAction(markInfoArray[1]);
    markRepExpConAdd.setSide(markInfoArray[2]);
    markRepExpConAdd.setPrice(markInfoArray[3]);
    markRepExpConAdd.setRepurchaseTerm(markInfoArray[4]);
    markRepExpConAdd.setPartyID102(markInfoArray[5]);
    markRepExpConAdd.setPartyID103(markInfoArray[6]);
    markRepExpConAdd.setSettlDate(markInfoArray[7]);
    markRepExpConAdd.setMaturityDate(markInfoArray[8]);

    markRepExpConAdd.setSettlDate2(markInfoArray[9]);
    markRepExpConAdd.setUaInterestAccrualDays(markInfoArray[10]);
    markRepExpConAdd.setSecurityID(markInfoArray[11]);
    markRepExpConAdd.setOrderQty(markInfoArray[12]);
    markRepExpConAdd.setContractMultiplier(markInfoArray[13]);
    markRepExpConAdd.setTotalValueTraded(markInfoArray[14]);
    markRepExpConAdd.setAccruedInterestAmt(markInfoArray[15]);
    markRepExpConAdd.setSettlCurrAmt(markInfoArray[16]);
    markRepExpConAdd.setText(markInfoArray[17]);
    markRepExpConAdd.setOrigTradeDate(markInfoArray[18]);
    markRepExpConAdd.setExecRefID(markInfoArray[19]);
    markRepExpConAdd.setZqzh(markInfoArray[20]);
    markRepExpConAdd.setJxdy(markInfoArray[21]);
    markRepExpConAdd.setOrderRestrictions(markInfoArray[22]);
    markRepExpConAdd.setDdbh(markInfoArray[23]);
    markRepExpConAdd.setQuoteRefID(markInfoArray[24]);
    markRepExpConAdd.setPartyID38(markInfoArray[25]);
    return markRepExpConAdd;
  }



  private MarkRelivedPdgAdd toMk2007CAdd(String[] markInfoArray) {
    MarkRelivedPdgAdd markRelivedPdgAdd = new MarkRelivedPdgAdd();
    markRelivedPdgAdd.setOrdType(markInfoArray[0]);
    markRelivedPdgAdd.setMdUpdateAction(markInfoArray[1]);
    markRelivedPdgAdd.setSide(markInfoArray[2]);
    markRelivedPdgAdd.setPrice(markInfoArray[3]);
    markRelivedPdgAdd.setRepurchaseTerm(markInfoArray[4]);
    markRelivedPdgAdd.setPartyID102(markInfoArray[5]);
    markRelivedPdgAdd.setPartyID103(markInfoArray[6]);
    markRelivedPdgAdd.setSettlDate(markInfoArray[7]);
    markRelivedPdgAdd.setMaturityDate(markInfoArray[8]);

    markRelivedPdgAdd.setSettlDate2(markInfoArray[9]);
    markRelivedPdgAdd.setUaInterestAccrualDays(markInfoArray[10]);
    markRelivedPdgAdd.setSecurityID(markInfoArray[11]);
    markRelivedPdgAdd.setOrderQty(markInfoArray[12]);
    markRelivedPdgAdd.setContractMultiplier(markInfoArray[13]);
    markRelivedPdgAdd.setTotalValueTraded(markInfoArray[14]);
    markRelivedPdgAdd.setAccruedInterestAmt(markInfoArray[15]);
    markRelivedPdgAdd.setSettlCurrAmt(markInfoArray[16]);
    markRelivedPdgAdd.setText(markInfoArray[17]);
    markRelivedPdgAdd.setOrigTradeDate(markInfoArray[18]);
    markRelivedPdgAdd.setExecRefID(markInfoArray[19]);
    markRelivedPdgAdd.setZqzh(markInfoArray[20]);
    markRelivedPdgAdd.setJxdy(markInfoArray[21]);

    markRelivedPdgAdd.setDdbh(markInfoArray[22]);
    markRelivedPdgAdd.setQuoteRefID(markInfoArray[23]);
    return markRelivedPdgAdd;
  }

  private MarkExchPdgAdd toMk2007HAdd(String[] markInfoArray) {
    MarkExchPdgAdd markExchPdgAdd = new MarkExchPdgAdd();
    markExchPdgAdd.setOrdType(markInfoArray[0]);
    markExchPdgAdd.setMdUpdateAction(markInfoArray[1]);
    markExchPdgAdd.setSide(markInfoArray[2]);
    markExchPdgAdd.setPrice(markInfoArray[3]);
    markExchPdgAdd.setRepurchaseTerm(markInfoArray[4]);
    markExchPdgAdd.setPartyID102(markInfoArray[5]);
    markExchPdgAdd.setPartyID103(markInfoArray[6]);
    markExchPdgAdd.setSettlDate(markInfoArray[7]);
    markExchPdgAdd.setMaturityDate(markInfoArray[8]);

    markExchPdgAdd.setSettlDate2(markInfoArray[9]);
    markExchPdgAdd.setUaInterestAccrualDays(markInfoArray[10]);
    markExchPdgAdd.setSecurityID(markInfoArray[11]);
    markExchPdgAdd.setOrderQty(markInfoArray[12]);
    markExchPdgAdd.setContractMultiplier(markInfoArray[13]);
    markExchPdgAdd.setTotalValueTraded(markInfoArray[14]);
    markExchPdgAdd.setAccruedInterestAmt(markInfoArray[15]);
    markExchPdgAdd.setSettlCurrAmt(markInfoArray[16]);
    markExchPdgAdd.setText(markInfoArray[17]);
    markExchPdgAdd.setLastQty(markInfoArray[18]);

    markExchPdgAdd.setOrigTradeDate(markInfoArray[19]);
    markExchPdgAdd.setExecRefID(markInfoArray[20]);
    markExchPdgAdd.setZqzh(markInfoArray[21]);
    markExchPdgAdd.setJxdy(markInfoArray[22]);
    markExchPdgAdd.setUnderlyingSecurityID(markInfoArray[23]);
    markExchPdgAdd.setUnderlyingQty(markInfoArray[24]);
    markExchPdgAdd.setDdbh(markInfoArray[25]);
    markExchPdgAdd.setQuoteRefID(markInfoArray[26]);
    

    return markExchPdgAdd;
  }

  private MarkAdvanEndPdgAdd toMk2007ZAdd(String[] markInfoArray) {
    MarkAdvanEndPdgAdd markAdvanEndPdgAdd = new MarkAdvanEndPdgAdd();
    markAdvanEndPdgAdd.setOrdType(markInfoArray[0]);
    markAdvanEndPdgAdd.setMdUpdateAction(markInfoArray[1]);
    markAdvanEndPdgAdd.setSide(markInfoArray[2]);
    markAdvanEndPdgAdd.setPrice(markInfoArray[3]);
    markAdvanEndPdgAdd.setRepurchaseTerm(markInfoArray[4]);
    markAdvanEndPdgAdd.setPartyID102(markInfoArray[5]);
    markAdvanEndPdgAdd.setPartyID103(markInfoArray[6]);
    markAdvanEndPdgAdd.setSettlDate(markInfoArray[7]);
    markAdvanEndPdgAdd.setMaturityDate(markInfoArray[8]);
    markAdvanEndPdgAdd.setSettlDate2(markInfoArray[9]);
    markAdvanEndPdgAdd.setUaInterestAccrualDays(markInfoArray[10]);
    markAdvanEndPdgAdd.setSecurityID(markInfoArray[11]);
    markAdvanEndPdgAdd.setOrderQty(markInfoArray[12]);
    markAdvanEndPdgAdd.setContractMultiplier(markInfoArray[13]);
    markAdvanEndPdgAdd.setTotalValueTraded(markInfoArray[14]);
    markAdvanEndPdgAdd.setAccruedInterestAmt(markInfoArray[15]);
    markAdvanEndPdgAdd.setSettlCurrAmt(markInfoArray[16]);
    markAdvanEndPdgAdd.setText(markInfoArray[17]);
    markAdvanEndPdgAdd.setTqzhDate(markInfoArray[18]);
    markAdvanEndPdgAdd.setOrigTradeDate(markInfoArray[19]);
    markAdvanEndPdgAdd.setExecRefID(markInfoArray[20]);
    markAdvanEndPdgAdd.setZqzh(markInfoArray[21]);
    markAdvanEndPdgAdd.setJxdy(markInfoArray[22]);
    markAdvanEndPdgAdd.setDdbh(markInfoArray[23]);
    //quoteRefID
    markAdvanEndPdgAdd.setQuoteRefID(markInfoArray[24]);
    return markAdvanEndPdgAdd;
  }


  private MarkRepExpConDel toMk2007XDel(String[] markInfoArray) {
    MarkRepExpConDel markRepExpConDel = new MarkRepExpConDel();
    markRepExpConDel.setOrdType(markInfoArray[0]);
    markRepExpConDel.setMdUpdateAction(markInfoArray[1]);
    markRepExpConDel.setQuoteRefID(markInfoArray[2]);
    return markRepExpConDel;
  }



  private MarkRelivedPdgDel toMk2007CDel(String[] markInfoArray) {
    MarkRelivedPdgDel markRelivedPdgDel = new MarkRelivedPdgDel();
    markRelivedPdgDel.setOrdType(markInfoArray[0]);
    markRelivedPdgDel.setMdUpdateAction(markInfoArray[1]);
    markRelivedPdgDel.setQuoteRefID(markInfoArray[2]);

    return markRelivedPdgDel;
  }

  private MarkExchPdgDel toMk2007HDel(String[] markInfoArray) {
    MarkExchPdgDel markExchPdgDel = new MarkExchPdgDel();
    markExchPdgDel.setOrdType(markInfoArray[0]);
    markExchPdgDel.setMdUpdateAction(markInfoArray[1]);
    markExchPdgDel.setQuoteRefID(markInfoArray[2]);

    return markExchPdgDel;
  }

  private MarkAdvanEndPdgDel toMk2007ZDel(String[] markInfoArray) {
    MarkAdvanEndPdgDel markAdvanEndPdgDel = new MarkAdvanEndPdgDel();
    markAdvanEndPdgDel.setOrdType(markInfoArray[0]);
    markAdvanEndPdgDel.setMdUpdateAction(markInfoArray[1]);
    markAdvanEndPdgDel.setQuoteRefID(markInfoArray[2]);
    return markAdvanEndPdgDel;
  }



  /**
   * 每日集中竞价公开询价行情转对象
   * 
   * @param markIntentAdd
   */
  private Mk2020NoRelatedSymGroup toMk2020YAddStep(MarkIntentAdd markIntentAdd)

  {
    Mk2020NoRelatedSymGroup mk2020NoRelatedSymGroup = new Mk2020NoRelatedSymGroup();
    mk2020NoRelatedSymGroup.set(new QuoteRefID(markIntentAdd.getQuoteRefID().trim()));
    mk2020NoRelatedSymGroup.set(new MDUpdateAction(markIntentAdd.getMdUpdateAction()));
    mk2020NoRelatedSymGroup.set(new OrdType(markIntentAdd.getOrdType()));
    mk2020NoRelatedSymGroup.set(new SecurityID(markIntentAdd.getSecurityID()));
    mk2020NoRelatedSymGroup.set(new Symbol(markIntentAdd.getSymbol().trim()));
    mk2020NoRelatedSymGroup.set(new Side(markIntentAdd.getSide()));
    if (ValidityUtil.isValid(markIntentAdd.getPrice())) {
      mk2020NoRelatedSymGroup.set(new Price(new BigDecimal(markIntentAdd.getPrice().trim())));
    } else {
      mk2020NoRelatedSymGroup.set(new Price());
    }
    if (ValidityUtil.isValid(markIntentAdd.getOrderQty())) {
      mk2020NoRelatedSymGroup.set(new OrderQty(new Long(markIntentAdd.getOrderQty().trim())));
    } else {
      mk2020NoRelatedSymGroup.set(new OrderQty());
    }
    if (ValidityUtil.isValid(markIntentAdd.getContractMultiplier())) {
      mk2020NoRelatedSymGroup
          .set(new ContractMultiplier(new BigDecimal(markIntentAdd.getContractMultiplier().trim())));
    } else {
      mk2020NoRelatedSymGroup.set(new ContractMultiplier());
    }

    if (ValidityUtil.isValid(markIntentAdd.getRepurchaseTerm())) {
      mk2020NoRelatedSymGroup
          .set(new RepurchaseTerm(Integer.parseInt(markIntentAdd.getRepurchaseTerm().trim())));
    } else {
      mk2020NoRelatedSymGroup.set(new RepurchaseTerm(0));
    }
    if (ValidityUtil.isValid(markIntentAdd.getTotalValueTraded())) {
      mk2020NoRelatedSymGroup
          .set(new TotalValueTraded(new BigDecimal(markIntentAdd.getTotalValueTraded().trim())));
    } else {
      mk2020NoRelatedSymGroup.set(new TotalValueTraded());
    }


    mk2020NoRelatedSymGroup.set(new SettlDate(markIntentAdd.getSettlDate()));

    List<Group> partyGroupList = toMk2020YAddPartyGroup(markIntentAdd);
    mk2020NoRelatedSymGroup.setGroups(453, partyGroupList);
    mk2020NoRelatedSymGroup.set(new NoPartyIDs(partyGroupList.size()));

    return mk2020NoRelatedSymGroup;
  }



  /**
   * 每日集中竞价公开询价行情转对象
   * 
   * @param markIntentDel
   */
  private Mk2020NoRelatedSymGroup toMk2020YDelStep(MarkIntentDel markIntentDel)

  {
    Mk2020NoRelatedSymGroup mk2020NoRelatedSymGroup = new Mk2020NoRelatedSymGroup();
    mk2020NoRelatedSymGroup.set(new QuoteRefID(markIntentDel.getQuoteRefID().trim()));
    mk2020NoRelatedSymGroup.set(new MDUpdateAction(markIntentDel.getMdUpdateAction()));
    mk2020NoRelatedSymGroup.set(new OrdType(markIntentDel.getOrdType()));
    mk2020NoRelatedSymGroup.set(new SecurityID(markIntentDel.getSecurityID()));
    mk2020NoRelatedSymGroup.set(new Symbol(markIntentDel.getSymbol()));
    mk2020NoRelatedSymGroup.set(new Side(markIntentDel.getSide()));
    if (ValidityUtil.isValid(markIntentDel.getPrice())) {
      mk2020NoRelatedSymGroup.set(new Price(new BigDecimal(markIntentDel.getPrice().trim())));
    } else {
      mk2020NoRelatedSymGroup.set(new Price());
    }
    if (ValidityUtil.isValid(markIntentDel.getOrderQty())) {
      mk2020NoRelatedSymGroup.set(new OrderQty(new Long(markIntentDel.getOrderQty().trim())));
    } else {
      mk2020NoRelatedSymGroup.set(new OrderQty());
    }
    if (ValidityUtil.isValid(markIntentDel.getContractMultiplier())) {
      mk2020NoRelatedSymGroup
          .set(new ContractMultiplier(new BigDecimal(markIntentDel.getContractMultiplier().trim())));
    } else {
      mk2020NoRelatedSymGroup.set(new ContractMultiplier());
    }

    if (ValidityUtil.isValid(markIntentDel.getRepurchaseTerm())) {
      mk2020NoRelatedSymGroup
          .set(new RepurchaseTerm(Integer.parseInt(markIntentDel.getRepurchaseTerm().trim())));
    } else {
      mk2020NoRelatedSymGroup.set(new RepurchaseTerm(0));
    }
    if (ValidityUtil.isValid(markIntentDel.getTotalValueTraded())) {
      mk2020NoRelatedSymGroup
          .set(new TotalValueTraded(new BigDecimal(markIntentDel.getTotalValueTraded().trim())));
    } else {
      mk2020NoRelatedSymGroup.set(new TotalValueTraded());
    }


    mk2020NoRelatedSymGroup.set(new SettlDate(markIntentDel.getSettlDate()));


    List<Group> partyGroupList = toMk2020YDelPartyGroup(markIntentDel);
    mk2020NoRelatedSymGroup.setGroups(453, partyGroupList);
    mk2020NoRelatedSymGroup.set(new NoPartyIDs(partyGroupList.size()));
    return mk2020NoRelatedSymGroup;
  }



  private Mk2007NoRelatedSymGroup toMk2007FAddStep(MarkRepFirAdd markRepFirAdd) {
    Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = new Mk2007NoRelatedSymGroup();
    mk2007NoRelatedSymGroup.set(new QuoteRefID(markRepFirAdd.getQuoteRefID().trim()));
    mk2007NoRelatedSymGroup.set(new MDUpdateAction(markRepFirAdd.getMdUpdateAction()));
    mk2007NoRelatedSymGroup.set(new OrdType(markRepFirAdd.getOrdType()));
    if (ValidityUtil.isValid(markRepFirAdd.getPrice())) {
      mk2007NoRelatedSymGroup.set(new Price(new BigDecimal(markRepFirAdd.getPrice().trim())));
    } else {
      mk2007NoRelatedSymGroup.set(new Price());
    }

    if (ValidityUtil.isValid(markRepFirAdd.getRepurchaseTerm())) {
      mk2007NoRelatedSymGroup
          .set(new RepurchaseTerm(Integer.parseInt(markRepFirAdd.getRepurchaseTerm().trim())));
    } else {
      mk2007NoRelatedSymGroup.set(new RepurchaseTerm(0));
    }
    if (ValidityUtil.isValid(markRepFirAdd.getUaInterestAccrualDays())) {
      mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays(
          Integer.parseInt(markRepFirAdd.getUaInterestAccrualDays().trim())));
    } else {
      mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays());
    }

    mk2007NoRelatedSymGroup.set(new SettlDate(markRepFirAdd.getSettlDate()));
    mk2007NoRelatedSymGroup.set(new MaturityDate(markRepFirAdd.getMaturityDate()));
    mk2007NoRelatedSymGroup.set(new SettlDate2(markRepFirAdd.getSettlDate2()));
    mk2007NoRelatedSymGroup.set(new Side(markRepFirAdd.getSide()));

    List<Group> secuGroupList = toMk2007YAddSecuGroup(markRepFirAdd);


    mk2007NoRelatedSymGroup.setGroups(711, secuGroupList);

    mk2007NoRelatedSymGroup.set(new NoUnderlyings(secuGroupList.size()));

    mk2007NoRelatedSymGroup.set(new OrderRestrictions());
    mk2007NoRelatedSymGroup.set(new OrigTradeDate());
    mk2007NoRelatedSymGroup.set(new ExecRefID());
    List<Group> partyGroupList = toMk2007YAddPartyGroup(markRepFirAdd);
    mk2007NoRelatedSymGroup.setGroups(453, partyGroupList);
    mk2007NoRelatedSymGroup.set(new NoPartyIDs(partyGroupList.size()));
    mk2007NoRelatedSymGroup.set(new Text(markRepFirAdd.getText()));

    return mk2007NoRelatedSymGroup;
  }

  /**
   * 集合竞价每日质押式回购新流程报价
   * 
   * @param markRepFirAdd
   * @return List<Group>
   */
  @SuppressWarnings("deprecation")
  private List<Group> toMk2007YAddSecuGroup(MarkRepFirAdd markRepFirAdd) {

    List<Group> secuGroupList = new ArrayList<Group>();
    List<QuoteFistGroupData> secuList = markRepFirAdd.getQuoteFistGroupList();

    for (QuoteFistGroupData secu : secuList) {

      NoUnderlyingsGroup noUnderlyingsGroup = new NoUnderlyingsGroup();

      noUnderlyingsGroup.set(new SecurityID(secu.getSecurityID()));
      noUnderlyingsGroup.set(new UnderlyingSecurityID());
      noUnderlyingsGroup.set(new OrderQty(secu.getOrderQty()));
      noUnderlyingsGroup.set(new ContractMultiplier(secu.getContractMultiplier()));
      noUnderlyingsGroup.set(new TotalValueTraded(secu.getTotalValueTraded()));
      noUnderlyingsGroup.set(new UnderlyingQty());
      noUnderlyingsGroup.set(new AccruedInterestAmt(secu.getAccruedInterestAmt()));
      noUnderlyingsGroup.set(new SettlCurrAmt(secu.getSettlCurrAmt()));
      noUnderlyingsGroup.set(new LastQty(secu.getLastQty()));

      secuGroupList.add(noUnderlyingsGroup);
    }

    return secuGroupList;

  }



  /**
   * 集合竞价每日质押式回购新流程参与方
   * 
   * @param markRepFirAdd
   * @return
   */
  private List<Group> toMk2007YAddPartyGroup(MarkRepFirAdd markRepFirAdd) {

    List<Group> partiesList = new ArrayList<Group>();

    NoPartyIDsGroup party12 = new NoPartyIDsGroup();
    party12.set(new PartyID(CacheZone.login.getTraderId()));
    party12.set(new PartyRole(12));
    partiesList.add(party12);

    NoPartyIDsGroup party103 = new NoPartyIDsGroup();
    party103.set(new PartyID(markRepFirAdd.getPartyID103()));
    party103.set(new PartyRole(103));
    partiesList.add(party103);

    NoPartyIDsGroup party38 = new NoPartyIDsGroup();
    party38.set(new PartyID(markRepFirAdd.getAccName()));
    party38.set(new PartyRole(38));
    partiesList.add(party38);

    NoPartyIDsGroup party102 = new NoPartyIDsGroup();
    party102.set(new PartyID(markRepFirAdd.getPartyID102()));
    party102.set(new PartyRole(102));
    partiesList.add(party102);

    return partiesList;
  }


  /**
   * 每日集中竞价公开询价行情转对象
   * 
   * @param markIntentAdd
   */
  private List<Group> toMk2020YAddPartyGroup(MarkIntentAdd markIntentAdd)

  {
    List<Group> partiesList = new ArrayList<Group>();

    NoPartyIDsGroup party103 = new NoPartyIDsGroup();
    party103.set(new PartyID(markIntentAdd.getPartyID103()));
    party103.set(new PartyRole(103));
    partiesList.add(party103);

    NoPartyIDsGroup party101 = new NoPartyIDsGroup();
    party101.set(new PartyID(markIntentAdd.getPartyID101()));
    party101.set(new PartyRole(101));
    partiesList.add(party101);

    return partiesList;
  }


  /**
   * 每日集中竞价公开询价行情转对象
   * 
   * @param markIntentDel
   */

  private List<Group> toMk2020YDelPartyGroup(MarkIntentDel markIntentDel)

  {
    List<Group> partiesList = new ArrayList<Group>();

    NoPartyIDsGroup party103 = new NoPartyIDsGroup();
    party103.set(new PartyID(markIntentDel.getPartyID103()));
    party103.set(new PartyRole(103));
    partiesList.add(party103);

    NoPartyIDsGroup party101 = new NoPartyIDsGroup();
    party101.set(new PartyID(markIntentDel.getPartyID101()));
    party101.set(new PartyRole(101));
    partiesList.add(party101);

    return partiesList;
  }


  private Mk2007NoRelatedSymGroup toMk2007YDelStep(MarkRepFirDel markRepFirDel) {
    Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = new Mk2007NoRelatedSymGroup();
    mk2007NoRelatedSymGroup.set(new QuoteRefID(markRepFirDel.getQuoteRefID().trim()));
    mk2007NoRelatedSymGroup.set(new MDUpdateAction(markRepFirDel.getMdUpdateAction()));
    mk2007NoRelatedSymGroup.set(new OrdType(markRepFirDel.getOrdType()));
    mk2007NoRelatedSymGroup.set(new Price());
    mk2007NoRelatedSymGroup.set(new RepurchaseTerm());
    mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays());

    mk2007NoRelatedSymGroup.set(new SettlDate());
    mk2007NoRelatedSymGroup.set(new MaturityDate());
    mk2007NoRelatedSymGroup.set(new SettlDate2());
    mk2007NoRelatedSymGroup.set(new Side());
    List<Group> secuGroupList = new ArrayList<Group>();

    mk2007NoRelatedSymGroup.setGroups(711, secuGroupList);
    mk2007NoRelatedSymGroup.set(new NoUnderlyings(secuGroupList.size()));

    mk2007NoRelatedSymGroup.set(new OrderRestrictions());
    mk2007NoRelatedSymGroup.set(new OrigTradeDate());
    mk2007NoRelatedSymGroup.set(new ExecRefID());

    List<Group> partyGroupList = new ArrayList<Group>();

    mk2007NoRelatedSymGroup.setGroups(453, partyGroupList);
    mk2007NoRelatedSymGroup.set(new NoPartyIDs(partyGroupList.size()));
    mk2007NoRelatedSymGroup.set(new Text());
    return mk2007NoRelatedSymGroup;
  }

  private Mk2007NoRelatedSymGroup toMk2007XAddStep(MarkRepExpConAdd markRepExpConAdd) {
    Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = new Mk2007NoRelatedSymGroup();
    mk2007NoRelatedSymGroup.set(new QuoteRefID(markRepExpConAdd.getQuoteRefID().trim()));
    mk2007NoRelatedSymGroup.set(new MDUpdateAction(markRepExpConAdd.getMdUpdateAction()));
    mk2007NoRelatedSymGroup.set(new OrdType(markRepExpConAdd.getOrdType()));
    if (ValidityUtil.isValid(markRepExpConAdd.getPrice())) {
      mk2007NoRelatedSymGroup.set(new Price(new BigDecimal(markRepExpConAdd.getPrice().trim())));
    } else {
      mk2007NoRelatedSymGroup.set(new Price());
    }

    if (ValidityUtil.isValid(markRepExpConAdd.getRepurchaseTerm())) {
      mk2007NoRelatedSymGroup
          .set(new RepurchaseTerm(Integer.parseInt(markRepExpConAdd.getRepurchaseTerm().trim())));
    } else {
      mk2007NoRelatedSymGroup.set(new RepurchaseTerm());
    }
    if (ValidityUtil.isValid(markRepExpConAdd.getUaInterestAccrualDays())) {
      mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays(
          Integer.parseInt(markRepExpConAdd.getUaInterestAccrualDays().trim())));
    } else {
      mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays());
    }
    mk2007NoRelatedSymGroup.set(new SettlDate(markRepExpConAdd.getSettlDate()));
    mk2007NoRelatedSymGroup.set(new MaturityDate(markRepExpConAdd.getMaturityDate()));
    mk2007NoRelatedSymGroup.set(new SettlDate2(markRepExpConAdd.getSettlDate2()));

    mk2007NoRelatedSymGroup.set(new Side(markRepExpConAdd.getSide()));

    List<Group> secuGroupList = toMk2007XAddSecuGroup(markRepExpConAdd);

    mk2007NoRelatedSymGroup.setGroups(711, secuGroupList);

    mk2007NoRelatedSymGroup.set(new NoUnderlyings(secuGroupList.size()));

    mk2007NoRelatedSymGroup.set(new OrderRestrictions(markRepExpConAdd.getOrderRestrictions()));
    mk2007NoRelatedSymGroup.set(new OrigTradeDate(markRepExpConAdd.getOrigTradeDate()));

    mk2007NoRelatedSymGroup
        .set(new ExecRefID(Integer.parseInt(markRepExpConAdd.getExecRefID().trim())));

    List<Group> partyGroupList = toMk2007XAddPartyGroup(markRepExpConAdd);
    mk2007NoRelatedSymGroup.setGroups(453, partyGroupList);
    mk2007NoRelatedSymGroup.set(new NoPartyIDs(partyGroupList.size()));

    mk2007NoRelatedSymGroup.set(new Text(markRepExpConAdd.getText()));

    return mk2007NoRelatedSymGroup;
  }



  private Mk2007NoRelatedSymGroup toMk2007CAddStep(MarkRelivedPdgAdd markRelivedPdgAdd) {
    Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = new Mk2007NoRelatedSymGroup();
    mk2007NoRelatedSymGroup.set(new QuoteRefID(markRelivedPdgAdd.getQuoteRefID().trim()));
    mk2007NoRelatedSymGroup.set(new MDUpdateAction(markRelivedPdgAdd.getMdUpdateAction()));
    mk2007NoRelatedSymGroup.set(new OrdType(markRelivedPdgAdd.getOrdType()));
    if (ValidityUtil.isValid(markRelivedPdgAdd.getPrice())) {
      mk2007NoRelatedSymGroup.set(new Price(new BigDecimal(markRelivedPdgAdd.getPrice().trim())));
    } else {
      mk2007NoRelatedSymGroup.set(new Price());
    }

    if (ValidityUtil.isValid(markRelivedPdgAdd.getRepurchaseTerm())) {
      mk2007NoRelatedSymGroup
          .set(new RepurchaseTerm(Integer.parseInt(markRelivedPdgAdd.getRepurchaseTerm().trim())));
    } else {
      mk2007NoRelatedSymGroup.set(new RepurchaseTerm());
    }
    if (ValidityUtil.isValid(markRelivedPdgAdd.getUaInterestAccrualDays())) {
      mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays(
          Integer.parseInt(markRelivedPdgAdd.getUaInterestAccrualDays().trim())));
    } else {
      mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays());
    }

    mk2007NoRelatedSymGroup.set(new SettlDate(markRelivedPdgAdd.getSettlDate()));
    mk2007NoRelatedSymGroup.set(new MaturityDate(markRelivedPdgAdd.getMaturityDate()));
    mk2007NoRelatedSymGroup.set(new SettlDate2(markRelivedPdgAdd.getSettlDate2()));
    mk2007NoRelatedSymGroup.set(new Side(markRelivedPdgAdd.getSide()));

    List<Group> secuGroupList = toMk2007CAddSecuGroup(markRelivedPdgAdd);

    mk2007NoRelatedSymGroup.setGroups(711, secuGroupList);

    mk2007NoRelatedSymGroup.set(new NoUnderlyings(secuGroupList.size()));

    mk2007NoRelatedSymGroup.set(new OrderRestrictions());
    mk2007NoRelatedSymGroup.set(new OrigTradeDate(markRelivedPdgAdd.getOrigTradeDate()));
    mk2007NoRelatedSymGroup
        .set(new ExecRefID(Integer.parseInt(markRelivedPdgAdd.getExecRefID().trim())));

    List<Group> partyGroupList = toMk2007CAddPartyGroup(markRelivedPdgAdd);
    mk2007NoRelatedSymGroup.setGroups(453, partyGroupList);
    mk2007NoRelatedSymGroup.set(new NoPartyIDs(partyGroupList.size()));

    mk2007NoRelatedSymGroup.set(new Text(markRelivedPdgAdd.getText()));


    return mk2007NoRelatedSymGroup;
  }

  private Mk2007NoRelatedSymGroup toMk2007HAddStep(MarkExchPdgAdd markExchPdgAdd) {
    Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = new Mk2007NoRelatedSymGroup();
    mk2007NoRelatedSymGroup.set(new QuoteRefID(markExchPdgAdd.getQuoteRefID().trim()));
    mk2007NoRelatedSymGroup.set(new MDUpdateAction(markExchPdgAdd.getMdUpdateAction()));
    mk2007NoRelatedSymGroup.set(new OrdType(markExchPdgAdd.getOrdType()));
    if (ValidityUtil.isValid(markExchPdgAdd.getPrice())) {
      mk2007NoRelatedSymGroup.set(new Price(new BigDecimal(markExchPdgAdd.getPrice().trim())));
    } else {
      mk2007NoRelatedSymGroup.set(new Price());
    }

    if (ValidityUtil.isValid(markExchPdgAdd.getRepurchaseTerm())) {
      mk2007NoRelatedSymGroup
          .set(new RepurchaseTerm(Integer.parseInt(markExchPdgAdd.getRepurchaseTerm().trim())));
    } else {
      mk2007NoRelatedSymGroup.set(new RepurchaseTerm());
    }
    if (ValidityUtil.isValid(markExchPdgAdd.getUaInterestAccrualDays())) {
      mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays(
          Integer.parseInt(markExchPdgAdd.getUaInterestAccrualDays().trim())));
    } else {
      mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays());
    }
    mk2007NoRelatedSymGroup.set(new SettlDate(markExchPdgAdd.getSettlDate()));
    mk2007NoRelatedSymGroup.set(new MaturityDate(markExchPdgAdd.getMaturityDate()));
    mk2007NoRelatedSymGroup.set(new SettlDate2(markExchPdgAdd.getSettlDate2()));
    mk2007NoRelatedSymGroup.set(new Side(markExchPdgAdd.getSide()));

    List<Group> secuGroupList = toMk2007HAddSecuGroup(markExchPdgAdd);

    mk2007NoRelatedSymGroup.setGroups(711, secuGroupList);

    mk2007NoRelatedSymGroup.set(new NoUnderlyings(secuGroupList.size()));

    mk2007NoRelatedSymGroup.set(new OrderRestrictions());
    mk2007NoRelatedSymGroup.set(new OrigTradeDate(markExchPdgAdd.getOrigTradeDate()));
    mk2007NoRelatedSymGroup
        .set(new ExecRefID(Integer.parseInt(markExchPdgAdd.getExecRefID().trim())));

    List<Group> partyGroupList = toMk2007HAddPartyGroup(markExchPdgAdd);
    mk2007NoRelatedSymGroup.setGroups(453, partyGroupList);
    mk2007NoRelatedSymGroup.set(new NoPartyIDs(partyGroupList.size()));

    mk2007NoRelatedSymGroup.set(new Text(markExchPdgAdd.getText()));


    return mk2007NoRelatedSymGroup;
  }

  private Mk2007NoRelatedSymGroup toMk2007ZAddStep(MarkAdvanEndPdgAdd markAdvanEndPdgAdd) {
    Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = new Mk2007NoRelatedSymGroup();
    mk2007NoRelatedSymGroup.set(new QuoteRefID(markAdvanEndPdgAdd.getQuoteRefID().trim()));
    mk2007NoRelatedSymGroup.set(new MDUpdateAction(markAdvanEndPdgAdd.getMdUpdateAction()));
    mk2007NoRelatedSymGroup.set(new OrdType(markAdvanEndPdgAdd.getOrdType()));
    if (ValidityUtil.isValid(markAdvanEndPdgAdd.getPrice())) {
      mk2007NoRelatedSymGroup.set(new Price(new BigDecimal(markAdvanEndPdgAdd.getPrice().trim())));
    } else {
      mk2007NoRelatedSymGroup.set(new Price());
    }

    if (ValidityUtil.isValid(markAdvanEndPdgAdd.getRepurchaseTerm())) {
      mk2007NoRelatedSymGroup
          .set(new RepurchaseTerm(Integer.parseInt(markAdvanEndPdgAdd.getRepurchaseTerm().trim())));


    } else {
      mk2007NoRelatedSymGroup.set(new RepurchaseTerm());
    }
    if (ValidityUtil.isValid(markAdvanEndPdgAdd.getUaInterestAccrualDays())) {
      mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays(
          Integer.parseInt(markAdvanEndPdgAdd.getUaInterestAccrualDays().trim())));
    } else {
      mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays());
    }
    mk2007NoRelatedSymGroup.set(new SettlDate(markAdvanEndPdgAdd.getSettlDate()));
    mk2007NoRelatedSymGroup.set(new MaturityDate(markAdvanEndPdgAdd.getMaturityDate()));
    mk2007NoRelatedSymGroup.set(new SettlDate2(markAdvanEndPdgAdd.getSettlDate2()));
    mk2007NoRelatedSymGroup.set(new Side(markAdvanEndPdgAdd.getSide()));

    List<Group> secuGroupList = toMk2007ZAddSecuGroup(markAdvanEndPdgAdd);

    mk2007NoRelatedSymGroup.setGroups(711, secuGroupList);

    mk2007NoRelatedSymGroup.set(new NoUnderlyings(secuGroupList.size()));

    mk2007NoRelatedSymGroup.set(new OrderRestrictions());
    mk2007NoRelatedSymGroup.set(new OrigTradeDate(markAdvanEndPdgAdd.getOrigTradeDate()));
    mk2007NoRelatedSymGroup
        .set(new ExecRefID(Integer.parseInt(markAdvanEndPdgAdd.getExecRefID().trim())));

    List<Group> partyGroupList = toMk2007ZAddPartyGroup(markAdvanEndPdgAdd);
    mk2007NoRelatedSymGroup.setGroups(453, partyGroupList);
    mk2007NoRelatedSymGroup.set(new NoPartyIDs(partyGroupList.size()));

    mk2007NoRelatedSymGroup.set(new Text(markAdvanEndPdgAdd.getText()));


    return mk2007NoRelatedSymGroup;
  }



  /**
   * 集合竞价每日质押式回购新流程标准券组
   * 
   * @param markRepExpConAdd
   * @return
   */
  private List<Group> toMk2007XAddSecuGroup(MarkRepExpConAdd markRepExpConAdd) {

    List<Group> secuGroupList = new ArrayList<Group>();
    NoUnderlyingsGroup noUnderlyingsGroup = new NoUnderlyingsGroup();
    noUnderlyingsGroup.set(new SecurityID(markRepExpConAdd.getSecurityID()));
    noUnderlyingsGroup.set(new UnderlyingSecurityID());
    if (ValidityUtil.isValid(markRepExpConAdd.getOrderQty())) {
      noUnderlyingsGroup.set(new OrderQty(new Long(markRepExpConAdd.getOrderQty().trim())));
    } else {
      noUnderlyingsGroup.set(new OrderQty());
    }


    if (ValidityUtil.isValid(markRepExpConAdd.getContractMultiplier())) {
      noUnderlyingsGroup.set(
          new ContractMultiplier(new BigDecimal(markRepExpConAdd.getContractMultiplier().trim())));
    } else {

      noUnderlyingsGroup.set(new ContractMultiplier());
    }
    if (ValidityUtil.isValid(markRepExpConAdd.getTotalValueTraded())) {
      noUnderlyingsGroup.set(
          new TotalValueTraded(new BigDecimal(markRepExpConAdd.getTotalValueTraded().trim())));
    } else {
      noUnderlyingsGroup.set(new TotalValueTraded());
    }
    if (ValidityUtil.isValid(markRepExpConAdd.getAccruedInterestAmt())) {
      noUnderlyingsGroup.set(
          new AccruedInterestAmt(new BigDecimal(markRepExpConAdd.getAccruedInterestAmt().trim())));
    } else {
      noUnderlyingsGroup.set(new AccruedInterestAmt());
    }
    if (ValidityUtil.isValid(markRepExpConAdd.getSettlCurrAmt())) {
      noUnderlyingsGroup
          .set(new SettlCurrAmt(new BigDecimal(markRepExpConAdd.getSettlCurrAmt().trim())));
    } else {
      noUnderlyingsGroup.set(new SettlCurrAmt());
    }

    noUnderlyingsGroup.set(new UnderlyingQty(0D));
    noUnderlyingsGroup.set(new LastQty());


    secuGroupList.add(noUnderlyingsGroup);


    return secuGroupList;
  }

  /**
   * 集合竞价每日盘后固定收益平台质押式回购通用流程报价申报
   * 
   * @param markRelivedPdgAdd
   * @return
   */
  private List<Group> toMk2007CAddSecuGroup(MarkRelivedPdgAdd markRelivedPdgAdd) {

    List<Group> secuGroupList = new ArrayList<Group>();
    NoUnderlyingsGroup noUnderlyingsGroup = new NoUnderlyingsGroup();

    noUnderlyingsGroup.set(new SecurityID(markRelivedPdgAdd.getSecurityID()));
    noUnderlyingsGroup.set(new UnderlyingSecurityID());
    if (ValidityUtil.isValid(markRelivedPdgAdd.getOrderQty())) {
      noUnderlyingsGroup.set(new OrderQty(new Long(markRelivedPdgAdd.getOrderQty().trim())));
    } else {


      noUnderlyingsGroup.set(new OrderQty());

    }


    if (ValidityUtil.isValid(markRelivedPdgAdd.getContractMultiplier())) {
      noUnderlyingsGroup.set(
          new ContractMultiplier(new BigDecimal(markRelivedPdgAdd.getContractMultiplier().trim())));
    } else {

      noUnderlyingsGroup.set(new ContractMultiplier());
    }
    if (ValidityUtil.isValid(markRelivedPdgAdd.getTotalValueTraded())) {
      noUnderlyingsGroup.set(
          new TotalValueTraded(new BigDecimal(markRelivedPdgAdd.getTotalValueTraded().trim())));
    } else {
      noUnderlyingsGroup.set(new TotalValueTraded());
    }
    if (ValidityUtil.isValid(markRelivedPdgAdd.getAccruedInterestAmt())) {
      noUnderlyingsGroup.set(
          new AccruedInterestAmt(new BigDecimal(markRelivedPdgAdd.getAccruedInterestAmt().trim())));
    } else {
      noUnderlyingsGroup.set(new AccruedInterestAmt());
    }
    if (ValidityUtil.isValid(markRelivedPdgAdd.getSettlCurrAmt())) {
      noUnderlyingsGroup
          .set(new SettlCurrAmt(new BigDecimal(markRelivedPdgAdd.getSettlCurrAmt().trim())));
    } else {
      noUnderlyingsGroup.set(new SettlCurrAmt());
    }

    noUnderlyingsGroup.set(new UnderlyingQty(0D));
    noUnderlyingsGroup.set(new LastQty());



    secuGroupList.add(noUnderlyingsGroup);


    return secuGroupList;
  }

  /**
   * 集合竞价每日“标准券”组合流程报价申报
   * 
   * @param markExchPdgAdd
   * @return
   */

  private List<Group> toMk2007HAddSecuGroup(MarkExchPdgAdd markExchPdgAdd) {

    List<Group> secuGroupList = new ArrayList<Group>();
    NoUnderlyingsGroup noUnderlyingsGroup = new NoUnderlyingsGroup();

    noUnderlyingsGroup.set(new SecurityID(markExchPdgAdd.getSecurityID()));
    noUnderlyingsGroup.set(new UnderlyingSecurityID(markExchPdgAdd.getUnderlyingSecurityID().trim()));
    if (ValidityUtil.isValid(markExchPdgAdd.getOrderQty())) {
      noUnderlyingsGroup.set(new OrderQty(new Long(markExchPdgAdd.getOrderQty().trim())));
    } else {


      noUnderlyingsGroup.set(new OrderQty());

    }


    if (ValidityUtil.isValid(markExchPdgAdd.getContractMultiplier())) {
      noUnderlyingsGroup.set(
          new ContractMultiplier(new BigDecimal(markExchPdgAdd.getContractMultiplier().trim())));
    } else {

      noUnderlyingsGroup.set(new ContractMultiplier());
    }
    if (ValidityUtil.isValid(markExchPdgAdd.getTotalValueTraded())) {
      noUnderlyingsGroup.set(
          new TotalValueTraded(new BigDecimal(markExchPdgAdd.getTotalValueTraded().trim())));
    } else {
      noUnderlyingsGroup.set(new TotalValueTraded());
    }
    if (ValidityUtil.isValid(markExchPdgAdd.getAccruedInterestAmt())) {
      noUnderlyingsGroup.set(
          new AccruedInterestAmt(new BigDecimal(markExchPdgAdd.getAccruedInterestAmt().trim())));
    } else {
      noUnderlyingsGroup.set(new AccruedInterestAmt());
    }
    if (ValidityUtil.isValid(markExchPdgAdd.getSettlCurrAmt())) {
      noUnderlyingsGroup
          .set(new SettlCurrAmt(new BigDecimal(markExchPdgAdd.getSettlCurrAmt().trim())));
    } else {
      noUnderlyingsGroup.set(new SettlCurrAmt());
    }
    if (ValidityUtil.isValid(markExchPdgAdd.getUnderlyingQty())) {
      noUnderlyingsGroup
          .set(new UnderlyingQty(new BigDecimal(markExchPdgAdd.getUnderlyingQty().trim())));
    } else {

      noUnderlyingsGroup.set(new UnderlyingQty(0D));
    }

    if (ValidityUtil.isValid(markExchPdgAdd.getLastQty())) {
      noUnderlyingsGroup.set(new LastQty(new Long(markExchPdgAdd.getLastQty().trim())));
    } else {
      noUnderlyingsGroup.set(new LastQty(0l));
    }



    secuGroupList.add(noUnderlyingsGroup);


    return secuGroupList;
  }


  /**
   * 集合竞价每日质押式回购“确认交易日”流程申报
   * 
   * @param markAdvanEndPdgAdd
   * @return
   */

  private List<Group> toMk2007ZAddSecuGroup(MarkAdvanEndPdgAdd markAdvanEndPdgAdd) {

    List<Group> secuGroupList = new ArrayList<Group>();
    NoUnderlyingsGroup noUnderlyingsGroup = new NoUnderlyingsGroup();

    noUnderlyingsGroup.set(new SecurityID(markAdvanEndPdgAdd.getSecurityID()));
    noUnderlyingsGroup.set(new UnderlyingSecurityID());
    if (ValidityUtil.isValid(markAdvanEndPdgAdd.getOrderQty())) {
      noUnderlyingsGroup.set(new OrderQty(new Long(markAdvanEndPdgAdd.getOrderQty().trim())));
    } else {


      noUnderlyingsGroup.set(new OrderQty());

    }


    if (ValidityUtil.isValid(markAdvanEndPdgAdd.getContractMultiplier())) {
      noUnderlyingsGroup.set(
          new ContractMultiplier(new BigDecimal(markAdvanEndPdgAdd.getContractMultiplier().trim())));
    } else {

      noUnderlyingsGroup.set(new ContractMultiplier());
    }
    if (ValidityUtil.isValid(markAdvanEndPdgAdd.getTotalValueTraded())) {
      noUnderlyingsGroup.set(
          new TotalValueTraded(new BigDecimal(markAdvanEndPdgAdd.getTotalValueTraded().trim())));
    } else {
      noUnderlyingsGroup.set(new TotalValueTraded());
    }
    if (ValidityUtil.isValid(markAdvanEndPdgAdd.getAccruedInterestAmt())) {
      noUnderlyingsGroup.set(
          new AccruedInterestAmt(new BigDecimal(markAdvanEndPdgAdd.getAccruedInterestAmt().trim())));
    } else {
      noUnderlyingsGroup.set(new AccruedInterestAmt());
    }
    if (ValidityUtil.isValid(markAdvanEndPdgAdd.getSettlCurrAmt())) {
      noUnderlyingsGroup
          .set(new SettlCurrAmt(new BigDecimal(markAdvanEndPdgAdd.getSettlCurrAmt().trim())));
    } else {
      noUnderlyingsGroup.set(new SettlCurrAmt());
    }

    noUnderlyingsGroup.set(new UnderlyingQty(0D));
    noUnderlyingsGroup.set(new LastQty(0l));

    secuGroupList.add(noUnderlyingsGroup);


    return secuGroupList;
  }



  /**
   * 集合竞价每日质押式回购新流程报价参与方
   * 
   * @param markRepExpConAdd
   * @return
   */
  private List<Group> toMk2007XAddPartyGroup(MarkRepExpConAdd markRepExpConAdd) {

    List<Group> partiesList = new ArrayList<Group>();

    NoPartyIDsGroup party12 = new NoPartyIDsGroup();
    party12.set(new PartyID(CacheZone.login.getTraderId()));
    party12.set(new PartyRole(12));
    partiesList.add(party12);

    NoPartyIDsGroup party103 = new NoPartyIDsGroup();
    party103.set(new PartyID(markRepExpConAdd.getPartyID103()));
    party103.set(new PartyRole(103));
    partiesList.add(party103);

    NoPartyIDsGroup party38 = new NoPartyIDsGroup();
    party38.set(new PartyID(markRepExpConAdd.getPartyID38()));
    party38.set(new PartyRole(38));
    partiesList.add(party38);

    NoPartyIDsGroup party102 = new NoPartyIDsGroup();
    party102.set(new PartyID(markRepExpConAdd.getPartyID102()));
    party102.set(new PartyRole(102));
    partiesList.add(party102);

    return partiesList;
  }


  /**
   * 集合竞价每日盘后固定收益平台质押式回购通用流程报价参与方
   * 
   * @param markRelivedPdgAdd
   * @return
   */
  private List<Group> toMk2007CAddPartyGroup(MarkRelivedPdgAdd markRelivedPdgAdd) {

    List<Group> partiesList = new ArrayList<Group>();

    NoPartyIDsGroup party12 = new NoPartyIDsGroup();
    party12.set(new PartyID(CacheZone.login.getTraderId()));
    party12.set(new PartyRole(12));
    partiesList.add(party12);

    NoPartyIDsGroup party103 = new NoPartyIDsGroup();
    party103.set(new PartyID(markRelivedPdgAdd.getPartyID103()));
    party103.set(new PartyRole(103));
    partiesList.add(party103);

    NoPartyIDsGroup party38 = new NoPartyIDsGroup();
    party38.set(new PartyID());
    party38.set(new PartyRole(38));
    partiesList.add(party38);

    NoPartyIDsGroup party102 = new NoPartyIDsGroup();
    party102.set(new PartyID(markRelivedPdgAdd.getPartyID102()));
    party102.set(new PartyRole(102));
    partiesList.add(party102);

    return partiesList;
  }


  /**
   * 集合竞价每日“标准券”组合流程报价申报
   * 
   * @param markExchPdgAdd
   * @return
   */
  private List<Group> toMk2007HAddPartyGroup(MarkExchPdgAdd markExchPdgAdd) {

    List<Group> partiesList = new ArrayList<Group>();

    NoPartyIDsGroup party12 = new NoPartyIDsGroup();
    party12.set(new PartyID(CacheZone.login.getTraderId()));
    party12.set(new PartyRole(12));
    partiesList.add(party12);

    NoPartyIDsGroup party103 = new NoPartyIDsGroup();
    party103.set(new PartyID(markExchPdgAdd.getPartyID103()));
    party103.set(new PartyRole(103));
    partiesList.add(party103);

    NoPartyIDsGroup party38 = new NoPartyIDsGroup();
    party38.set(new PartyID());
    party38.set(new PartyRole(38));
    partiesList.add(party38);

    NoPartyIDsGroup party102 = new NoPartyIDsGroup();
    party102.set(new PartyID(markExchPdgAdd.getPartyID102()));
    party102.set(new PartyRole(102));
    partiesList.add(party102);

    return partiesList;
  }

  /**
   * 集合竞价每日“标准券”组合流程报价申报
   * 
   * @param markAdvanEndPdgAdd
   * @return
   */
  private List<Group> toMk2007ZAddPartyGroup(MarkAdvanEndPdgAdd markAdvanEndPdgAdd) {

    List<Group> partiesList = new ArrayList<Group>();

    NoPartyIDsGroup party12 = new NoPartyIDsGroup();
    party12.set(new PartyID(CacheZone.login.getTraderId()));
    party12.set(new PartyRole(12));
    partiesList.add(party12);

    NoPartyIDsGroup party103 = new NoPartyIDsGroup();
    party103.set(new PartyID(markAdvanEndPdgAdd.getPartyID103()));
    party103.set(new PartyRole(103));
    partiesList.add(party103);

    NoPartyIDsGroup party38 = new NoPartyIDsGroup();
    party38.set(new PartyID());
    party38.set(new PartyRole(38));
    partiesList.add(party38);

    NoPartyIDsGroup party102 = new NoPartyIDsGroup();
    party102.set(new PartyID(markAdvanEndPdgAdd.getPartyID102()));
    party102.set(new PartyRole(102));
    partiesList.add(party102);

    return partiesList;
  }



  /**
   * 每日集中竞价公开询价行情转对象
   * 
   * @param markRepExpConDel
   */
  private Mk2007NoRelatedSymGroup toMk2007XDelStep(MarkRepExpConDel markRepExpConDel) {
    Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = new Mk2007NoRelatedSymGroup();
    mk2007NoRelatedSymGroup.set(new QuoteRefID(markRepExpConDel.getQuoteRefID().trim()));
    mk2007NoRelatedSymGroup.set(new MDUpdateAction(markRepExpConDel.getMdUpdateAction()));
    mk2007NoRelatedSymGroup.set(new OrdType(markRepExpConDel.getOrdType()));
    mk2007NoRelatedSymGroup.set(new Price());

    mk2007NoRelatedSymGroup.set(new RepurchaseTerm());

    mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays());


    mk2007NoRelatedSymGroup.set(new SettlDate());
    mk2007NoRelatedSymGroup.set(new MaturityDate());
    mk2007NoRelatedSymGroup.set(new SettlDate2());
    mk2007NoRelatedSymGroup.set(new Side());

    List<Group> secuGroupList = new ArrayList<Group>();
    mk2007NoRelatedSymGroup.setGroups(711, secuGroupList);

    mk2007NoRelatedSymGroup.set(new NoUnderlyings(secuGroupList.size()));
    mk2007NoRelatedSymGroup.set(new OrderRestrictions());
    mk2007NoRelatedSymGroup.set(new OrigTradeDate());
    mk2007NoRelatedSymGroup.set(new ExecRefID());

    List<Group> partyGroupList = new ArrayList<Group>();

    mk2007NoRelatedSymGroup.setGroups(453, partyGroupList);

    mk2007NoRelatedSymGroup.set(new NoPartyIDs(partyGroupList.size()));
    mk2007NoRelatedSymGroup.set(new Text());

    return mk2007NoRelatedSymGroup;
  }



  /**
   * 每日集中竞价公开询价行盘后固定收益平台质押式回购通用流程转对象
   * 
   * @param markRelivedDel
   */
  private Mk2007NoRelatedSymGroup toMk2007CDelStep(MarkRelivedPdgDel markRelivedDel) {
    Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = new Mk2007NoRelatedSymGroup();
    mk2007NoRelatedSymGroup.set(new QuoteRefID(markRelivedDel.getQuoteRefID().trim()));
    mk2007NoRelatedSymGroup.set(new MDUpdateAction(markRelivedDel.getMdUpdateAction()));
    mk2007NoRelatedSymGroup.set(new OrdType(markRelivedDel.getOrdType()));
    mk2007NoRelatedSymGroup.set(new Price());

    mk2007NoRelatedSymGroup.set(new RepurchaseTerm());

    mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays());


    mk2007NoRelatedSymGroup.set(new SettlDate());
    mk2007NoRelatedSymGroup.set(new MaturityDate());
    mk2007NoRelatedSymGroup.set(new SettlDate2());
    mk2007NoRelatedSymGroup.set(new Side());

    List<Group> secuGroupList = new ArrayList<Group>();
    mk2007NoRelatedSymGroup.setGroups(711, secuGroupList);

    mk2007NoRelatedSymGroup.set(new NoUnderlyings(secuGroupList.size()));
    mk2007NoRelatedSymGroup.set(new OrderRestrictions());
    mk2007NoRelatedSymGroup.set(new OrigTradeDate());
    mk2007NoRelatedSymGroup.set(new ExecRefID());

    List<Group> partyGroupList = new ArrayList<Group>();

    mk2007NoRelatedSymGroup.setGroups(453, partyGroupList);

    mk2007NoRelatedSymGroup.set(new NoPartyIDs(partyGroupList.size()));
    mk2007NoRelatedSymGroup.set(new Text());


    return mk2007NoRelatedSymGroup;
  }



  /**
   * 每日集中竞价公开询价行“标准券”组合流程转对象
   * 
   * @param markExchDel
   */
  private Mk2007NoRelatedSymGroup toMk2007HDelStep(MarkExchPdgDel markExchDel) {
    Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = new Mk2007NoRelatedSymGroup();
    mk2007NoRelatedSymGroup.set(new QuoteRefID(markExchDel.getQuoteRefID().trim()));
    mk2007NoRelatedSymGroup.set(new MDUpdateAction(markExchDel.getMdUpdateAction()));
    mk2007NoRelatedSymGroup.set(new OrdType(markExchDel.getOrdType()));
    mk2007NoRelatedSymGroup.set(new Price());

    mk2007NoRelatedSymGroup.set(new RepurchaseTerm());

    mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays());


    mk2007NoRelatedSymGroup.set(new SettlDate());
    mk2007NoRelatedSymGroup.set(new MaturityDate());
    mk2007NoRelatedSymGroup.set(new SettlDate2());
    mk2007NoRelatedSymGroup.set(new Side());


    List<Group> secuGroupList = new ArrayList<Group>();
    mk2007NoRelatedSymGroup.setGroups(711, secuGroupList);

    mk2007NoRelatedSymGroup.set(new NoUnderlyings(secuGroupList.size()));
    
    mk2007NoRelatedSymGroup.set(new OrderRestrictions());
    mk2007NoRelatedSymGroup.set(new OrigTradeDate());
    mk2007NoRelatedSymGroup.set(new ExecRefID());


    List<Group> partyGroupList = new ArrayList<Group>();

    mk2007NoRelatedSymGroup.setGroups(453, partyGroupList);

    mk2007NoRelatedSymGroup.set(new NoPartyIDs(partyGroupList.size()));
    mk2007NoRelatedSymGroup.set(new Text());


    return mk2007NoRelatedSymGroup;
  }

  /**
   * 每日集中竞价公开询价行“确认交易日”流程转对象
   * 
   * @param markAdvanEndDel
   */
  private Mk2007NoRelatedSymGroup toMk2007ZDelStep(MarkAdvanEndPdgDel markAdvanEndDel) {
    Mk2007NoRelatedSymGroup mk2007NoRelatedSymGroup = new Mk2007NoRelatedSymGroup();
    mk2007NoRelatedSymGroup.set(new QuoteRefID(markAdvanEndDel.getQuoteRefID().trim()));
    mk2007NoRelatedSymGroup.set(new MDUpdateAction(markAdvanEndDel.getMdUpdateAction()));
    mk2007NoRelatedSymGroup.set(new OrdType(markAdvanEndDel.getOrdType()));
    mk2007NoRelatedSymGroup.set(new Price());

    mk2007NoRelatedSymGroup.set(new RepurchaseTerm());

    mk2007NoRelatedSymGroup.set(new UAInterestAccrualDays());


    mk2007NoRelatedSymGroup.set(new SettlDate());
    mk2007NoRelatedSymGroup.set(new MaturityDate());
    mk2007NoRelatedSymGroup.set(new SettlDate2());
    mk2007NoRelatedSymGroup.set(new Side());


    List<Group> secuGroupList = new ArrayList<Group>();
    mk2007NoRelatedSymGroup.setGroups(711, secuGroupList);

    mk2007NoRelatedSymGroup.set(new NoUnderlyings(secuGroupList.size()));
    mk2007NoRelatedSymGroup.set(new OrderRestrictions());
    mk2007NoRelatedSymGroup.set(new OrigTradeDate());
    mk2007NoRelatedSymGroup.set(new ExecRefID());


    List<Group> partyGroupList = new ArrayList<Group>();

    mk2007NoRelatedSymGroup.setGroups(453, partyGroupList);

    mk2007NoRelatedSymGroup.set(new NoPartyIDs(partyGroupList.size()));
    mk2007NoRelatedSymGroup.set(new Text());

    return mk2007NoRelatedSymGroup;
  }


  /**
   * 获取applReqID Cached值
   * 
   * @throws IllegalAccessException
   **/
  private void initCachQuoteID(String reqText) throws IllegalAccessException {
    // 清空缓存
    CacheZone.clearCacheZone();
    String[] paramsArray = reqText.split("\u0001");
    for (int i = 0; i < paramsArray.length; i++) {
      String[] paramInfoArray = paramsArray[i].split("=");

      if ((ValidityUtil.isValid(paramInfoArray)) && (paramInfoArray.length == 2)) {
        if ((ValidityUtil.isValid(paramInfoArray[0]))
            && (1346 == (Integer.parseInt(paramInfoArray[0])))) {
          CacheZone.applReqID = Long.parseLong(paramInfoArray[1]);
        }
      }
    }
  }

  /**
   * 非公开行情交易日志参与方校验
   * 
   * @param markNonPubMDRequest
   * @throws FieldNotFound
   * @throws IllegalAccessException
   */
  private void queryMNPDomainCheck(MarkNonPubMDRequest markNonPubMDRequest) throws FieldNotFound,
      IllegalAccessException {


    if (null != markNonPubMDRequest) {

      String partyID12 = "";
      String partyID101 = "";

      List<Group> partyGroup = markNonPubMDRequest.getGroups(453);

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
        throw new IllegalAccessException("452=12:7011");
      }

      if (!partyID101.equals(CacheZone.login.getUserId())) {
        throw new IllegalAccessException("452=101:7012");

      }
    }
  }


  /**
   * 公开行情交易日志参与方校验
   * 
   * @param markPubMDRequest
   * @throws FieldNotFound
   * @throws IllegalAccessException
   */

  private void queryMPMDDomainCheck(MarkPubMDRequest markPubMDRequest) throws FieldNotFound,
      IllegalAccessException {



    if (null != markPubMDRequest) {

      String partyID12 = "";
      String partyID101 = "";

      List<Group> partyGroup = markPubMDRequest.getGroups(453);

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
        throw new IllegalAccessException("452=12:7011");
      }

      if (!partyID101.equals(CacheZone.login.getUserId())) {
        throw new IllegalAccessException("452=101:7012");

      }


    }

  }

}
