package sse.interf.fisp.process;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import sse.interf.fisp.check.CheckConf;
import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.data.STEPEntity.QueryFptQuoEleReq;
import sse.interf.fisp.data.STEPEntity.QueryFptQuoEleResp;
import sse.interf.fisp.data.STEPEntity.QueryRateReq;
import sse.interf.fisp.data.STEPEntity.QueryRateResp;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.ApplReqID;
import sse.interf.fisp.data.filed.NoRelatedSym;
import sse.interf.fisp.data.filed.NoRelatedSymGroup;
import sse.interf.fisp.data.filed.SettlementType;
import sse.interf.fisp.data.privEntity.FAS.QueryFptQuoEleReqData;
import sse.interf.fisp.data.privEntity.FAS.QueryFptQuoEleResData;
import sse.interf.fisp.data.privEntity.FAS.QueryRateReqData;
import sse.interf.fisp.data.privEntity.FAS.QueryRateResData;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.interf.fisp.util.ValidityUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.Message;
import sse.ngts.common.plugin.step.field.ConfirmID;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.TransactTime;

public class AssitsDataProcess extends DataProcessAbstract{
	private static Logger log = Logger.getLogger(AssitsDataProcess.class);

	/**
	 * 辅助类请求处理分发
	 * @param String reqText
	 * @param String appID
	 * @param String msgType
	 * @return String
	 * @throws Exception 
	 */
	@Override
	public String  processRequest(String reqText, String appID, String msgType) throws Exception {
		
		String resultStr="";
		Message  message=null;

		/**
		 * 保存查询编号
		 */
		try {
			initCachQuoteID(reqText);
		} catch (IllegalAccessException e) {
			log.error("报文合法性校验异常！", e);
			return "F:"+ToolUtil.getErrorsDes(e.getMessage());
		}catch (Exception e) {
			log.error("报文解析异常！", e);
			return "F:报文解析异常！";
		}
		
		/**
		 * 半结构化合法性校验
		 */
		try{
	        CheckConf cc = new CheckConf();
	        if (!cc.check(reqText,appID,msgType)) {
	            return "F:校验文件或标识文件解析异常！";
	        }else{
	        	log.debug("报文合法性校验通过");
	        }
		}catch(IllegalArgumentException e){
			   log.error("报文合法性校验异常！", e);
			   return "F:"+e.getMessage();
		}
		catch(Exception e){
			   log.error("报文合法性校验异常！", e);
			   return "F:"+ToolUtil.getErrorsDes(e.getMessage());
		}
		
		/**
		 * 解析为STEP报文
		 */
		try {
		    if ("FAS".equals(appID)) {
		        message = STEPParserFactory.getInstance().getParser("FASQUERY").parseMessage(reqText);
		     }
		}catch (Exception e) {
			log.error("报文解析异常！", e);
			return "F:报文解析异常！";
		}
		
		/**
		 * 转换为请求报文
		 */
		if (message instanceof QueryFptQuoEleReq) {//三方回购合约查询
		    QueryFptQuoEleReq queryFptQuoEleReq = (QueryFptQuoEleReq)message;

			/**
			 * 查询类型及查询者校验
			 */
			try {
				queryFptQuoEleCheck(queryFptQuoEleReq);
			} catch (IllegalAccessException e) {
				return "F:"+ToolUtil.getErrorsDes(e.getMessage());
			}
			if (3222 == queryFptQuoEleReq.getQuoteType().getValue()) {
				QueryFptQuoEleReqData queryFptQuoEleReqData = toQueryFptQuoEleReqData(queryFptQuoEleReq);
				String requestMsg = queryFptQuoEleReqData.getMsg();
				log.debug("QueryFptQuoEleReqData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));

				resultStr = FISPInterfProcess.query(queryFptQuoEleReq.getQuoteType().getValue(), requestMsg);
			}else {
				return "F:查询类别"+ queryFptQuoEleReq.getQuoteType().getValue()+"不存在";
			}
		} else if (message instanceof QueryRateReq) {//同业拆借利率信息查询
		    QueryRateReq queryRateReq = (QueryRateReq)message;

			/**
			 * 查询类型及查询者校验
			 */
			try {
				queryRateCheck(queryRateReq);
			} catch (IllegalAccessException e) {
				return "F:"+ToolUtil.getErrorsDes(e.getMessage());
			}
			if (3068 == queryRateReq.getQuoteType().getValue()) {
				QueryRateReqData queryRateReqData = toQueryRateReqData(queryRateReq);
				String requestMsg = queryRateReqData.getMsg();
				log.debug("QueryRateReqData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				
				resultStr = FISPInterfProcess.query(queryRateReq.getQuoteType().getValue(), requestMsg);
			}else {
				return "F:查询类别"+ queryRateReq.getQuoteType().getValue()+"不存在";
			}
		}else {
			resultStr="F:无法找到STEP资源库";
		}

		return resultStr;
		
	}

	/***
	 * 响应消息转换
	 * @param String appID
	 * @param String msgType
	 * @param Map Object
	 * @return String
	 */
	@Override
	public String processResponse(String appID, String msgType, Map<Object, Object> respMap) throws Exception {
	    
	    STEPParser stepParser = STEPParserFactory.getInstance().getParser(appID + "QUERY");
        int[] queryResponseFiled = stepParser.getDataDictionary().getMessageFieldsByType(msgType);
        Message message = toSTEPMessage(msgType, queryResponseFiled, respMap);
        return stepParser.toRawStr(message);
    }

	/**
	 * 查询同业拆借利率信息请求消息转换
	 * @param QueryRateReq
	 * @return QueryRateReqData
	 * @throws FieldNotFound 
	 */
	private QueryRateReqData toQueryRateReqData(QueryRateReq queryRateReq) throws FieldNotFound {
		QueryRateReqData queryRateReqData = new QueryRateReqData();
		queryRateReqData.setSecurityID(queryRateReq.getSecurityID().getValue());
		queryRateReqData.setPrice(queryRateReq.getPrice().getValue());
		return queryRateReqData;
	}

	/******
	 * 查询三方回购合约信息请求消息转换
	 * @param queryFptQuoEleReq
	 * @return QueryFptQuoEleReqData
	 */
	private QueryFptQuoEleReqData toQueryFptQuoEleReqData(QueryFptQuoEleReq queryFptQuoEleReq) throws FieldNotFound {
		QueryFptQuoEleReqData queryFptQuoEleReqData = new QueryFptQuoEleReqData();
		queryFptQuoEleReqData.setConfirmID(queryFptQuoEleReq.getConfirmID().getValue());;
		setPartiesFptQuoEle(queryFptQuoEleReqData, queryFptQuoEleReq);
		return queryFptQuoEleReqData;
	}

	/*****
	 * 三方回购合约信息请求消息Parties转换
	 * @param queryFptQuoEleReqData
	 * @param queryFptQuoEleReq
	 * @throws FieldNotFound
	 */
	private void setPartiesFptQuoEle(QueryFptQuoEleReqData queryFptQuoEleReqData, QueryFptQuoEleReq queryFptQuoEleReq) throws FieldNotFound {
		String partyID102 = "";
		int partyRole;
		List<Group> partyGroup = queryFptQuoEleReq.getGroups(453);
		for (Group party : partyGroup) {
			partyRole = party.getInt(452);
			if (102 == partyRole) {
				partyID102 = party.getString(448);
			}
		}

		queryFptQuoEleReqData.setPartyID102(partyID102);
	}

	/**
	 * 从查询响应SePro报文中得到STEP报文信息
	 * @param String
	 * @param int[]
	 * @param Map Object
	 * @return QueryRateResp[]QueryFptQuoEleResp
	 */
	private Message  toSTEPMessage(String msgType, int[] queryResponseFiled, Map<Object, Object> respMap) {
		if ("U102".equals(msgType)) {//三方回购合约信息查询响应SePro报文转换
			return toQueryFptQuoEleRespMessage(queryResponseFiled, respMap);
		} else if ("U104".equals(msgType)) {//同业拆借利率信息查询响应SePro报文转换
			return toQueryRateRespMessage(queryResponseFiled, respMap);
		}
		return null;
	}

	/**
	 * 查询三方回购合约信息查询响应SePro报文转换
	 * @param queryResponseFiled
	 * @param respMap
	 * @return queryFptQuoEleResp
	 */
	private QueryFptQuoEleResp  toQueryFptQuoEleRespMessage(int[] queryResponseFiled, Map<Object, Object> respMap) {

		String  report=(String) respMap.get("report");
		List<Group> noRelatedSymList = new ArrayList<Group>();
		if (ValidityUtil.isValid(report) && ValidityUtil.isValid(report)) {
			String[] reportArry = report.split("\\^");
			List<QueryFptQuoEleResData> reportList = toFptQuoEleReportList(reportArry);
			setFptQuoEleNoRelatedSymGroup(noRelatedSymList, reportList);
		}
		QueryFptQuoEleResp queryFptQuoEleResp = new QueryFptQuoEleResp(queryResponseFiled);
		queryFptQuoEleResp.set(new ApplReqID(CacheZone.applReqID));
		queryFptQuoEleResp.setGroups(146, noRelatedSymList);
		queryFptQuoEleResp.set(new NoRelatedSym(noRelatedSymList.size()));
		return queryFptQuoEleResp;
	}

	/**
	 *  查询同业拆借利率信息消息报文转换
	 * @param queryResponseFiled
	 * @param respMap
	 * @return QueryRateResp
	 */
    private QueryRateResp toQueryRateRespMessage(int[] queryResponseFiled, Map<Object, Object> respMap) {

		String  report=(String) respMap.get("report");
		QueryRateResData queryRateResData = new QueryRateResData();
		if (ValidityUtil.isValid(report)) {
			queryRateResData.setPrice(report.trim());
		}
		QueryRateResp queryRateResp = new QueryRateResp(queryResponseFiled);
		queryRateResp.set(new ApplReqID(CacheZone.applReqID));
		queryRateResp.set(new Price(queryRateResData.getPrice()));
		return queryRateResp;
	}

	/*****
	 * 三方回购信息查询响应消息分组
	 * @param reportArray
	 * @return List<QueryFptQuoEleResData>
	 */
	private List<QueryFptQuoEleResData> toFptQuoEleReportList(String[] reportArray) {
		List<QueryFptQuoEleResData> reportList = new ArrayList<QueryFptQuoEleResData>();
		String report;
		QueryFptQuoEleResData queryFptQuoEleResData;
		for (int i = 0; i < reportArray.length; i++) {
			queryFptQuoEleResData = new QueryFptQuoEleResData();
			report = reportArray[i];
			String[] paramsArray = report.split("\\~", -1);

			queryFptQuoEleResData.setTransactTime(paramsArray[0].trim());
			queryFptQuoEleResData.setConfirmID(paramsArray[1].trim());
			queryFptQuoEleResData.setPartyID102(paramsArray[2].trim());
			queryFptQuoEleResData.setSecurityID(paramsArray[3].trim());
			queryFptQuoEleResData.setPartyID5(paramsArray[4].trim());
			queryFptQuoEleResData.setSide(paramsArray[7].trim());
			queryFptQuoEleResData.setPrice(paramsArray[8].trim());
			queryFptQuoEleResData.setLastQty(paramsArray[9].trim());
			queryFptQuoEleResData.setSettlementType(paramsArray[10].trim());

			reportList.add(queryFptQuoEleResData);
		}
		return reportList;
	}

	/*****
	 * 三方回购信息查询响应NoRelatedSym设置
	 * @param noRelatedSymList
	 * @param reportList
	 * @return List<Group>
	 */
	private List<Group> setFptQuoEleNoRelatedSymGroup(List<Group> noRelatedSymList, List<QueryFptQuoEleResData> reportList) {
		NoRelatedSymGroup noRelatedSymGroup;
		for (QueryFptQuoEleResData report : reportList) {
			noRelatedSymGroup = new NoRelatedSymGroup();
			noRelatedSymGroup.set(new SecurityID(report.getSecurityID()));
			noRelatedSymGroup.set(new Price(report.getPrice()));
			noRelatedSymGroup.set(new LastQty(report.getLastQty()));
			noRelatedSymGroup.set(new Side(report.getSide()));
			noRelatedSymGroup.set(new TransactTime(report.getTransactTime()));
			noRelatedSymGroup.set(new SettlementType(report.getSettlementType()));
			noRelatedSymGroup.set(new ConfirmID(report.getConfirmID()));

			List<Group> partiesList = setFptQuoElePartiesList(report);
			noRelatedSymGroup.setGroups(453, partiesList);
			noRelatedSymGroup.set(new NoPartyIDs(partiesList.size()));

			noRelatedSymList.add(noRelatedSymGroup);
		}
		return noRelatedSymList;
	}

	/*****
	 * 三方回购信息查询响应PartiesList设置
	 * @param report
	 * @return List<Group>
	 */
	private List<Group> setFptQuoElePartiesList(QueryFptQuoEleResData report) {
		List<Group> partiesList = new ArrayList<Group>();
		NoPartyIDsGroup party5 = new NoPartyIDsGroup();
		party5.set(new PartyID(report.getPartyID5()));
		party5.set(new PartyRole(5));
		partiesList.add(party5);
		NoPartyIDsGroup party102 = new NoPartyIDsGroup();
		party102.set(new PartyID(report.getPartyID102()));
		party102.set(new PartyRole(102));
		partiesList.add(party102);
		return partiesList;
	}

	/**
	 * 保存查询编号
	 * @param reqText
	 * @throws IllegalAccessException 
	 */
	private void initCachQuoteID(String reqText) throws IllegalAccessException {
        CacheZone.clearCacheZone();
		String[] paramsArray = reqText.split("\u0001");

		for (int i = 0; i < paramsArray.length; i++) {
		    String[] paramInfoArray = paramsArray[i].split("=");
			if(ValidityUtil.isValid(paramInfoArray) && paramInfoArray.length == 2 && ValidityUtil.isValid(paramInfoArray[0]) && 1346 == Integer.parseInt(paramInfoArray[0])) {
			    CacheZone.applReqID = Long.parseLong(paramInfoArray[1]);
			}
		}
	}

	/**
	 * 查询三方回购合约信息请求校验：查询者校验
	 * @param queryFptQuoEleReq
	 * @throws FieldNotFound 
	 * @throws IllegalAccessException 
	 */
	private void queryFptQuoEleCheck(QueryFptQuoEleReq queryFptQuoEleReq) throws FieldNotFound, IllegalAccessException {

		if (null != queryFptQuoEleReq) {
		    String  partyID12 = "";
		    String partyID101 = "";
		    int partyRole;

			List<Group> partyGroup = queryFptQuoEleReq.getGroups(453);
			for (Group party : partyGroup) {
				partyRole = party.getInt(452);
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
	 * 查询同业拆借利率信息请求校验：查询者校验
	 * @param queryRateReq
	 * @throws FieldNotFound 
	 * @throws IllegalAccessException 
	 */
	private void queryRateCheck(QueryRateReq queryRateReq) throws FieldNotFound, IllegalAccessException {
		    String  partyID12 = "";
		    String partyID101 = "";
		    int partyRole;

		if (null != queryRateReq) {
			List<Group> partyGroup = queryRateReq.getGroups(453);
			for (Group party : partyGroup) {
				partyRole = party.getInt(452);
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
