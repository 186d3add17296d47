/*
 * Sends numbered query requests through FISPInterfProcess.query and parses each text reply into
 * response objects: records are separated by '^' and fields by '~'. Replies to the management
 * queries (3117, 3119, 3122 to 3125) are appended to per-instance lists that the boolean check
 * methods later search by quote ID, so the matching get method must run before its checks. Replies
 * to the 3140 and 3168 queries are paged. Two static sequence counters, shared by every instance,
 * hold the start of the next page; each check method resets its counter, fetches pages until one
 * holds fewer than 1000 records, and collects a tag string for every field that matches a record
 * with the given ExecID.
 */
package sse.interf.fisp.process;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.data.privEntity.FPR.QueryAdvEndManagReqData;
import sse.interf.fisp.data.privEntity.FPR.QueryAdvEndManagRespData;
import sse.interf.fisp.data.privEntity.FPR.QueryExchPdgManagReqData;
import sse.interf.fisp.data.privEntity.FPR.QueryExchPdgManagRespData;
import sse.interf.fisp.data.privEntity.FPR.QueryExpConManagReqData;
import sse.interf.fisp.data.privEntity.FPR.QueryExpConManagRespData;
import sse.interf.fisp.data.privEntity.FPR.QueryFirTrdManagReqData;
import sse.interf.fisp.data.privEntity.FPR.QueryFirTrdManagRespData;
import sse.interf.fisp.data.privEntity.FPR.QueryFirTrdManagSecuInfo;
import sse.interf.fisp.data.privEntity.FPR.QueryItnTrdManagReqData;
import sse.interf.fisp.data.privEntity.FPR.QueryItnTrdManagRespData;
import sse.interf.fisp.data.privEntity.FPR.QueryRlvPdgManagReqData;
import sse.interf.fisp.data.privEntity.FPR.QueryRlvPdgManagRespData;
import sse.interf.fisp.data.privEntity.FPR.QueryUnSettlRepurReqData;
import sse.interf.fisp.data.privEntity.FPR.QueryUnSettlRepurRespData;
import sse.interf.fisp.data.privEntity.FTR.TriQueryUnSetRepReqData;
import sse.interf.fisp.data.privEntity.FTR.TriQueryUnSetRepRespData;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.ValidityUtil;

public class PreCancelDataProcess {
	private static Logger log = Logger.getLogger(PreCancelDataProcess.class);
	
	/**
	 * Start sequence number sent with the next 3140 request. It is static, so every instance and
	 * every WJSCX method shares it. Each checkWJSCX method sets it to 0 before paging, and
	 * toUnSettlReportList advances it by the size of each parsed page.
	 */
	public static int endSeqNo3140 = 0;
	/**
	 * Counterpart of endSeqNo3140 for the 3168 requests. Each checkSFWJSCX method and each getOri
	 * method resets it to 0, and toSFUnSettlReportList advances it.
	 */
	public static int endSeqNo3168 = 0;
	/**
	 * This list and the five below are filled only by the matching get...ManagReq method and are
	 * never cleared, so calling a get method twice appends its rows again. The check methods stop
	 * at the first match, so such repeats do not change their answers. The list elements are typed
	 * Object and are cast back in the check methods.
	 */
	private List<Object> itnTrdManagList = new ArrayList<Object>();
	private List<Object> firTrdManagList = new ArrayList<Object>();
	private List<Object> expConManagList = new ArrayList<Object>();
	private List<Object> rlvPdgManagList = new ArrayList<Object>();
	private List<Object> exchPdgManagList = new ArrayList<Object>();
	private List<Object> advEndManagList = new ArrayList<Object>();
	/**
	 * Holds only the latest 3140 page: each getWJSCX method replaces it with a new list before
	 * parsing. It is null until one of those methods has run.
	 */
	private List<QueryUnSettlRepurRespData> WJSCXList;
	/**
	 * Holds only the latest 3168 page and is replaced the same way by each getSFWJSCX method. It
	 * is null until one of them has run.
	 */
	private List<TriQueryUnSetRepRespData> SFWJSCXList;
	
	/**
	 * Builds the request, logs it Base64-encoded at debug level and sends it as query 3117. From
	 * each record it keeps field 0 (trimmed quote ID), field 2 (trimmed side) and field 4
	 * (security ID, stored untrimmed). Records are appended to itnTrdManagList, which
	 * checkItnTrdSecu and checkItnCanSide search.
	 */
	public void getItnTrdManagReq() throws Exception {
		QueryItnTrdManagReqData qitmrd = new QueryItnTrdManagReqData();
		String requestMsg = qitmrd.getMsg();
		log.debug("QueryItnTrdManagReq MSG:" + new String(DataUtil
				.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3117, requestMsg);
		// 解析数据并存在容器中
		if (ValidityUtil.isValid(resultStr)) {
			String[] itnTrdManagDataArray = resultStr.split("\\^");
			if (ValidityUtil.isValid(itnTrdManagDataArray)) {
				for (String itmdStr : itnTrdManagDataArray) {
					// split without a limit drops trailing empty fields, so each record needs its
					// fields up to index 4 to be present.
					String[] itmdParamArray = itmdStr.split("\\~");
					QueryItnTrdManagRespData qitmRespData = new QueryItnTrdManagRespData();
					qitmRespData.setQuoteID(itmdParamArray[0].trim());
					qitmRespData.setSide(itmdParamArray[2].trim());
					// The security ID is not trimmed, so checkItnTrdSecu(tradeID, securityID)
					// compares it exactly as received, including any padding.
					qitmRespData.setSecuID(itmdParamArray[4]);
					itnTrdManagList.add(qitmRespData);
				}
			}
		}
	}
	
	/**
	 * Sends query 3119. Each quote record can carry several securities in field 18, and each one
	 * becomes a QueryFirTrdManagSecuInfo attached to the record. checkFirTrdSecu(tradeID,
	 * securityID) searches these.
	 */
	public void getFirTrdManagReq() throws Exception {
		QueryFirTrdManagReqData qftmrd = new QueryFirTrdManagReqData();
		String requestMsg = qftmrd.getMsg();
		log.debug("QueryFirTrdManagReq MSG:" + new String(DataUtil
				.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3119, requestMsg);
		// 解析数据并存在容器中
		if (ValidityUtil.isValid(resultStr)) {
			String[] firTrdManagDataArray = resultStr.split("\\^");
			if (ValidityUtil.isValid(firTrdManagDataArray)) {
				for (String ftmdStr : firTrdManagDataArray) {
					// The -1 limit keeps trailing empty fields, so index 18 still exists when the
					// last fields of a record are blank.
					String[] ftmdParamArray = ftmdStr.split("\\~", -1);
					QueryFirTrdManagRespData qftmRespData = new QueryFirTrdManagRespData();
					qftmRespData.setQuoteID(ftmdParamArray[0].trim());
					// Securities inside the field are separated by '*' and the parts of each entry
					// by '`'. Only the first part is kept as the security ID. For example,
					// "A`x*B`y" yields the IDs A and B.
					String sercuInfo = ftmdParamArray[18];
					List<QueryFirTrdManagSecuInfo> qftsiList = new ArrayList<QueryFirTrdManagSecuInfo>();
					// When the field fails the validity check, the record gets an empty list, so
					// the two-argument checkFirTrdSecu can never match this quote.
					if (ValidityUtil.isValid(sercuInfo)) {
						String[] secuInfoArray = sercuInfo.split("\\*");
						for (String secuInfo : secuInfoArray) {
							String[] secuArray = secuInfo.split("\\`");
							QueryFirTrdManagSecuInfo qftmsi = new QueryFirTrdManagSecuInfo();
							qftmsi.setSecuID(secuArray[0]);
							qftsiList.add(qftmsi);
						}
					}
					qftmRespData.setFirTrdManagSecuInfoList(qftsiList);
					firTrdManagList.add(qftmRespData);
				}
			}
		}
	}
	
	/**
	 * Sends query 3122 and keeps field 0 (trimmed quote ID) and field 3 (security ID, untrimmed)
	 * from each record, appending them to expConManagList.
	 */
	public void getExpConManagReq() throws Exception {
		QueryExpConManagReqData qecmrd = new QueryExpConManagReqData();
		String requestMsg = qecmrd.getMsg();
		log.debug("QueryExpConManagReq MSG:" + new String(DataUtil
				.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3122, requestMsg);
		// 解析数据并存在容器中
		if (ValidityUtil.isValid(resultStr)) {
			String[] expConManagDataArray = resultStr.split("\\^");
			if (ValidityUtil.isValid(expConManagDataArray)) {
				for (String ecmdStr : expConManagDataArray) {
					String[] ecmdParamArray = ecmdStr.split("\\~");
					QueryExpConManagRespData qecmRespData = new QueryExpConManagRespData();
					qecmRespData.setQuoteID(ecmdParamArray[0].trim());
					qecmRespData.setSecuID(ecmdParamArray[3]);
					expConManagList.add(qecmRespData);
				}
			}
		}
	}
	
	/**
	 * Sends query 3123 and keeps field 0 (trimmed quote ID), field 2 (trimmed side) and field 3
	 * (security ID), appending them to rlvPdgManagList.
	 */
	public void getRlvPdgManagReq() throws Exception {
		QueryRlvPdgManagReqData qrpmrd = new QueryRlvPdgManagReqData();
		String requestMsg = qrpmrd.getMsg();
		log.debug("QueryRlvPdgManagReq MSG:" + new String(DataUtil
				.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3123, requestMsg);
		// 解析数据并存在容器中
		if (ValidityUtil.isValid(resultStr)) {
			String[] rlvPdgManagDataArray = resultStr.split("\\^");
			if (ValidityUtil.isValid(rlvPdgManagDataArray)) {
				for (String rpmdStr : rlvPdgManagDataArray) {
					String[] rpmdParamArray = rpmdStr.split("\\~");
					QueryRlvPdgManagRespData qrpmRespData = new QueryRlvPdgManagRespData();
					qrpmRespData.setQuoteID(rpmdParamArray[0].trim());
					qrpmRespData.setSide(rpmdParamArray[2].trim());
					qrpmRespData.setSecuID(rpmdParamArray[3]);
					rlvPdgManagList.add(qrpmRespData);
				}
			}
		}
	}
	
	/**
	 * Sends query 3124. Field 3 is stored as the new security ID, and that is the value the
	 * two-argument checkExchPdgSecu compares against.
	 */
	public void getExchPdgManagReq() throws Exception {
		QueryExchPdgManagReqData qepmrd = new QueryExchPdgManagReqData();
		String requestMsg = qepmrd.getMsg();
		log.debug("QueryExchPdgManagReq MSG:" + new String(DataUtil
				.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3124, requestMsg);
		// 解析数据并存在容器中
		if (ValidityUtil.isValid(resultStr)) {
			String[] exchPdgManagDataArray = resultStr.split("\\^");
			if (ValidityUtil.isValid(exchPdgManagDataArray)) {
				for (String epmdStr : exchPdgManagDataArray) {
					String[] epmdParamArray = epmdStr.split("\\~");
					QueryExchPdgManagRespData qepmRespData = new QueryExchPdgManagRespData();
					qepmRespData.setQuoteID(epmdParamArray[0].trim());
					qepmRespData.setNewSecuID(epmdParamArray[3]);
					exchPdgManagList.add(qepmRespData);
				}
			}
		}
	}
	
	/**
	 * Sends query 3125 and keeps field 0 (trimmed quote ID), field 2 (trimmed side) and field 3
	 * (security ID), appending them to advEndManagList.
	 */
	public void getAdvEndManagReq() throws Exception {
		QueryAdvEndManagReqData qaemrd = new QueryAdvEndManagReqData();
		String requestMsg = qaemrd.getMsg();
		log.debug("QueryAdvEndManagReq MSG:" + new String(DataUtil
				.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3125, requestMsg);
		// 解析数据并存在容器中
		if (ValidityUtil.isValid(resultStr)) {
			String[] advEndManagDataArray = resultStr.split("\\^");
			if (ValidityUtil.isValid(advEndManagDataArray)) {
				for (String aemdStr : advEndManagDataArray) {
					String[] aemdParamArray = aemdStr.split("\\~");
					QueryAdvEndManagRespData qaemRespData = new QueryAdvEndManagRespData();
					qaemRespData.setQuoteID(aemdParamArray[0].trim());
					qaemRespData.setSide(aemdParamArray[2].trim());
					qaemRespData.setSecuID(aemdParamArray[3]);
					advEndManagList.add(qaemRespData);
				}
			}
		}
	}
	
	/**
	 * Fetches one 3140 page with ApplID "1" and quote status 3, starting at endSeqNo3140, and
	 * parses it into WJSCXList. toUnSettlReportList advances the counter, so the loop in
	 * checkWJSCXExpSur gets the next page on its next call.
	 */
	public void getWJSCXExpSur() throws Exception {
		// Starting from a new empty list means an invalid or empty reply leaves the size at 0,
		// which ends the caller's paging loop.
		WJSCXList = new ArrayList<QueryUnSettlRepurRespData>();
		QueryUnSettlRepurReqData queryUnSettlRepurReqData = new QueryUnSettlRepurReqData();
		//默认为空，查询所有证券
		queryUnSettlRepurReqData.setSecurityID("");
		queryUnSettlRepurReqData.setApplID("1");
		//开始查询序号：查询起始位置，由之前的回报中给出
		queryUnSettlRepurReqData.setBeginSeqNo(endSeqNo3140);
		queryUnSettlRepurReqData.setQuoteStatus(3);
		// Both party fields carry the trader ID from CacheZone.login, so login must be set before
		// any of these query methods run; dereferencing a null login throws NullPointerException.
		queryUnSettlRepurReqData.setPartyID12(CacheZone.login.getTraderId());
		queryUnSettlRepurReqData.setPartyID37(CacheZone.login.getTraderId());
		
		String requestMsg = queryUnSettlRepurReqData.getMsg();
		log.debug("QueryUnSettlRepurReq MSG:" + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3140, requestMsg);
		
		if (ValidityUtil.isValid(resultStr)) {
			// The first ten characters of the reply are skipped. The remainder is validated again
			// because a reply holding nothing past those characters has no reports to parse.
			resultStr = resultStr.substring(10);
			if (ValidityUtil.isValid(resultStr)) {
				String[] reportArry = resultStr.split("\\^");
				// 解析数据并存储在容器中
				toUnSettlReportList(reportArry);
			}
		}
	}
	
	/**
	 * 获取三方未成交询价
	 */
	public void getSFWJSCXExpSur() throws Exception {
		// Works like getWJSCXExpSur but sends query 3168, pages with endSeqNo3168 and fills
		// SFWJSCXList. The quote status here is the string "D", not a number.
		SFWJSCXList = new ArrayList<>();
		TriQueryUnSetRepReqData triQueryUnSetRepReqData = new TriQueryUnSetRepReqData();
		// 默认为空，查询所有证券
		triQueryUnSetRepReqData.setSecurityID("");
		triQueryUnSetRepReqData.setApplID("1");
		// 开始查询序号：查询起始位置，由之前的回报中给出
		triQueryUnSetRepReqData.setBeginSeqNo(endSeqNo3168);
		triQueryUnSetRepReqData.setQuoteStatus("D");
		triQueryUnSetRepReqData.setPartyID12(CacheZone.login.getTraderId());
		triQueryUnSetRepReqData.setPartyID37(CacheZone.login.getTraderId());

		String requestMsg = triQueryUnSetRepReqData.getMsg();
		log.debug("TriQueryUnSetRepReqData MSG:" + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3168, requestMsg);

		if (ValidityUtil.isValid(resultStr)) {
			resultStr = resultStr.substring(10);
			if (ValidityUtil.isValid(resultStr)) {
				String[] reportArry = resultStr.split("\\^");
				// 解析数据并存储在容器中
				toSFUnSettlReportList(reportArry);
			}
		}
	}
	
	/**
	 * Same paging step as getWJSCXExpSur, but with ApplID "2" and status 3. checkWJSCXExpCon
	 * drives it.
	 */
	public void getWJSCXExpCon() throws Exception {
		WJSCXList = new ArrayList<QueryUnSettlRepurRespData>();
		QueryUnSettlRepurReqData queryUnSettlRepurReqData = new QueryUnSettlRepurReqData();
		//默认为空，查询所有证券
		queryUnSettlRepurReqData.setSecurityID("");
		queryUnSettlRepurReqData.setApplID("2");
		//开始查询序号：查询起始位置，由之前的回报中给出
		queryUnSettlRepurReqData.setBeginSeqNo(endSeqNo3140);
		queryUnSettlRepurReqData.setQuoteStatus(3);
		queryUnSettlRepurReqData.setPartyID12(CacheZone.login.getTraderId());
		queryUnSettlRepurReqData.setPartyID37(CacheZone.login.getTraderId());
		
		
		String requestMsg = queryUnSettlRepurReqData.getMsg();
		log.debug("QueryUnSettlRepurReq MSG:" + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3140, requestMsg);
		
		if (ValidityUtil.isValid(resultStr)) {
			resultStr = resultStr.substring(10);
			if (ValidityUtil.isValid(resultStr)) {
				String[] reportArry = resultStr.split("\\^");
				// 解析数据并存储在容器中
				toUnSettlReportList(reportArry);
			}
		}
	}
	
	/**
	 * Fetches one 3168 page with ApplID "2" and status "D" for checkSFWJSCXExpCon.
	 */
	public void getSFWJSCXExpCon() throws Exception {
		SFWJSCXList = new ArrayList<>();
		TriQueryUnSetRepReqData triQueryUnSetRepReqData = new TriQueryUnSetRepReqData();
		// 默认为空，查询所有证券
		triQueryUnSetRepReqData.setSecurityID("");
		triQueryUnSetRepReqData.setApplID("2");
		// 开始查询序号：查询起始位置，由之前的回报中给出
		triQueryUnSetRepReqData.setBeginSeqNo(endSeqNo3168);
		triQueryUnSetRepReqData.setQuoteStatus("D");
		triQueryUnSetRepReqData.setPartyID12(CacheZone.login.getTraderId());
		triQueryUnSetRepReqData.setPartyID37(CacheZone.login.getTraderId());

		String requestMsg = triQueryUnSetRepReqData.getMsg();
		log.debug("TriQueryUnSetRepReqData MSG:" + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3168, requestMsg);

		if (ValidityUtil.isValid(resultStr)) {
			resultStr = resultStr.substring(10);
			if (ValidityUtil.isValid(resultStr)) {
				String[] reportArry = resultStr.split("\\^");
				// 解析数据并存储在容器中
				toSFUnSettlReportList(reportArry);
			}
		}
	}

	
	/**
	 * Fetches one 3140 page with ApplID "3" and status 5 for checkWJSCXRelPdg.
	 */
	public void getWJSCXRelPdg() throws Exception {
		WJSCXList = new ArrayList<QueryUnSettlRepurRespData>();
		QueryUnSettlRepurReqData queryUnSettlRepurReqData = new QueryUnSettlRepurReqData();
		//默认为空，查询所有证券
		queryUnSettlRepurReqData.setSecurityID("");
		queryUnSettlRepurReqData.setApplID("3");
		//开始查询序号：查询起始位置，由之前的回报中给出
		queryUnSettlRepurReqData.setBeginSeqNo(endSeqNo3140);
		queryUnSettlRepurReqData.setQuoteStatus(5);
		queryUnSettlRepurReqData.setPartyID12(CacheZone.login.getTraderId());
		queryUnSettlRepurReqData.setPartyID37(CacheZone.login.getTraderId());
		
		String requestMsg = queryUnSettlRepurReqData.getMsg();
		log.debug("QueryUnSettlRepurReq MSG:" + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3140, requestMsg);
		
		if (ValidityUtil.isValid(resultStr)) {
			resultStr = resultStr.substring(10);
			if (ValidityUtil.isValid(resultStr)) {
				String[] reportArry = resultStr.split("\\^");
				// 解析数据并存储在容器中
				toUnSettlReportList(reportArry);
			}
		}
	}

	/**
	 * Fetches one 3168 page with ApplID "3" and status "Y" for checkSFWJSCXRelPdg.
	 */
	public void getSFWJSCXRelPdg() throws Exception {
		SFWJSCXList = new ArrayList<>();
		TriQueryUnSetRepReqData triQueryUnSetRepReqData = new TriQueryUnSetRepReqData();
		// 默认为空，查询所有证券
		triQueryUnSetRepReqData.setSecurityID("");
		triQueryUnSetRepReqData.setApplID("3");
		// 开始查询序号：查询起始位置，由之前的回报中给出
		triQueryUnSetRepReqData.setBeginSeqNo(endSeqNo3168);
		triQueryUnSetRepReqData.setQuoteStatus("Y");
		triQueryUnSetRepReqData.setPartyID12(CacheZone.login.getTraderId());
		triQueryUnSetRepReqData.setPartyID37(CacheZone.login.getTraderId());

		String requestMsg = triQueryUnSetRepReqData.getMsg();
		log.debug("TriQueryUnSetRepReqData MSG:" + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3168, requestMsg);

		if (ValidityUtil.isValid(resultStr)) {
			resultStr = resultStr.substring(10);
			if (ValidityUtil.isValid(resultStr)) {
				String[] reportArry = resultStr.split("\\^");
				// 解析数据并存储在容器中
				toSFUnSettlReportList(reportArry);
			}
		}
	}

	/**
	 * Fetches one 3140 page with ApplID "4" and status 4. getWJSCXAdvPdg sends the same status and
	 * differs only in its ApplID.
	 */
	public void getWJSCXExchPdg() throws Exception {
		WJSCXList = new ArrayList<QueryUnSettlRepurRespData>();
		QueryUnSettlRepurReqData queryUnSettlRepurReqData = new QueryUnSettlRepurReqData();
		//默认为空，查询所有证券
		queryUnSettlRepurReqData.setSecurityID("");
		queryUnSettlRepurReqData.setApplID("4");
		//开始查询序号：查询起始位置，由之前的回报中给出
		queryUnSettlRepurReqData.setBeginSeqNo(endSeqNo3140);
		queryUnSettlRepurReqData.setQuoteStatus(4);
		queryUnSettlRepurReqData.setPartyID12(CacheZone.login.getTraderId());
		queryUnSettlRepurReqData.setPartyID37(CacheZone.login.getTraderId());
		
		String requestMsg = queryUnSettlRepurReqData.getMsg();
		log.debug("QueryUnSettlRepurReq MSG:" + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3140, requestMsg);
		
		if (ValidityUtil.isValid(resultStr)) {
			resultStr = resultStr.substring(10);
			if (ValidityUtil.isValid(resultStr)) {
				String[] reportArry = resultStr.split("\\^");
				// 解析数据并存储在容器中
				toUnSettlReportList(reportArry);
			}
		}
	}
	
	/**
	 * Fetches one 3168 page with ApplID "4" and status "W". Both checkSFWJSCXExchPdg and
	 * getOriBasketList page through this query.
	 */
	public void getSFWJSCXExchPdg() throws Exception {
		SFWJSCXList = new ArrayList<>();
		TriQueryUnSetRepReqData triQueryUnSetRepReqData = new TriQueryUnSetRepReqData();
		// 默认为空，查询所有证券
		triQueryUnSetRepReqData.setSecurityID("");
		triQueryUnSetRepReqData.setApplID("4");
		// 开始查询序号：查询起始位置，由之前的回报中给出
		triQueryUnSetRepReqData.setBeginSeqNo(endSeqNo3168);
		triQueryUnSetRepReqData.setQuoteStatus("W");
		triQueryUnSetRepReqData.setPartyID12(CacheZone.login.getTraderId());
		triQueryUnSetRepReqData.setPartyID37(CacheZone.login.getTraderId());

		String requestMsg = triQueryUnSetRepReqData.getMsg();
		log.debug("TriQueryUnSetRepReqData MSG:" + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3168, requestMsg);

		if (ValidityUtil.isValid(resultStr)) {
			resultStr = resultStr.substring(10);
			if (ValidityUtil.isValid(resultStr)) {
				String[] reportArry = resultStr.split("\\^");
				// 解析数据并存储在容器中
				toSFUnSettlReportList(reportArry);
			}
		}
	}
	
	/**
	 * Fetches one 3140 page with ApplID "5" and status 4 for checkWJSCXAdvPdg.
	 */
	public void getWJSCXAdvPdg() throws Exception {
		WJSCXList = new ArrayList<QueryUnSettlRepurRespData>();
		QueryUnSettlRepurReqData queryUnSettlRepurReqData = new QueryUnSettlRepurReqData();
		//默认为空，查询所有证券
		queryUnSettlRepurReqData.setSecurityID("");
		queryUnSettlRepurReqData.setApplID("5");
		//开始查询序号：查询起始位置，由之前的回报中给出
		queryUnSettlRepurReqData.setBeginSeqNo(endSeqNo3140);
		queryUnSettlRepurReqData.setQuoteStatus(4);
		queryUnSettlRepurReqData.setPartyID12(CacheZone.login.getTraderId());
		queryUnSettlRepurReqData.setPartyID37(CacheZone.login.getTraderId());
		
		String requestMsg = queryUnSettlRepurReqData.getMsg();
		log.debug("QueryUnSettlRepurReq MSG:" + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3140, requestMsg);
		
		if (ValidityUtil.isValid(resultStr)) {
			resultStr = resultStr.substring(10);
			if (ValidityUtil.isValid(resultStr)) {
				String[] reportArry = resultStr.split("\\^");
				// 解析数据并存储在容器中
				toUnSettlReportList(reportArry);
			}
		}
	}
	
	/**
	 * Fetches one 3168 page with ApplID "5" and status "W". Both checkSFWJSCXAdvPdg and
	 * getOriTotalValue page through this query.
	 */
	public void getSFWJSCXAdvPdg() throws Exception {
		SFWJSCXList = new ArrayList<>();
		TriQueryUnSetRepReqData triQueryUnSetRepReqData = new TriQueryUnSetRepReqData();
		// 默认为空，查询所有证券
		triQueryUnSetRepReqData.setSecurityID("");
		triQueryUnSetRepReqData.setApplID("5");
		// 开始查询序号：查询起始位置，由之前的回报中给出
		triQueryUnSetRepReqData.setBeginSeqNo(endSeqNo3168);
		triQueryUnSetRepReqData.setQuoteStatus("W");
		triQueryUnSetRepReqData.setPartyID12(CacheZone.login.getTraderId());
		triQueryUnSetRepReqData.setPartyID37(CacheZone.login.getTraderId());

		String requestMsg = triQueryUnSetRepReqData.getMsg();
		log.debug("TriQueryUnSetRepReqData MSG:" + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3168, requestMsg);

		if (ValidityUtil.isValid(resultStr)) {
			resultStr = resultStr.substring(10);
			if (ValidityUtil.isValid(resultStr)) {
				String[] reportArry = resultStr.split("\\^");
				// 解析数据并存储在容器中
				toSFUnSettlReportList(reportArry);
			}
		}
	}
	
	/**
	 * Fetches one 3168 page with ApplID "6" and status "W". Only the 3168 query is sent with this
	 * ApplID; checkSFWJSCXSubPdg and getOriBasketListBQ use it.
	 */
	public void getSFWJSCXSubPdg() throws Exception {
		SFWJSCXList = new ArrayList<>();
		TriQueryUnSetRepReqData triQueryUnSetRepReqData = new TriQueryUnSetRepReqData();
		// 默认为空，查询所有证券
		triQueryUnSetRepReqData.setSecurityID("");
		triQueryUnSetRepReqData.setApplID("6");
		// 开始查询序号：查询起始位置，由之前的回报中给出
		triQueryUnSetRepReqData.setBeginSeqNo(endSeqNo3168);
		triQueryUnSetRepReqData.setQuoteStatus("W");
		triQueryUnSetRepReqData.setPartyID12(CacheZone.login.getTraderId());
		triQueryUnSetRepReqData.setPartyID37(CacheZone.login.getTraderId());

		String requestMsg = triQueryUnSetRepReqData.getMsg();
		log.debug("TriQueryUnSetRepReqData MSG:" + new String(DataUtil.getBASE64ByEncoder(requestMsg)));
		String resultStr = FISPInterfProcess.query(3168, requestMsg);

		if (ValidityUtil.isValid(resultStr)) {
			resultStr = resultStr.substring(10);
			if (ValidityUtil.isValid(resultStr)) {
				String[] reportArry = resultStr.split("\\^");
				// 解析数据并存储在容器中
				toSFUnSettlReportList(reportArry);
			}
		}
	}
	
	/**
	 * Maps fixed field positions of each '~'-separated report into a QueryUnSettlRepurRespData: 0
	 * trade date, 1 ExecID, 2 side (untrimmed), 8 security, 10 order quantity, 13 total value, 14
	 * settlement amount, 15 accrued interest, and 19, 20, 23, 24 and 25 for the party IDs. The
	 * split has no limit and drops trailing empty fields, so each report needs fields up to index
	 * 25.
	 */
	private void toUnSettlReportList(String[] reportArray) {		
		for (int i = 0; i < reportArray.length; i++) {
			QueryUnSettlRepurRespData queryUnSettlRepurRespData = new QueryUnSettlRepurRespData();
			String report = reportArray[i];
			String[] paramsArray = report.split("\\~");

			queryUnSettlRepurRespData.setTradeDate(paramsArray[0].trim());
			queryUnSettlRepurRespData.setExecID(paramsArray[1].trim());
			queryUnSettlRepurRespData.setSide(paramsArray[2]);
			queryUnSettlRepurRespData.setSecurityID(paramsArray[8].trim());
			queryUnSettlRepurRespData.setOrderQty(paramsArray[10].trim());
			queryUnSettlRepurRespData.setTotalValueTraded(paramsArray[13].trim());
			queryUnSettlRepurRespData.setSettlCurrAmt(paramsArray[14].trim());
			queryUnSettlRepurRespData.setPartyID5(paramsArray[19].trim());
			queryUnSettlRepurRespData.setPartyID1(paramsArray[20].trim());
			queryUnSettlRepurRespData.setPartyID102(paramsArray[23].trim());
			queryUnSettlRepurRespData.setPartyID6(paramsArray[24].trim());
			queryUnSettlRepurRespData.setPartyID2(paramsArray[25].trim());
			queryUnSettlRepurRespData.setAccruedInterestAmt(paramsArray[15].trim());
				
			WJSCXList.add(queryUnSettlRepurRespData);
		}
		// The calling get method has just replaced WJSCXList, so its size equals the number of
		// reports in this page. For example, a counter at 1000 and a page of 300 reports gives
		// 1300, where the next request starts.
		endSeqNo3140 = endSeqNo3140 + WJSCXList.size();
	}

	/**
	 * Fills SFWJSCXList from fields 0 (trade date), 1 (ExecID), 8 (total value) and 32 (basket).
	 * The -1 limit keeps trailing empty fields, so index 32 exists even when the fields at the end
	 * of a report are blank.
	 */
	private void toSFUnSettlReportList(String[] reportArray) {
		for (int i = 0; i < reportArray.length; i++) {
			TriQueryUnSetRepRespData triQueryUnSetRepRespData = new TriQueryUnSetRepRespData();
			String report = reportArray[i];
			String[] paramsArray = report.split("\\~", -1);

			triQueryUnSetRepRespData.setTradeDate(paramsArray[0].trim());
			triQueryUnSetRepRespData.setExecID(paramsArray[1].trim());
			triQueryUnSetRepRespData.setTotalValueTraded(paramsArray[8].trim());
			triQueryUnSetRepRespData.setBasket(paramsArray[32].trim());
			SFWJSCXList.add(triQueryUnSetRepRespData);
		}
		// Advances the 3168 counter by the number of reports in this page, mirroring
		// toUnSettlReportList.
		endSeqNo3168 = endSeqNo3168 + SFWJSCXList.size();
	}

	/**
	 * Scans every 3140 ApplID "2" page. For each record whose ExecID equals sseId it adds a tag
	 * for every field that also matches: trade date, security, orderOty2 against the accrued
	 * interest amount, partyID102, partyID5, and orderQty against the record's order quantity.
	 * Tags repeat once per matching record, and an empty list means no record had that ExecID.
	 */
	public List<String> checkWJSCXExpCon(String sseId, String secuID, BigDecimal orderOty2, String partyID102, String partyID5,long orderQty,String origTradeDate) throws Exception {
		// Resetting makes the scan start at the first record. Otherwise a counter left by an
		// earlier scan would skip rows.
		endSeqNo3140 = 0;
		boolean condition = false;
		List<String> resultList = new ArrayList<String>();
		do {
			getWJSCXExpCon();
			// A page of 1000 or more records is treated as full, and another page is requested.
			// For example, pages of 1000, 1000 and 300 run the loop three times and leave the
			// counter at 2300.
			if (WJSCXList.size() >= 1000) {
				condition = true;
			}else {
				condition = false;
			}
			for (QueryUnSettlRepurRespData qusrrd : WJSCXList) {
				if (sseId.equals(qusrrd.getExecID())) {
					resultList.add("sseID");
				}
				if (sseId.equals(qusrrd.getExecID())&&origTradeDate.equals(qusrrd.getTradeDate())) {
					resultList.add("oriTraDate");
				}
				if (sseId.equals(qusrrd.getExecID()) && secuID.equals(qusrrd.getSecurityID())) {
					resultList.add("secuID");
				}
				// compareTo ignores scale, so 5.0 and 5.00 count as a match, which
				// BigDecimal.equals would reject.
				if (sseId.equals(qusrrd.getExecID()) && orderOty2.compareTo(qusrrd.getAccruedInterestAmt()) == 0) {
					resultList.add("oo2");
				}
				if (sseId.equals(qusrrd.getExecID()) && partyID102.equals(qusrrd.getPartyID102())) {
					resultList.add("partyID102");
				}
				if (sseId.equals(qusrrd.getExecID()) && partyID5.equals(qusrrd.getPartyID5())) {
					resultList.add("partyID5");
				}
				if (sseId.equals(qusrrd.getExecID()) && orderQty == qusrrd.getOrderQty()) {
					resultList.add("orderQty");
				}
			}
		}while(condition);
		
		return resultList;
	}

	/**
	 * Pages through the 3168 ApplID "2" reports and tags "sseID" for each record with that ExecID,
	 * plus "oriTraDate" when its trade date also matches.
	 */
	public List<String> checkSFWJSCXExpCon(String sseId,String origTradeDate) throws Exception {
		endSeqNo3168 = 0;
		boolean condition = false;
		List<String> resultList = new ArrayList<String>();
		do {
			getSFWJSCXExpCon();
			if (SFWJSCXList.size() >= 1000) {
				condition = true;
			} else {
				condition = false;
			}
			for (TriQueryUnSetRepRespData qusrrd : SFWJSCXList) {
				if (sseId.equals(qusrrd.getExecID())) {
					resultList.add("sseID");
				}
				if (sseId.equals(qusrrd.getExecID()) && origTradeDate.equals(qusrrd.getTradeDate())) {
					resultList.add("oriTraDate");
				}
			}
		} while (condition);

		return resultList;
	}
	
	/**
	 * Pages through the 3140 ApplID "3" reports and tags the ExecID, trade date, security, side
	 * and party matches for records whose ExecID equals sseId.
	 */
	public List<String> checkWJSCXRelPdg(String sseId, String secuID, char side, String partyID5,String origTradeDate) throws Exception {
		endSeqNo3140 = 0;
		boolean condition = false;
		List<String> resultList = new ArrayList<String>();
		do {
			getWJSCXRelPdg();
			if (WJSCXList.size() >= 1000) {
				condition = true;
			}else {
				condition = false;
			}
			for (QueryUnSettlRepurRespData qusrrd : WJSCXList) {
				if (sseId.equals(qusrrd.getExecID())) {
					resultList.add("sseID");
				}
				if (sseId.equals(qusrrd.getExecID())&&origTradeDate.equals(qusrrd.getTradeDate())) {
					resultList.add("oriTraDate");
				}
				if (sseId.equals(qusrrd.getExecID()) && secuID.equals(qusrrd.getSecurityID())) {
					resultList.add("secuID");
				}
				// Compares the char side directly with the record's side value.
				if (sseId.equals(qusrrd.getExecID()) && side == qusrrd.getSide()) {
					resultList.add("side");
				}
				if (sseId.equals(qusrrd.getExecID())) {
					// The caller's party ID is checked against PartyID5 when side is '1' and
					// against PartyID6 when side is '2'. Both cases add the same "partyID5" tag,
					// and any other side adds nothing.
					if ('1' == side && partyID5.equals(qusrrd.getPartyID5())) {
						resultList.add("partyID5");
					}else if ('2' == side && partyID5.equals(qusrrd.getPartyID6())) {
						resultList.add("partyID5");
					}
				}
			}
		}while(condition);
		
		return resultList;
	}

	/**
	 * Pages through the 3168 ApplID "3" reports and tags ExecID and trade-date matches.
	 */
	public List<String> checkSFWJSCXRelPdg(String sseId, String origTradeDate) throws Exception {
		endSeqNo3168 = 0;
		boolean condition = false;
		List<String> resultList = new ArrayList<String>();
		do {
			getSFWJSCXRelPdg();
			if (SFWJSCXList.size() >= 1000) {
				condition = true;
			} else {
				condition = false;
			}
			for (TriQueryUnSetRepRespData qusrrd : SFWJSCXList) {
				if (sseId.equals(qusrrd.getExecID())) {
					resultList.add("sseID");
				}
				if (sseId.equals(qusrrd.getExecID()) && origTradeDate.equals(qusrrd.getTradeDate())) {
					resultList.add("oriTraDate");
				}
			}
		} while (condition);

		return resultList;
	}
	
	/**
	 * Pages through the 3140 ApplID "4" reports. The total value and the settlement amount are
	 * compared with compareTo, so scale differences are ignored.
	 */
	public List<String> checkWJSCXExchPdg(String sseId, BigDecimal totalValueTraded, BigDecimal settlCurrAmt, String partyID5,String origTradeDate) throws Exception {
		endSeqNo3140 = 0;
		boolean condition = false;
		List<String> resultList = new ArrayList<String>();
		do {
			getWJSCXExchPdg();
			if (WJSCXList.size() >= 1000) {
				condition = true;
			}else {
				condition = false;
			}
			for (QueryUnSettlRepurRespData qusrrd : WJSCXList) {
				if (sseId.equals(qusrrd.getExecID())) {
					resultList.add("sseID");
				}
				if (sseId.equals(qusrrd.getExecID())&&origTradeDate.equals(qusrrd.getTradeDate())) {
					resultList.add("oriTraDate");
				}
				if (sseId.equals(qusrrd.getExecID()) && totalValueTraded.compareTo(qusrrd.getTotalValueTraded())==0) {
					resultList.add("totalValueTraded");
				}
				if (sseId.equals(qusrrd.getExecID()) && settlCurrAmt.compareTo(qusrrd.getSettlCurrAmt())==0) {
					resultList.add("settlCurrAmt");
				}
				if (sseId.equals(qusrrd.getExecID()) && partyID5.equals(qusrrd.getPartyID5())) {
					resultList.add("partyID5");
				}
			}
		}while(condition);
		
		return resultList;
	}

	/**
	 * Pages through the 3168 ApplID "4" reports and tags ExecID and trade-date matches.
	 */
	public List<String> checkSFWJSCXExchPdg(String sseId,String origTradeDate) throws Exception {
		endSeqNo3168 = 0;
		boolean condition = false;
		List<String> resultList = new ArrayList<String>();
		do {
			getSFWJSCXExchPdg();
			if (SFWJSCXList.size() >= 1000) {
				condition = true;
			} else {
				condition = false;
			}
			for (TriQueryUnSetRepRespData qusrrd : SFWJSCXList) {
				if (sseId.equals(qusrrd.getExecID())) {
					resultList.add("sseID");
				}
				if (sseId.equals(qusrrd.getExecID()) && origTradeDate.equals(qusrrd.getTradeDate())) {
					resultList.add("oriTraDate");
				}
			}
		} while (condition);

		return resultList;
	}
	
	/**
	 * Pages through the same 3168 ApplID "4" query as checkSFWJSCXExchPdg. It returns the basket
	 * of the first record matching both ExecID and trade date, split on commas (for example "A,B"
	 * gives [A, B]). Arrays.asList makes that list fixed-size. When nothing matches it returns an
	 * empty ArrayList. An early return leaves endSeqNo3168 mid-scan, which the next scan's reset
	 * handles.
	 */
	public List<String> getOriBasketList(String sseId,String origTradeDate) throws Exception {
		endSeqNo3168 = 0;
		boolean condition = false;
		List<String> resultList = new ArrayList<String>();
		do {
			getSFWJSCXExchPdg();
			if (SFWJSCXList.size() >= 1000) {
				condition = true;
			} else {
				condition = false;
			}
			for (TriQueryUnSetRepRespData qusrrd : SFWJSCXList) {
				if (sseId.equals(qusrrd.getExecID())&&origTradeDate.equals(qusrrd.getTradeDate())) {
					String basketInfo = qusrrd.getBasket();
					String[] basketArray = basketInfo.split(",");
					return resultList = Arrays.asList(basketArray);
				}
			}
		} while (condition);

		return resultList;
	}
	
	/**
	 * Same checks as checkWJSCXRelPdg, including the side-dependent party comparison, but over the
	 * 3140 ApplID "5" reports.
	 */
	public List<String> checkWJSCXAdvPdg(String sseId, String secuID, char side, String partyID5,String origTradeDate) throws Exception {
		endSeqNo3140 = 0;
		boolean condition = false;
		List<String> resultList = new ArrayList<String>();
		do {
			getWJSCXAdvPdg();
			if (WJSCXList.size() >= 1000) {
				condition = true;
			}else {
				condition = false;
			}
			for (QueryUnSettlRepurRespData qusrrd : WJSCXList) {
				if (sseId.equals(qusrrd.getExecID())) {
					resultList.add("sseID");
				}
				if (sseId.equals(qusrrd.getExecID())&&origTradeDate.equals(qusrrd.getTradeDate())) {
					resultList.add("oriTraDate");
				}
				if (sseId.equals(qusrrd.getExecID()) && secuID.equals(qusrrd.getSecurityID())) {
					resultList.add("secuID");
				}
				if (sseId.equals(qusrrd.getExecID()) && side == qusrrd.getSide()) {
					resultList.add("side");
				}
				if (sseId.equals(qusrrd.getExecID())) {
					if ('1' == side && partyID5.equals(qusrrd.getPartyID5())) {
						resultList.add("partyID5");
					}else if ('2' == side && partyID5.equals(qusrrd.getPartyID6())) {
						resultList.add("partyID5");
					}
				}
			}
		}while(condition);
		
		return resultList;
	}
	
	/**
	 * Pages through the 3168 ApplID "5" reports and tags ExecID and trade-date matches.
	 */
	public List<String> checkSFWJSCXAdvPdg(String sseId,String origTradeDate) throws Exception {
		endSeqNo3168 = 0;
		boolean condition = false;
		List<String> resultList = new ArrayList<String>();
		do {
			getSFWJSCXAdvPdg();
			if (SFWJSCXList.size() >= 1000) {
				condition = true;
			} else {
				condition = false;
			}
			for (TriQueryUnSetRepRespData qusrrd : SFWJSCXList) {
				if (sseId.equals(qusrrd.getExecID())) {
					resultList.add("sseID");
				}
				if (sseId.equals(qusrrd.getExecID()) && origTradeDate.equals(qusrrd.getTradeDate())) {
					resultList.add("oriTraDate");
				}
			}
		} while (condition);

		return resultList;
	}

	/**
	 * Returns the total value of the first 3168 ApplID "5" record matching both ExecID and trade
	 * date. When no page holds such a record it returns zero, written with one decimal place.
	 */
	public BigDecimal getOriTotalValue(String sseId,String origTradeDate) throws Exception {
		endSeqNo3168 = 0;
		boolean condition = false;
		BigDecimal totalValue = new BigDecimal("0.0");
		do {
			getSFWJSCXAdvPdg();
			if (SFWJSCXList.size() >= 1000) {
				condition = true;
			} else {
				condition = false;
			}
			for (TriQueryUnSetRepRespData qusrrd : SFWJSCXList) {
				if (sseId.equals(qusrrd.getExecID())&&origTradeDate.equals(qusrrd.getTradeDate())) {
					return qusrrd.getTotalValueTraded();
				}
			}
		} while (condition);

		return totalValue;
	}
	
	/**
	 * Pages through the 3140 ApplID "1" reports. Unlike the other 3140 checks it takes no trade
	 * date, and it tags a settlement-amount match as "settl".
	 */
	public List<String> checkWJSCXExpSur(String sseId, String secuID, BigDecimal settlCurrAmt, String partyID102, String partyID5) throws Exception {
		endSeqNo3140 = 0;
		boolean condition = false;
		List<String> resultList = new ArrayList<String>();
		do {
			getWJSCXExpSur();
			if (WJSCXList.size() >= 1000) {
				condition = true;
			}else {
				condition = false;
			}
			for (QueryUnSettlRepurRespData qusrrd : WJSCXList) {
				if (sseId.equals(qusrrd.getExecID())) {
					resultList.add("sseID");
				}
				if (sseId.equals(qusrrd.getExecID()) && secuID.equals(qusrrd.getSecurityID())) {
					resultList.add("secuID");
				}
				if (sseId.equals(qusrrd.getExecID()) && settlCurrAmt.compareTo(qusrrd.getSettlCurrAmt()) == 0) {
					resultList.add("settl");
				}
				if (sseId.equals(qusrrd.getExecID()) && partyID102.equals(qusrrd.getPartyID102())) {
					resultList.add("partyID102");
				}
				if (sseId.equals(qusrrd.getExecID()) && partyID5.equals(qusrrd.getPartyID5())) {
					resultList.add("partyID5");
				}
			}
		}while(condition);
		
		return resultList;
	}

	/**
	 * Pages through the 3168 ApplID "1" reports and tags ExecID and trade-date matches.
	 */
	public List<String> checkSFWJSCXExpSur(String sseId,String origTradeDate) throws Exception {
		endSeqNo3168 = 0;
		boolean condition = false;
		List<String> resultList = new ArrayList<String>();
		do {
			getSFWJSCXExpSur();
			if (SFWJSCXList.size() >= 1000) {
				condition = true;
			}else {
				condition = false;
			}
			for (TriQueryUnSetRepRespData qusrrd : SFWJSCXList) {
				if (sseId.equals(qusrrd.getExecID())) {
					resultList.add("sseID");
				}
				if (sseId.equals(qusrrd.getExecID())&&origTradeDate.equals(qusrrd.getTradeDate())) {
					resultList.add("oriTraDate");
				}
			}
		}while(condition);
		
		return resultList;
	}
	
	/**
	 * Pages through the 3168 ApplID "6" reports and tags ExecID and trade-date matches.
	 */
	public List<String> checkSFWJSCXSubPdg(String sseId,String origTradeDate) throws Exception {
		endSeqNo3168 = 0;
		boolean condition = false;
		List<String> resultList = new ArrayList<String>();
		do {
			getSFWJSCXSubPdg();
			if (SFWJSCXList.size() >= 1000) {
				condition = true;
			}else {
				condition = false;
			}
			for (TriQueryUnSetRepRespData qusrrd : SFWJSCXList) {
				if (sseId.equals(qusrrd.getExecID())) {
					resultList.add("sseID");
				}
				if (sseId.equals(qusrrd.getExecID()) && origTradeDate.equals(qusrrd.getTradeDate())) {
					resultList.add("oriTraDate");
				}
			}
		}while(condition);
		
		return resultList;
	}
	
	/**
	 * Same lookup as getOriBasketList, but over the ApplID "6" reports fetched by
	 * getSFWJSCXSubPdg.
	 */
	public List<String> getOriBasketListBQ(String sseId, String origTradeDate) throws Exception {
		endSeqNo3168 = 0;
		boolean condition = false;
		List<String> resultList = new ArrayList<String>();
		do {
			getSFWJSCXSubPdg();
			if (SFWJSCXList.size() >= 1000) {
				condition = true;
			} else {
				condition = false;
			}
			for (TriQueryUnSetRepRespData qusrrd : SFWJSCXList) {
				if (sseId.equals(qusrrd.getExecID()) && origTradeDate.equals(qusrrd.getTradeDate())) {
					String basketInfo = qusrrd.getBasket();
					String[] basketArray = basketInfo.split(",");
					return resultList = Arrays.asList(basketArray);
				}
			}
		} while (condition);

		return resultList;
	}
	
	/**
	 * Returns true when any record cached by getItnTrdManagReq has this quote ID. It returns false
	 * when ValidityUtil rejects the input, or when the list is still empty because the query has
	 * not run.
	 */
	public boolean checkItnTrdSecu(String tradeID) {
		if (ValidityUtil.isValid(tradeID)) {
			for (Object itnTrdMangObj : itnTrdManagList) {
				QueryItnTrdManagRespData qitmrd = (QueryItnTrdManagRespData)itnTrdMangObj;
				if (tradeID.equals(qitmrd.getQuoteID())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Both the quote ID and the untrimmed security ID from field 4 must match on the same cached
	 * record.
	 */
	public boolean checkItnTrdSecu(String tradeID, String securityID) {
		if (ValidityUtil.isValid(tradeID)&&ValidityUtil.isValid(securityID)) {
			for (Object itnTrdMangObj : itnTrdManagList) {
				QueryItnTrdManagRespData qitmrd = (QueryItnTrdManagRespData)itnTrdMangObj;
				if (tradeID.equals(qitmrd.getQuoteID())&&securityID.equals(qitmrd.getSecuID())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Matches the quote ID together with the trimmed side taken from field 2 of the 3117 reply.
	 */
	public boolean checkItnCanSide(String tradeID, String side) {
		if (ValidityUtil.isValid(tradeID)&&ValidityUtil.isValid(side)) {
			for (Object itnTrdMangObj : itnTrdManagList) {
				QueryItnTrdManagRespData qitmrd = (QueryItnTrdManagRespData)itnTrdMangObj;
				if (tradeID.equals(qitmrd.getQuoteID())&&side.equals(qitmrd.getSide())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Searches firTrdManagList by quote ID alone, whatever securities each quote carries.
	 */
	public boolean checkFirTrdSecu(String tradeID) {
		if (ValidityUtil.isValid(tradeID)) {
			for (Object firTrdManagObj : firTrdManagList) {
				QueryFirTrdManagRespData qftmrd = (QueryFirTrdManagRespData)firTrdManagObj;
				if (tradeID.equals(qftmrd.getQuoteID())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns true when a quote with this ID carries the security among the entries parsed from
	 * field 18.
	 */
	public boolean checkFirTrdSecu(String tradeID, String securityID) {
		if (ValidityUtil.isValid(tradeID)&&ValidityUtil.isValid(securityID)) {
			for (Object firTrdManagObj : firTrdManagList) {
				QueryFirTrdManagRespData qftmrd = (QueryFirTrdManagRespData)firTrdManagObj;
				List<QueryFirTrdManagSecuInfo> qftmsiList = qftmrd.getFirTrdManagSecuInfoList();
				if (ValidityUtil.isValid(qftmsiList)) {
					for (QueryFirTrdManagSecuInfo qftmsi : qftmsiList) {
						// The quote ID is tested inside the inner loop, so a quote whose security
						// list is empty never matches, even when its ID does.
						if (tradeID.equals(qftmrd.getQuoteID())&&securityID.equals(qftmsi.getSecuID())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Searches expConManagList, filled by getExpConManagReq, by quote ID.
	 */
	public boolean checkExpConSecu(String tradeID) {
		if (ValidityUtil.isValid(tradeID)) {
			for (Object expConManagObj : expConManagList) {
				QueryExpConManagRespData qecmrd = (QueryExpConManagRespData)expConManagObj;
				if (tradeID.equals(qecmrd.getQuoteID())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Requires the quote ID and the security from field 3 of the 3122 reply to match on the same
	 * record.
	 */
	public boolean checkExpConSecu(String tradeID, String securityID) {
		if (ValidityUtil.isValid(tradeID)&&ValidityUtil.isValid(securityID)) {
			for (Object expConManagObj : expConManagList) {
				QueryExpConManagRespData qecmrd = (QueryExpConManagRespData)expConManagObj;
				if (tradeID.equals(qecmrd.getQuoteID())&&securityID.equals(qecmrd.getSecuID())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Searches rlvPdgManagList, filled by getRlvPdgManagReq, by quote ID.
	 */
	public boolean checkRlvPdgSecu(String tradeID) {
		if (ValidityUtil.isValid(tradeID)) {
			for (Object rlvPdgManagObj : rlvPdgManagList) {
				QueryRlvPdgManagRespData qrpmrd = (QueryRlvPdgManagRespData)rlvPdgManagObj;
				if (tradeID.equals(qrpmrd.getQuoteID())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Requires the quote ID and the security from field 3 of the 3123 reply to match on the same
	 * record.
	 */
	public boolean checkRlvPdgSecu(String tradeID, String securityID) {
		if (ValidityUtil.isValid(tradeID)&&ValidityUtil.isValid(securityID)) {
			for (Object rlvPdgManagObj : rlvPdgManagList) {
				QueryRlvPdgManagRespData qrpmrd = (QueryRlvPdgManagRespData)rlvPdgManagObj;
				if (tradeID.equals(qrpmrd.getQuoteID())&&securityID.equals(qrpmrd.getSecuID())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Requires the quote ID and the trimmed side from field 2 of the 3123 reply to match on the
	 * same record.
	 */
	public boolean checkRlvPdgSide(String tradeID, String side) {
		if (ValidityUtil.isValid(tradeID)&&ValidityUtil.isValid(side)) {
			for (Object rlvPdgManagObj : rlvPdgManagList) {
				QueryRlvPdgManagRespData qrpmrd = (QueryRlvPdgManagRespData)rlvPdgManagObj;
				if (tradeID.equals(qrpmrd.getQuoteID())&&side.equals(qrpmrd.getSide())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Searches exchPdgManagList, filled by getExchPdgManagReq, by quote ID.
	 */
	public boolean checkExchPdgSecu(String tradeID) {
		if (ValidityUtil.isValid(tradeID)) {
			for (Object exchPdgManagObj : exchPdgManagList) {
				QueryExchPdgManagRespData qepmrd = (QueryExchPdgManagRespData)exchPdgManagObj;
				if (tradeID.equals(qepmrd.getQuoteID())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Compares the given security with the new security ID stored from field 3 of the 3124 reply.
	 */
	public boolean checkExchPdgSecu(String tradeID, String securityID) {
		if (ValidityUtil.isValid(tradeID)&&ValidityUtil.isValid(securityID)) {
			for (Object exchPdgManagObj : exchPdgManagList) {
				QueryExchPdgManagRespData qepmrd = (QueryExchPdgManagRespData)exchPdgManagObj;
				if (tradeID.equals(qepmrd.getQuoteID())&&securityID.equals(qepmrd.getNewSecuID())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Searches advEndManagList, filled by getAdvEndManagReq, by quote ID.
	 */
	public boolean checkAdvEndSecu(String tradeID) {
		if (ValidityUtil.isValid(tradeID)) {
			for (Object advEndManagObj : advEndManagList) {
				QueryAdvEndManagRespData qaemrd = (QueryAdvEndManagRespData)advEndManagObj;
				if (tradeID.equals(qaemrd.getQuoteID())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Requires the quote ID and the trimmed side from field 2 of the 3125 reply to match on the
	 * same record.
	 */
	public boolean checkAdvEndSide(String tradeID, String side) {
		if (ValidityUtil.isValid(tradeID)&&ValidityUtil.isValid(side)) {
			for (Object advEndManagObj : advEndManagList) {
				QueryAdvEndManagRespData qaemrd = (QueryAdvEndManagRespData)advEndManagObj;
				if (tradeID.equals(qaemrd.getQuoteID())&&side.equals(qaemrd.getSide())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Requires the quote ID and the security from field 3 of the 3125 reply to match on the same
	 * record.
	 */
	public boolean checkAdvEndSecu(String tradeID, String securityID) {
		if (ValidityUtil.isValid(tradeID)&&ValidityUtil.isValid(securityID)) {
			for (Object advEndManagObj : advEndManagList) {
				QueryAdvEndManagRespData qaemrd = (QueryAdvEndManagRespData)advEndManagObj;
				if (tradeID.equals(qaemrd.getQuoteID())&&securityID.equals(qaemrd.getSecuID())) {
					return true;
				}
			}
		}
		return false;
	}
}
