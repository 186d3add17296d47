/*
 * Fetches several kinds of repo and security records, either by querying an external interface
 * through FISPInterfProcess or by reading lists already held in CacheZone, and turns their
 * delimited text into entity objects. Replies hold records separated by '^'. Each record is split
 * on '~' into positional fields, or, for getZghInfo, cut at fixed byte offsets, and mapped field
 * by field into a new data object that is appended to a result list. Paging state lives in public
 * static fields that persist between calls and are reset or advanced by the fetch methods. The
 * FGKBJ and GKBJ builders read only CacheZone.marketMap and make no queries.
 */
package sse.interf.fisp.manager;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.data.privEntity.DOC.FGKBJData;
import sse.interf.fisp.data.privEntity.DOC.GKBJData;
import sse.interf.fisp.data.privEntity.DOC.JDZTData;
import sse.interf.fisp.data.privEntity.DOC.SFFDBData;
import sse.interf.fisp.data.privEntity.DOC.SFLZData;
import sse.interf.fisp.data.privEntity.DOC.WJSData;
import sse.interf.fisp.data.privEntity.DOC.ZQXXData;
import sse.interf.fisp.data.privEntity.FPR.QueryQuoStauReqData;
import sse.interf.fisp.data.privEntity.FPR.QueryUnSettlRepurReqData;
import sse.interf.fisp.data.privEntity.FTR.TriQueryUnSetRepReqData;
import sse.interf.fisp.data.privEntity.ZGHDBFData;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.ValidityUtil;

/**
 * Has no instance fields; every piece of state below is static, so it is shared by the object from
 * getInstance and by any other instance.
 */
public class FileDataManager {
	/**
	 * Created on the first call to getInstance and returned unchanged on every later call.
	 */
	private static FileDataManager instance;
	/**
	 * Begin sequence for the next 3140 page. getXYWJSInfo sets it to 0, and toXYUnSettlReportList
	 * adds the number of records parsed from each page. With pages of 1000 and 1000 records, the
	 * requests begin at 0, 1000 and then 2000.
	 */
	public static int endSeqNo3140 = 0;
	/**
	 * Begin sequence for the next 3168 page, driven the same way by getSFWJSInfo and
	 * toSFUnSettlReportList: set to 0 per call and raised by the record count of each page.
	 */
	public static int endSeqNo3168 = 0;
	/**
	 * Set to 0 when getJDZTInfo starts; that method passes its own begin sequence of 0L to the
	 * request.
	 */
	public static int endSeqNo3164 = 0;
	/**
	 * Page number sent in every 3087 request. It starts at 1, getSecurityInfo raises it after each
	 * valid reply, and it goes back to 1 once that method's loop ends.
	 */
	public static int page3087 = 1;
	/**
	 * Sent with each 3087 request. It is 0 until the first getSecurityInfo loop completes and 1
	 * from then on, so only the first full run carries 0.
	 */
	public static int flagFirQue = 0;
	/**
	 * Ten-character flag sent with every 3087 request. After each getSecurityInfo run it is
	 * replaced by the ten-character prefix of the last valid reply.
	 */
	public static String flagChange = "0000000000";
	private static Logger log = Logger.getLogger(FileDataManager.class);
	

	/**
	 * Lazily creates the single shared manager on first use; later calls get that same object
	 * back.
	 */
	public static FileDataManager getInstance() {
		if (null == instance) {
			instance = new FileDataManager();
		}
		return instance;
	}
	
	/**
	 * Pages through query 3087 and returns every '^'-separated entry as a raw String. Each reply
	 * starts with a ten-character flag, which is kept aside, and the rest is split and appended.
	 * The loop asks for the next page only while a page yields at least 8000 entries. Example:
	 * pages of 8000, 8000 and 120 entries cost three requests and return 16120 strings, with
	 * page3087 reaching 4 and then being reset to 1. Exceptions from the query propagate to the
	 * caller.
	 */
	public List<Object> getSecurityInfo() throws Exception{
		List<Object> secuInfoList = new ArrayList<Object>();
		boolean condition = false;
		// Starts as the current flag, so if no reply is valid the flag stored at the end is
		// unchanged.
		String tmpFlagChange = flagChange;
		do{
			String resultStr = null;
			ZQXXData zqxxData = new ZQXXData();
			zqxxData.setQueryType(3087);
			zqxxData.setFlagFirQue(flagFirQue);
			// Every page in one run sends the flag as it stood when the method began; newer flags
			// from replies take effect only after the loop.
			zqxxData.setFlagChange(flagChange);
			zqxxData.setPage(page3087);
			resultStr = FISPInterfProcess.query(3087, zqxxData.getMsg());
			String[] secuArray = null;
			if(ValidityUtil.isValid(resultStr)){
				// The first ten characters are a flag, not data. This assumes a valid reply has at
				// least ten characters; a shorter one makes substring throw.
				tmpFlagChange = resultStr.substring(0, 10);
				// The caret is escaped because a bare '^' is a regex anchor. split without a limit
				// also drops trailing empty entries, so a reply ending in '^' adds no blank
				// string.
				secuArray = resultStr.substring(10).split("\\^");
				// Entries are added as Strings into a List<Object>; callers receive unparsed text.
				Collections.addAll(secuInfoList, secuArray);
				// Only a valid reply moves to the next page; an invalid one leaves secuArray null
				// and ends the loop below.
				page3087++;
			}
			// A page of 8000 or more entries is taken to mean more data follows. 7999 entries, or
			// no valid reply, stops the loop.
			if(null!=secuArray && secuArray.length>=8000){
				condition = true;
			}else {
				condition = false;
			}
		}while(condition);
		// Reset after the loop so the next run starts from page 1 again.
		page3087 = 1;
		// Marks every later run as a follow-up query.
		flagFirQue = 1;
		// Publishes the flag from the last valid reply so the next run sends it.
		flagChange = tmpFlagChange;
		return secuInfoList;
	}
	
	/**
	 * Requests an export with the body "3058" followed by the trader ID from CacheZone.login. Each
	 * '^'-separated record in the reply is cut at fixed byte positions into one ZGHDBFData. An
	 * invalid reply gives an empty list. Any malformed record throws out of the whole method, and
	 * records parsed before it are lost with the local list.
	 */
	public List<Object> getZghInfo() throws Exception{
		List<Object> zghInfoList = new ArrayList<Object>();
		String resultStr = null;
		// String.valueOf(3058) plus the ID is plain concatenation: an ID of "ABC" gives the body
		// "3058ABC".
		resultStr = FISPInterfProcess.exportTransfer(String.valueOf(3058)+CacheZone.login.getTraderId());
		if(ValidityUtil.isValid(resultStr)){
			// No header is stripped here, unlike the 3087, 3140 and 3168 replies.
			String[] zghArray = resultStr.split("\\^");
			String zghInfo = null;
			byte[] zghInfoByte = null;
			for(int i=0; i<zghArray.length; i++){
				zghInfo = zghArray[i];
				// getBytes and the new String calls below both use the platform default charset.
				// The offsets therefore count bytes, not characters, and every record must encode
				// to at least 188 bytes or new String throws IndexOutOfBoundsException.
				zghInfoByte = zghInfo.getBytes();
				ZGHDBFData zghDbfData = new ZGHDBFData();
				// Byte 0 is skipped. The fields then sit back to back, each offset being the
				// previous offset plus its length: 1+10=11, 11+10=21, 21+8=29, 29+6=35, and so on.
				zghDbfData.setTrade_no(new String(zghInfoByte,1,10));
				zghDbfData.setOrder_no(new String(zghInfoByte,11,10));
				zghDbfData.setTrade_date(new String(zghInfoByte,21,8));
				zghDbfData.setOrder_time(new String(zghInfoByte,29,6));
				zghDbfData.setTrade_time(new String(zghInfoByte,35,6));
				zghDbfData.setTrade_id(new String(zghInfoByte,41,6));
				zghDbfData.setProc(new String(zghInfoByte,47,2));
				zghDbfData.setAccount(new String(zghInfoByte,49,10));
				zghDbfData.setFirm(new String(zghInfoByte,59,5));
				zghDbfData.setStock_code(new String(zghInfoByte,64,6));
				// Taken untrimmed, so any padding inside its 30 bytes stays. A multi-byte
				// character split at byte 100 decodes as a replacement character.
				zghDbfData.setStock_name(new String(zghInfoByte,70,30));
				// Single-byte field at offset 100; the numeric fields follow from 101.
				zghDbfData.setDir(new String(zghInfoByte,100,1));
				// Numeric fields are trimmed before parsing because BigDecimal rejects surrounding
				// spaces. A blank or non-numeric field throws NumberFormatException and aborts the
				// whole method.
				zghDbfData.setNet_price(new BigDecimal(new String(zghInfoByte,101,10).trim()));
				zghDbfData.setVol(new BigDecimal(new String(zghInfoByte,111,10).trim()));
				// Offsets 121 and 153 carry 12-byte numbers while their neighbours carry 10, so
				// 111+10=121, 121+12=133, 133+10=143 and 143+10=153.
				zghDbfData.setIntr(new BigDecimal(new String(zghInfoByte,121,12).trim()));
				zghDbfData.setFull_price(new BigDecimal(new String(zghInfoByte,133,10).trim()));
				zghDbfData.setFace(new BigDecimal(new String(zghInfoByte,143,10).trim()));
				zghDbfData.setNet_sum(new BigDecimal(new String(zghInfoByte,153,12).trim()));
				zghDbfData.setFull_sum(new BigDecimal(new String(zghInfoByte,165,12).trim()));
				// Kept as trimmed text instead of a BigDecimal, so a blank value is accepted here.
				zghDbfData.setProfi(new String(zghInfoByte,177,10).trim());
				// The last field is one byte at offset 187, which is why records need 188 bytes.
				zghDbfData.setMkt_quote(new String(zghInfoByte,187,1));
				zghInfoList.add(zghDbfData);
			}
		}
		return zghInfoList;
	}
	
	/**
	 * Builds one list from two paged sources: first the records tagged appType "300", then those
	 * tagged "400". Each source has its own try block, so a failure in the first still lets the
	 * second run. Records appended before a failure stay in the list, and the caller receives a
	 * partial or empty list rather than an exception.
	 */
	public List<WJSData> getWJSInfo(){
		List<WJSData> wjsList = new ArrayList<WJSData>();
		try {
			// Runs first, so its records precede the others in the returned list.
			getXYWJSInfo(wjsList);
		} catch (Exception e1) {
			// Logs and carries on, so the caller cannot tell a failed fetch from an empty one.
			log.error("获取全量协议回购未结算数据异常!", e1);
		}
		try {
			getSFWJSInfo(wjsList);
		} catch (Exception e) {
			log.error("获取全量三方未结算数据异常!", e);
		}
		return wjsList;
	}
	
	/**
	 * Pages through query 3140, appending parsed records to the caller's list. endSeqNo3140 is
	 * cleared first so each call restarts from sequence 0, and another page is requested while a
	 * page yields at least 1000 records. Example: pages of 1000, 1000 and 37 begin at 0, 1000 and
	 * 2000, and append 2037 records.
	 */
	public void getXYWJSInfo(List<WJSData> wjsList) throws Exception{
		String resultStr = null;
		String requestMsg = null;
		endSeqNo3140 = 0;
		boolean condition = false;
		do{
			// A fresh list for each page, so the size check below counts only this page's records.
			List<WJSData> sfwjsList = new ArrayList<WJSData>();
			QueryUnSettlRepurReqData queryUnSettlRepurReqData = new QueryUnSettlRepurReqData();
			queryUnSettlRepurReqData.setSecurityID("");// 证券代码
			queryUnSettlRepurReqData.setApplID("0");// 上次应用序号
			// Taken from the shared counter that toXYUnSettlReportList advances after each page.
			queryUnSettlRepurReqData.setBeginSeqNo(endSeqNo3140);// 上次结束交易序号
			queryUnSettlRepurReqData.setQuoteStatus(0);// 查询类别
			queryUnSettlRepurReqData.setPartyID12("");// 委托代码
			queryUnSettlRepurReqData.setPartyID37("");// 托管单元
			requestMsg = queryUnSettlRepurReqData.getMsg();
			// The request is logged Base64-encoded at debug level rather than as raw text.
			log.debug("QueryUnSettlRepurReq MSG:"
					+ new String(DataUtil.getBASE64ByEncoder(requestMsg)));
			// An exception here propagates out, leaving records from earlier pages in the caller's
			// list.
			resultStr = FISPInterfProcess.query(3140, requestMsg);
			if (ValidityUtil.isValid(resultStr)) {
				// Drops a ten-character prefix before splitting. The second validity check catches
				// a reply that held only that prefix.
				resultStr = resultStr.substring(10);
				if (ValidityUtil.isValid(resultStr)) {
					String[] reportArry = resultStr.split("\\^");
					// A record with too few fields throws ArrayIndexOutOfBoundsException inside
					// the mapper. Then neither this page's records nor the counter increase are
					// applied, because both happen after the loop finishes.
					toXYUnSettlReportList(reportArry, sfwjsList);
					wjsList.addAll(sfwjsList);
				}
			}
			// A page of 1000 or more records means another page is requested; 999 or none stops.
			if(sfwjsList.size() >= 1000){
				condition = true;
			}else {
				condition = false;
			}
		}while(condition);
	}
	
	/**
	 * Splits each record on '~' and maps positional fields into a WJSData tagged "300". The
	 * indexes are not in field order: fields 26 and 27 feed the status and type, and 8 to 12 feed
	 * collateral values. Fields only present in the "400" format are set blank so both kinds share
	 * one shape. Each record needs at least 28 fields after splitting; field 28 is optional. The
	 * method also advances endSeqNo3140 by the number of records it parsed.
	 */
	private void toXYUnSettlReportList(String[] reportArray,
			List<WJSData> sfwjsList) {
		for (int i = 0; i < reportArray.length; i++) {
			WJSData wjsdata  = new WJSData();
			String report = reportArray[i];
			// No split limit, so trailing empty fields are dropped. A record whose last two fields
			// are empty shrinks to 27 elements and index 27 below throws.
			String[] paramsArray = report.split("\\~");
			// Fixed tag that separates these records from the "400" ones in the combined list.
			wjsdata.setAppType("300");
			wjsdata.setTradeDate(paramsArray[0].trim());//TradeDate
			wjsdata.setExecID(paramsArray[1].trim());//ApplSeqNo
			// Status and trade type come from the end of the record, fields 26 and 27.
			wjsdata.setQuoteStatus(paramsArray[26].trim());//TrdType
			wjsdata.setCzlx(paramsArray[27].trim());//ExchTrdType
			wjsdata.setSide(paramsArray[2].trim());//Side
			wjsdata.setPrice(paramsArray[3].trim());//Price
			wjsdata.setMaturityDate(paramsArray[4].trim());//MaturityDate
			wjsdata.setSettlDate2(paramsArray[5].trim());//SettlDate2
			wjsdata.setRepurchaseTerm(paramsArray[6].trim());//RepurchaseTerm
			wjsdata.setUaInterestAccrualDays(paramsArray[7].trim());//UaInterestAccrualDays
			wjsdata.setTotalValueTraded(paramsArray[13].trim());//TotalValueAftAmort
			wjsdata.setSettlCurrAmt(paramsArray[14].trim());//SettlCurrAmt
			wjsdata.setAccruedInterestAmt(paramsArray[15].trim());//AccruedInterestAmt
			// Field 11 feeds this value, which is why the collateral call below skips from 10 to
			// 12.
			wjsdata.setTotleSecuColl(paramsArray[11].trim());//TotluSecuColl
			// This format has no value for this field.
			wjsdata.setDbjz("");//Dbjz
			wjsdata.setPartyID12(paramsArray[16].trim());//ZqzGdh
			wjsdata.setParytID103(paramsArray[17].trim());//ZqzXwh
			wjsdata.setPartyID101(paramsArray[18].trim());//ZqzMc
			wjsdata.setPartyID5(paramsArray[19].trim());//WtryDm
			wjsdata.setPartyID1(paramsArray[20].trim());//WtryName
			wjsdata.setPartyID37(paramsArray[21].trim());//TglyDm
			wjsdata.setPartyID104(paramsArray[22].trim());//TglyXwh
			wjsdata.setPartyID102(paramsArray[23].trim());//TglyName
			wjsdata.setPartyID6(paramsArray[24].trim());//YwbbDm
			wjsdata.setPartyID2(paramsArray[25].trim());//YwbbName
			// Because trailing empties are dropped, an empty field 28 leaves 28 elements; the
			// length check then gives "" instead of an index error.
			if(paramsArray.length < 29){
				wjsdata.setPartyID105("");//Followinfo
			}else{
				wjsdata.setPartyID105(paramsArray[28].trim());//Followinfo
			}
			// Fields that only the "400" format carries are blanked here.
			wjsdata.setOpAccountName("");//OpAccountName
			wjsdata.setOpInvestorName("");//OpInvestorName
			wjsdata.setOpProdConsignor("");//OpProdConsignor
			wjsdata.setOpLeveRestrict("");//OpLeveRestrict
			wjsdata.setNaAccountName("");//NaAccountName
			wjsdata.setNaInvestorName("");//NaInvestorName
			wjsdata.setNaProdConsignor("");//NaProdConsignor
			wjsdata.setNaLeveRestrict("");//NaLeveRestrict
			wjsdata.setCollSecuFastDis("");//CollSecuFastDis
			wjsdata.setSettlNum("");//SettlNum
			// Called with no argument here, whereas the "400" mapper passes field 32.
			wjsdata.setBasket();
			wjsdata.setText("");
			// Arguments are fields 8, 9, 10 and 12, in that order.
			wjsdata.setXYSecuInfo(paramsArray[8].trim(), paramsArray[9].trim(), paramsArray[10].trim(), paramsArray[12].trim());//SecuID SecuAmt SecuNum SecuHairCut
			sfwjsList.add(wjsdata);
		}
		// Running total across pages. After pages of 1000 and 37 records it is 1037, the begin
		// sequence a further request would use.
		endSeqNo3140 += sfwjsList.size();
	}
	
	/**
	 * Same paging loop as getXYWJSInfo, but for query 3168, its own counter endSeqNo3168, and
	 * records tagged "400". It also restarts from sequence 0 on every call and keeps requesting
	 * while a page yields at least 1000 records.
	 */
	public void getSFWJSInfo(List<WJSData> wjsList) throws Exception{
		String resultStr = null;
		String requestMsg = null;
		endSeqNo3168 = 0;
		boolean condition = false;
		do{
			List<WJSData> sfwjsList = new ArrayList<WJSData>();
			TriQueryUnSetRepReqData triQueryUnSetRepReqData = new TriQueryUnSetRepReqData();
			triQueryUnSetRepReqData.setSecurityID("");// 证券代码
			triQueryUnSetRepReqData.setApplID("0");// 上次应用序号
			triQueryUnSetRepReqData.setBeginSeqNo(endSeqNo3168);// 上次结束交易序号
			// Passed as the String "A", whereas the 3140 request passes the int 0.
			triQueryUnSetRepReqData.setQuoteStatus("A");// 查询类别
			triQueryUnSetRepReqData.setPartyID12("");// 委托代码
			triQueryUnSetRepReqData.setPartyID37("");// 托管单元
			requestMsg = triQueryUnSetRepReqData.getMsg();
			log.debug("TriQueryUnSetRepReqData MSG:"
					+ new String(DataUtil.getBASE64ByEncoder(requestMsg)));
			resultStr = FISPInterfProcess.query(3168, requestMsg);
			if (ValidityUtil.isValid(resultStr)) {
				// The same ten-character prefix is dropped as in the 3140 reply before the records
				// are split.
				resultStr = resultStr.substring(10);
				if (ValidityUtil.isValid(resultStr)) {
					String[] reportArry = resultStr.split("\\^");
					// A short record throws inside the mapper; this page then adds nothing and
					// endSeqNo3168 is not advanced.
					toSFUnSettlReportList(reportArry, sfwjsList);
					wjsList.addAll(sfwjsList);
				}
			}
			// The 1000-record threshold matches the 3140 loop; a shorter page ends paging.
			if(sfwjsList.size() >= 1000){
				condition = true;
			}else {
				condition = false;
			}
		}while(condition);
	}
	
	/**
	 * Maps each '~'-separated record into a WJSData tagged "400". It fills the third-party and
	 * collateral fields that the "300" mapper leaves blank, and leaves TotleSecuColl blank in
	 * turn. The highest index read is 37, so each record needs at least 38 fields. The method
	 * finishes by adding the parsed count to endSeqNo3168.
	 */
	private void toSFUnSettlReportList(String[] reportArray,
			List<WJSData> sfwjsList) {
		for (int i = 0; i < reportArray.length; i++) {
			WJSData wjsdata  = new WJSData();
			String report = reportArray[i];
			// Limit -1 keeps trailing empty fields, so positions never shift: "a~~" gives
			// ["a","",""], where a plain split would give ["a"].
			String[] paramsArray = report.split("\\~", -1);
			wjsdata.setAppType("400");
			wjsdata.setTradeDate(paramsArray[0].trim());//TradeDate
			wjsdata.setExecID(paramsArray[1].trim());//ApplSeqNo
			// Status, Dbjz, SecuInfo, Text and trade type sit at the end of the record, in fields
			// 35, 33, 34, 36 and 37.
			wjsdata.setQuoteStatus(paramsArray[35].trim());//TrdType
			wjsdata.setCzlx(paramsArray[37].trim());//ExchTrdType
			wjsdata.setSide(paramsArray[2].trim());//Side
			wjsdata.setPrice(paramsArray[3].trim());//Price
			wjsdata.setMaturityDate(paramsArray[4].trim());//MaturityDate
			wjsdata.setSettlDate2(paramsArray[5].trim());//SettlDate2
			wjsdata.setRepurchaseTerm(paramsArray[6].trim());//RepurchaseTerm
			wjsdata.setUaInterestAccrualDays(paramsArray[7].trim());//UaInterestAccrualDays
			wjsdata.setTotalValueTraded(paramsArray[8].trim());//TotalValueAftAmort
			wjsdata.setSettlCurrAmt(paramsArray[9].trim());//SettlCurrAmt
			wjsdata.setAccruedInterestAmt(paramsArray[10].trim());//AccruedInterestAmt
			wjsdata.setTotleSecuColl("");//TotluSecuColl
			wjsdata.setDbjz(paramsArray[33].trim());//Dbjz
			// Fields 11 to 15 fill the first party block; 16 to 19 are read further down, so the
			// next block resumes at 20.
			wjsdata.setPartyID12(paramsArray[11].trim());//ZqzGdh
			wjsdata.setParytID103(paramsArray[12].trim());//ZqzXwh
			wjsdata.setPartyID101(paramsArray[13].trim());//ZqzMc
			wjsdata.setPartyID5(paramsArray[14].trim());//WtryDm
			wjsdata.setPartyID1(paramsArray[15].trim());//WtryName
			wjsdata.setPartyID37(paramsArray[20].trim());//TglyDm
			wjsdata.setPartyID104(paramsArray[21].trim());//TglyXwh
			wjsdata.setPartyID102(paramsArray[22].trim());//TglyName
			wjsdata.setPartyID6(paramsArray[23].trim());//YwbbDm
			wjsdata.setPartyID2(paramsArray[24].trim());//YwbbName
			// Field 29 lies between the second party block (25 to 28) and the settlement values
			// (30 to 32).
			wjsdata.setPartyID105(paramsArray[29].trim());//Followinfo
			wjsdata.setOpAccountName(paramsArray[16].trim());//OpAccountName
			wjsdata.setOpInvestorName(paramsArray[17].trim());//OpInvestorName
			wjsdata.setOpProdConsignor(paramsArray[18].trim());//OpProdConsignor
			wjsdata.setOpLeveRestrict(paramsArray[19].trim());//OpLeveRestrict
			wjsdata.setNaAccountName(paramsArray[25].trim());//NaAccountName
			wjsdata.setNaInvestorName(paramsArray[26].trim());//NaInvestorName
			wjsdata.setNaProdConsignor(paramsArray[27].trim());//NaProdConsignor
			wjsdata.setNaLeveRestrict(paramsArray[28].trim());//NaLeveRestrict
			wjsdata.setCollSecuFastDis(paramsArray[30].trim());//CollSecuFastDis
			wjsdata.setSettlNum(paramsArray[31].trim());//SettlNum
			// Passes a value, unlike the no-argument call in the "300" mapper.
			wjsdata.setBasket(paramsArray[32].trim());//Basket
			wjsdata.setText(paramsArray[36].trim());//Text
			// setSecuTrim receives field 34 as one combined text.
			wjsdata.setSecuTrim(paramsArray[34].trim());//SecuInfo
			sfwjsList.add(wjsdata);
		}
		// Running total across pages, used as the begin sequence of the next 3168 request.
		endSeqNo3168 += sfwjsList.size();
	}
	
	/**
	 * Sends one 3164 request beginning at sequence 0, with no paging. It splits the whole reply on
	 * '^' and returns only records whose application type is known to CacheZone.appTypeMap. An
	 * invalid reply gives an empty list, and query or parse exceptions propagate.
	 */
	public List<JDZTData> getJDZTInfo() throws Exception{
		String resultStr = null;
		String requestMsg = null;
		endSeqNo3164 = 0;
		List<JDZTData> jdztDataAllList = new ArrayList<JDZTData>();
		List<JDZTData> jdztDataList = new ArrayList<JDZTData>();
		QueryQuoStauReqData queryQuoStauReqData = new QueryQuoStauReqData();
		queryQuoStauReqData.setQuoteType(3164);// 请求类型
		// Begins from 0 on every call, so each call reads the first reply page again.
		queryQuoStauReqData.setBeginSeqNo(0L);// 开始交易序号
		requestMsg = queryQuoStauReqData.getMsg();
		log.debug("QueryQuoStauReqData MSG:"
				+ new String(DataUtil.getBASE64ByEncoder(requestMsg)));
		resultStr = FISPInterfProcess.query(3164, requestMsg);
		if (ValidityUtil.isValid(resultStr)) {
			if (ValidityUtil.isValid(resultStr)) {
				// Unlike 3140 and 3168, no ten-character prefix is removed, so the first record
				// starts at character 0.
				String[] reportArry = resultStr.split("\\^");
				toJDZTReportList(reportArry, jdztDataList);
				// Only the filtered records reach the returned list.
				jdztDataAllList.addAll(jdztDataList);
			}
		}
		return jdztDataAllList;
	}
	
	/**
	 * Sends the literal text "3169" as the whole request and maps every '^'-separated record of
	 * the reply into an SFLZData. No paging or filtering is done, and an invalid reply yields an
	 * empty list.
	 */
	public List<SFLZData> getSFLZInfo() throws Exception{
		String resultStr = null;
		List<SFLZData> sflzDataAllList = new ArrayList<SFLZData>();
		// Logs the request Base64-encoded at debug level, like the other query methods.
		log.debug("QuerySFLZFileData MSG:"
				+ new String(DataUtil.getBASE64ByEncoder(String.valueOf(3169))));
		resultStr = FISPInterfProcess.query(3169, String.valueOf(3169));
		if (ValidityUtil.isValid(resultStr)) {
			if (ValidityUtil.isValid(resultStr)) {
				String[] reportArry = resultStr.split("\\^");
				// Records are added straight into the returned list.
				toSFLZReportList(reportArry, sflzDataAllList);
			}
		}
		return sflzDataAllList;
	}
	
	/**
	 * Builds security-to-value pairs from the String[] cached under "sec" in CacheZone.initMap.
	 * Entries whose field 2 is 05, 10, 11, 12 or 23 are skipped; every other entry gives
	 * SecurityID from field 0 and the sffdb value from field 16. No query is made, and the entry
	 * must already be cached.
	 */
	public List<SFFDBData> getSFFDBInfo(){
		List<SFFDBData> sffdbAllList = new ArrayList<SFFDBData>();
		// A missing "sec" entry makes the loop below throw NullPointerException; a value of
		// another type makes this cast throw ClassCastException.
		String[] securitiesArray = (String[])CacheZone.initMap.get("sec");
		for (int i = 0; i < securitiesArray.length; i++) {
			// No split limit, so trailing empty fields vanish. A kept entry whose field 16 is
			// empty and last would be left with 16 elements and fail at index 16.
			String[] secuInfoArray = securitiesArray[i].split("\\~");
			// Compares exact strings, so "5" or " 05" is not skipped. Example: an entry
			// "X~Y~10~..." is skipped, and one with "01" in field 2 is kept.
			if("05".equals(secuInfoArray[2]) || "10".equals(secuInfoArray[2]) || "11".equals(secuInfoArray[2]) || "12".equals(secuInfoArray[2]) || "23".equals(secuInfoArray[2])){
				continue;
			}else{
				SFFDBData sffdbData = new SFFDBData();
				sffdbData.setSecurityID(secuInfoArray[0]);
				sffdbData.setSffdb(secuInfoArray[16]);
				sffdbAllList.add(sffdbData);
			}
		}
		return sffdbAllList;
	}
	
	/**
	 * Turns each '~'-separated record into a JDZTData but keeps it only when field 3, trimmed, is
	 * a key of CacheZone.appTypeMap. Records of other types are dropped silently. Kept records
	 * need at least six fields, and every record needs at least four to reach the check.
	 */
	private void toJDZTReportList(String[] reportArray,
			List<JDZTData> jdztDataList) {
		for (int i = 0; i < reportArray.length; i++) {
			JDZTData jdztdata  = new JDZTData();
			String report = reportArray[i];
			String[] paramsArray = report.split("\\~");
			// Field 0 is stored untrimmed; every other field here is trimmed.
			jdztdata.setReffID(paramsArray[0]);// QuoteRefID
			jdztdata.setSseID(paramsArray[1].trim());// QuoteReqID
			jdztdata.setQuoteStatus(paramsArray[2].trim());// QuoteStatus
			// The object is filled first and discarded when the type is unknown, so only matching
			// records are added.
			if(CacheZone.appTypeMap.containsKey(paramsArray[3].trim())){
				jdztdata.setAppType(paramsArray[3].trim());// ApplType
				jdztdata.setAccName(paramsArray[4].trim());// AccountType
				jdztdata.setSide(paramsArray[5].trim());// Side
				jdztDataList.add(jdztdata);
			}
		}
	}
	
	/**
	 * Maps each '~'-separated record's first four fields, trimmed, into an SFLZData with no
	 * filtering. A record with fewer than four fields after splitting throws
	 * ArrayIndexOutOfBoundsException, which ends getSFLZInfo.
	 */
	private void toSFLZReportList(String[] reportArray,
			List<SFLZData> sflzDataList) {
		for (int i = 0; i < reportArray.length; i++) {
			SFLZData sflzData  = new SFLZData();
			String report = reportArray[i];
			String[] paramsArray = report.split("\\~");
			sflzData.setSecurityID(paramsArray[0].trim());// SecurityID
			sflzData.setSecuName(paramsArray[1].trim());// SecuName
			sflzData.setBasket(paramsArray[2].trim());// 逆回购篮子
			sflzData.setLzzkl(paramsArray[3].trim());// 质押折扣率
			sflzDataList.add(sflzData);
		}
	}
	
	/**
	 * Converts each cached 2007 market entry into FGKBJData by dispatching on the pair of field 0
	 * (record kind) and field 1 (A, D or M). Each matched pair calls one handler, which appends
	 * one object. Only kinds S and R have an M branch. Unmatched pairs are skipped without
	 * logging. A handler that meets a record shorter than it expects throws
	 * ArrayIndexOutOfBoundsException, which ends the method and discards the list.
	 */
	public List<FGKBJData> getFGKBJList() throws UnsupportedEncodingException{
		List<FGKBJData> fgkbjAllList = new ArrayList<FGKBJData>();
		List<String> market2007List = (List<String>)CacheZone.marketMap.get(2007);
		// A missing or invalid list returns an empty result.
		if(ValidityUtil.isValid(market2007List)){
			for (String markInfo : market2007List) {
				// Limit -1 keeps trailing empty fields, so the fixed positions read by the
				// handlers stay aligned when closing fields are blank.
				String[] markInfoArray = markInfo.split("\\~", -1);// 解析数据
				// The pairs are all distinct, so branch order does not change the outcome. A new
				// kind needs both a branch here and a handler.
				if("S".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//协议回购报价(A增加)
					toMk2007SAdd(fgkbjAllList, markInfoArray);
				}else if("S".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//协议回购报价(D删除)
					toMk2007SDeL(fgkbjAllList, markInfoArray);
				}else if("S".equals(markInfoArray[0]) && "M".equals(markInfoArray[1])){//协议回购报价(M修改)
					toMk2007SMod(fgkbjAllList, markInfoArray);
				}else if("R".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//询价回购报价(A增加)
					toMk2007RAdd(fgkbjAllList, markInfoArray);
				}else if("R".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//询价回购报价(D删除)
					toMk2007RDeL(fgkbjAllList, markInfoArray);
				}else if("R".equals(markInfoArray[0]) && "M".equals(markInfoArray[1])){//询价回购报价(M修改)
					toMk2007RMod(fgkbjAllList, markInfoArray);
				}else if("F".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//回购报价(A增加)
					toMk2007FAdd(fgkbjAllList, markInfoArray);
				}else if("F".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//回购报价(D删除)
					toMk2007FDel(fgkbjAllList, markInfoArray);
				}else if("X".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//协议回购确认(A增加)
					toMk2007XAdd(fgkbjAllList, markInfoArray);
				}else if("X".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//协议回购确认(D删除)
					toMk2007XDel(fgkbjAllList, markInfoArray);
				}else if("C".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//回购确认(A增加)
					toMk2007CAdd(fgkbjAllList, markInfoArray);
				}else if("C".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//回购确认(D删除)
					toMk2007CDel(fgkbjAllList, markInfoArray);
				}else if("H".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//三方回购确认(A增加)
					toMk2007HAdd(fgkbjAllList, markInfoArray);
				}else if("H".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//三方回购确认(D删除)
					toMk2007HDel(fgkbjAllList, markInfoArray);
				}else if("Z".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//特殊回购确认(A增加)
					toMk2007ZAdd(fgkbjAllList, markInfoArray);
				}else if("Z".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//特殊回购确认(D删除)
					toMk2007ZDel(fgkbjAllList, markInfoArray);
				}else if("B".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//质押品划转确认(A增加)
					toMk2007BAdd(fgkbjAllList, markInfoArray);
				}else if("B".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//质押品划转确认(D删除)
					toMk2007BDel(fgkbjAllList, markInfoArray);
				}else if("D".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//划款指令确认(A增加)
					toMk2007DAdd(fgkbjAllList, markInfoArray);
				}else if("D".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//划款指令确认(D删除)
					toMk2007DDel(fgkbjAllList, markInfoArray);
				}else if("G".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//融资合约展期确认(A增加)
					toMk2007GAdd(fgkbjAllList, markInfoArray);
				}else if("G".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//融资合约展期确认(D删除)
					toMk2007GDel(fgkbjAllList, markInfoArray);
				}else if("I".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//履约保障比例调整确认(A增加)
					toMk2007IAdd(fgkbjAllList, markInfoArray);
				}else if("I".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//履约保障比例调整确认(D删除)
					toMk2007IDel(fgkbjAllList, markInfoArray);
				}else if("J".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//标准券交收指令变更(A增加)
					toMk2007JAdd(fgkbjAllList, markInfoArray);
				}else if("J".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//标准券交收指令变更(D删除)
					toMk2007JDel(fgkbjAllList, markInfoArray);
				}else if("Q".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//特殊回购报价(A增加)
					toMk2007QAdd(fgkbjAllList, markInfoArray);
				}else if("Q".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//特殊回购报价(D删除)
					toMk2007QDel(fgkbjAllList, markInfoArray);
				}else if("A".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//展期确认(A增加)
					toMk2007AAdd(fgkbjAllList, markInfoArray);
				}else if("A".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//展期确认(D删除)
					toMk2007ADel(fgkbjAllList, markInfoArray);
				}else if("O".equals(markInfoArray[0]) && "A".equals(markInfoArray[1])){//质押品互转报价(A增加)
					toMk2007OAdd(fgkbjAllList, markInfoArray);
				}else if("O".equals(markInfoArray[0]) && "D".equals(markInfoArray[1])){//质押品互转报价(D删除)
					toMk2007ODel(fgkbjAllList, markInfoArray);
				}
			}
		}
		return fgkbjAllList;
	}

	/**
	 * Maps an S/A record: SseID from field 2, QuoteRefID from 10, side 4, price 6, and
	 * setXJSettlDate from 8. The append info takes fields 13 to 18 and then 20, skipping 19; the
	 * security info takes fields 3 and 5. This is the only S/R add path that does not call
	 * setSettlDate. A record needs at least 21 fields.
	 */
	private void toMk2007SAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) throws UnsupportedEncodingException {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[2].trim());
		fgkbjData.setQuoteRefID(markInfoArray[10].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide(markInfoArray[4].trim());
		fgkbjData.setPrice(markInfoArray[6].trim());
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setXJSettlDate(markInfoArray[8].trim());
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		// Field 19 is not passed; the seventh argument is field 20.
		fgkbjData.setXJAppendInfo(markInfoArray[13].trim(), markInfoArray[14].trim(), markInfoArray[15].trim(), markInfoArray[16].trim(),
				markInfoArray[17].trim(), markInfoArray[18].trim(), markInfoArray[20].trim());
		fgkbjData.setXJSecuInfo(markInfoArray[3].trim(), markInfoArray[5].trim());
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Builds a deletion record: it keeps kind, action and QuoteRefID from field 2, and sets every
	 * other field blank. Only three fields are needed. Most D handlers share this shape.
	 */
	private void toMk2007SDeL(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) throws UnsupportedEncodingException {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[2].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Same mapping as toMk2007SAdd; only the M in field 1 differs, and it is stored as MsgStatus.
	 * Changes to one S layout usually belong in both.
	 */
	private void toMk2007SMod(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) throws UnsupportedEncodingException {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[2].trim());
		fgkbjData.setQuoteRefID(markInfoArray[10].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide(markInfoArray[4].trim());
		fgkbjData.setPrice(markInfoArray[6].trim());
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setXJSettlDate(markInfoArray[8].trim());
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setXJAppendInfo(markInfoArray[13].trim(), markInfoArray[14].trim(), markInfoArray[15].trim(), markInfoArray[16].trim(),
				markInfoArray[17].trim(), markInfoArray[18].trim(), markInfoArray[20].trim());
		// Security info comes from fields 3 and 5, the same pair as for S/A.
		fgkbjData.setXJSecuInfo(markInfoArray[3].trim(), markInfoArray[5].trim());
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Maps an R/A record. Field 2 goes untrimmed into BjfName, SseID stays blank, QuoteRefID comes
	 * from field 12, and setXJSettlDate takes field 3. Side 5, price 6, AccID 10 and Pbu 11
	 * follow. The append info takes fields 14 to 19 and then 21, skipping 20; the security info
	 * takes 4 and 7. A record needs at least 22 fields.
	 */
	private void toMk2007RAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) throws UnsupportedEncodingException {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[12].trim());
		fgkbjData.setFlag("");
		// Stored without trim, unlike almost every other field, so surrounding spaces are kept.
		fgkbjData.setBjfName(markInfoArray[2]);
		fgkbjData.setBjfID("");
		fgkbjData.setSide(markInfoArray[5].trim());
		fgkbjData.setPrice(markInfoArray[6].trim());
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setXJSettlDate(markInfoArray[3].trim());
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID(markInfoArray[10].trim());
		fgkbjData.setPbu(markInfoArray[11].trim());
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setXJAppendInfo(markInfoArray[14].trim(), markInfoArray[15].trim(), markInfoArray[16].trim(), markInfoArray[17].trim(),
				markInfoArray[18].trim(), markInfoArray[19].trim(), markInfoArray[21].trim());
		fgkbjData.setXJSecuInfo(markInfoArray[4].trim(), markInfoArray[7].trim());
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}

	/**
	 * Deletion record keyed by QuoteRefID from field 2 with every other field blank; needs only
	 * three fields.
	 */
	private void toMk2007RDeL(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) throws UnsupportedEncodingException {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[2].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Identical mapping to toMk2007RAdd, with M stored as MsgStatus; keep the two in step when the
	 * R layout changes.
	 */
	private void toMk2007RMod(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) throws UnsupportedEncodingException {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[12].trim());
		fgkbjData.setFlag("");
		// Untrimmed, as in toMk2007RAdd.
		fgkbjData.setBjfName(markInfoArray[2]);
		fgkbjData.setBjfID("");
		fgkbjData.setSide(markInfoArray[5].trim());
		fgkbjData.setPrice(markInfoArray[6].trim());
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setXJSettlDate(markInfoArray[3].trim());
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID(markInfoArray[10].trim());
		fgkbjData.setPbu(markInfoArray[11].trim());
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setXJAppendInfo(markInfoArray[14].trim(), markInfoArray[15].trim(), markInfoArray[16].trim(), markInfoArray[17].trim(),
				markInfoArray[18].trim(), markInfoArray[19].trim(), markInfoArray[21].trim());
		fgkbjData.setXJSecuInfo(markInfoArray[4].trim(), markInfoArray[7].trim());
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Maps an F/A record. Fields 2 to 10 fill side, price, term, BjfID, BjfName and three dates,
	 * with the accrual days in field 10. Then ZhgAccName 14, append info 13, setSecuTrim 12, SseID
	 * 15 and QuoteRefID 16. A record needs at least 17 fields.
	 */
	private void toMk2007FAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[15].trim());
		fgkbjData.setQuoteRefID(markInfoArray[16].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName(markInfoArray[6].trim());
		fgkbjData.setBjfID(markInfoArray[5].trim());
		fgkbjData.setSide(markInfoArray[2].trim());
		fgkbjData.setPrice(markInfoArray[3].trim());
		fgkbjData.setRepurchaseTerm(markInfoArray[4].trim());
		fgkbjData.setSettlDate(markInfoArray[7].trim());
		fgkbjData.setMaturityDate(markInfoArray[8].trim());
		fgkbjData.setSettlDate2(markInfoArray[9].trim());
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays(markInfoArray[10].trim());
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName(markInfoArray[14].trim());
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo(markInfoArray[13].trim());
		// Uses setSecuTrim with a single combined field rather than a multi-argument security
		// setter.
		fgkbjData.setSecuTrim(markInfoArray[12].trim());
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Deletion record keyed by field 2 with every other field blank.
	 */
	private void toMk2007FDel(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[2].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Maps an X/A record. It shares the field 2 to 10 block used by F/A and adds Flag 22,
	 * OrigTradeDate 18, ExecRefID 19, AccID 20, Pbu 21, ZhgAccName 25 and append info 17. SseID
	 * and QuoteRefID come from 23 and 24. A record needs at least 26 fields.
	 */
	private void toMk2007XAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[23].trim());
		fgkbjData.setQuoteRefID(markInfoArray[24].trim());
		fgkbjData.setFlag(markInfoArray[22].trim());
		fgkbjData.setBjfName(markInfoArray[6].trim());
		fgkbjData.setBjfID(markInfoArray[5].trim());
		fgkbjData.setSide(markInfoArray[2].trim());
		fgkbjData.setPrice(markInfoArray[3].trim());
		fgkbjData.setRepurchaseTerm(markInfoArray[4].trim());
		fgkbjData.setSettlDate(markInfoArray[7].trim());
		fgkbjData.setMaturityDate(markInfoArray[8].trim());
		fgkbjData.setSettlDate2(markInfoArray[9].trim());
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays(markInfoArray[10].trim());
		fgkbjData.setOrigTradeDate(markInfoArray[18].trim());
		fgkbjData.setExecRefID(markInfoArray[19].trim());
		fgkbjData.setBasket("");
		fgkbjData.setAccID(markInfoArray[20].trim());
		fgkbjData.setPbu(markInfoArray[21].trim());
		fgkbjData.setZhgAccName(markInfoArray[25].trim());
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo(markInfoArray[17].trim());
		// The last two arguments are fields 16 then 15, in reverse order.
		fgkbjData.setXYSecuInfo(markInfoArray[11].trim(), markInfoArray[12].trim(), markInfoArray[13].trim(), markInfoArray[14].trim(),
				markInfoArray[16].trim(), markInfoArray[15].trim());
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Deletion record keyed by field 2 with every other field blank.
	 */
	private void toMk2007XDel(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[2].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Same layout as X/A up to field 21, but shorter. SseID is field 22 and QuoteRefID field 23,
	 * while Flag and ZhgAccName stay blank. A record needs at least 24 fields.
	 */
	private void toMk2007CAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[22].trim());
		fgkbjData.setQuoteRefID(markInfoArray[23].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName(markInfoArray[6].trim());
		fgkbjData.setBjfID(markInfoArray[5].trim());
		fgkbjData.setSide(markInfoArray[2].trim());
		fgkbjData.setPrice(markInfoArray[3].trim());
		fgkbjData.setRepurchaseTerm(markInfoArray[4].trim());
		fgkbjData.setSettlDate(markInfoArray[7].trim());
		fgkbjData.setMaturityDate(markInfoArray[8].trim());
		fgkbjData.setSettlDate2(markInfoArray[9].trim());
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays(markInfoArray[10].trim());
		fgkbjData.setOrigTradeDate(markInfoArray[18].trim());
		fgkbjData.setExecRefID(markInfoArray[19].trim());
		fgkbjData.setBasket("");
		fgkbjData.setAccID(markInfoArray[20].trim());
		fgkbjData.setPbu(markInfoArray[21].trim());
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo(markInfoArray[17].trim());
		// Security arguments match the X/A order, including 16 before 15.
		fgkbjData.setXYSecuInfo(markInfoArray[11].trim(), markInfoArray[12].trim(), markInfoArray[13].trim(), markInfoArray[14].trim(),
				markInfoArray[16].trim(), markInfoArray[15].trim());
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Deletion record keyed by field 2 with every other field blank.
	 */
	private void toMk2007CDel(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[2].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Maps an H/A record. Fields 2 to 10 form the common block. The security data takes nine
	 * fields (11 to 16, 18, 23 and 24) through setXYHQSecuInfo. OrigTradeDate, ExecRefID, AccID
	 * and Pbu come from 19 to 22, and SseID and QuoteRefID from 25 and 26. A record needs at least
	 * 27 fields.
	 */
	private void toMk2007HAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[25].trim());
		fgkbjData.setQuoteRefID(markInfoArray[26].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName(markInfoArray[6].trim());
		fgkbjData.setBjfID(markInfoArray[5].trim());
		fgkbjData.setSide(markInfoArray[2].trim());
		fgkbjData.setPrice(markInfoArray[3].trim());
		fgkbjData.setRepurchaseTerm(markInfoArray[4].trim());
		fgkbjData.setSettlDate(markInfoArray[7].trim());
		fgkbjData.setMaturityDate(markInfoArray[8].trim());
		fgkbjData.setSettlDate2(markInfoArray[9].trim());
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays(markInfoArray[10].trim());
		fgkbjData.setOrigTradeDate(markInfoArray[19].trim());
		fgkbjData.setExecRefID(markInfoArray[20].trim());
		fgkbjData.setBasket("");
		fgkbjData.setAccID(markInfoArray[21].trim());
		fgkbjData.setPbu(markInfoArray[22].trim());
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo(markInfoArray[17].trim());
		// Field 17 feeds the append info above, so the sequence jumps from 16 to 18.
		fgkbjData.setXYHQSecuInfo(markInfoArray[11].trim(), markInfoArray[12].trim(), markInfoArray[13].trim(), markInfoArray[14].trim(),
				markInfoArray[15].trim(), markInfoArray[16].trim(), markInfoArray[18].trim(),
				markInfoArray[23].trim(), markInfoArray[24].trim());
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Deletion record keyed by field 2 with every other field blank.
	 */
	private void toMk2007HDel(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[2].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Maps a Z/A record. Like X/A it shifts by one after field 17: TqzhData is field 18,
	 * OrigTradeDate 19, ExecRefID 20, AccID 21 and Pbu 22, with SseID 23 and QuoteRefID 24. A
	 * record needs at least 25 fields.
	 */
	private void toMk2007ZAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[23].trim());
		fgkbjData.setQuoteRefID(markInfoArray[24].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName(markInfoArray[6].trim());
		fgkbjData.setBjfID(markInfoArray[5].trim());
		fgkbjData.setSide(markInfoArray[2].trim());
		fgkbjData.setPrice(markInfoArray[3].trim());
		fgkbjData.setRepurchaseTerm(markInfoArray[4].trim());
		fgkbjData.setSettlDate(markInfoArray[7].trim());
		fgkbjData.setMaturityDate(markInfoArray[8].trim());
		fgkbjData.setSettlDate2(markInfoArray[9].trim());
		// One of only two add handlers, with I/A, that fill TqzhData.
		fgkbjData.setTqzhData(markInfoArray[18].trim());
		fgkbjData.setUaInterestAccrualDays(markInfoArray[10].trim());
		fgkbjData.setOrigTradeDate(markInfoArray[19].trim());
		fgkbjData.setExecRefID(markInfoArray[20].trim());
		fgkbjData.setBasket("");
		fgkbjData.setAccID(markInfoArray[21].trim());
		fgkbjData.setPbu(markInfoArray[22].trim());
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo(markInfoArray[17].trim());
		// Same argument order as X/A, with 16 passed before 15.
		fgkbjData.setXYSecuInfo(markInfoArray[11].trim(), markInfoArray[12].trim(), markInfoArray[13].trim(), markInfoArray[14].trim(),
				markInfoArray[16].trim(), markInfoArray[15].trim());
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Deletion record keyed by field 2 with every other field blank.
	 */
	private void toMk2007ZDel(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[2].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Maps a B/A record. Flag is field 11, the three amounts are fields 12 to 14, and the names
	 * are 15 to 17. Ggyz is 18, Basket 20, setSecuTrim 22 and append info 23. SseID and QuoteRefID
	 * are 24 and 25. Field 19 and 21 are not read. A record needs at least 26 fields.
	 */
	private void toMk2007BAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[24].trim());
		fgkbjData.setQuoteRefID(markInfoArray[25].trim());
		fgkbjData.setFlag(markInfoArray[11].trim());
		fgkbjData.setBjfName(markInfoArray[6].trim());
		fgkbjData.setBjfID(markInfoArray[5].trim());
		fgkbjData.setSide(markInfoArray[2].trim());
		fgkbjData.setPrice(markInfoArray[3].trim());
		fgkbjData.setRepurchaseTerm(markInfoArray[4].trim());
		fgkbjData.setSettlDate(markInfoArray[7].trim());
		fgkbjData.setMaturityDate(markInfoArray[8].trim());
		fgkbjData.setSettlDate2(markInfoArray[9].trim());
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays(markInfoArray[10].trim());
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket(markInfoArray[20].trim());
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName(markInfoArray[15].trim());
		fgkbjData.setZhgInverstName(markInfoArray[16].trim());
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName(markInfoArray[17].trim());
		fgkbjData.setSfTotalValueTraded(markInfoArray[12].trim());
		fgkbjData.setSfSettlCurrAmt(markInfoArray[13].trim());
		fgkbjData.setSfAccruedInterestAmt(markInfoArray[14].trim());
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz(markInfoArray[18].trim());
		fgkbjData.setAppendInfo(markInfoArray[23].trim());
		// Single combined security field, as in F/A.
		fgkbjData.setSecuTrim(markInfoArray[22].trim());
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Deletion record keyed by field 2 with every other field blank.
	 */
	private void toMk2007BDel(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[2].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Maps a D/A record, the widest layout here, needing at least 31 fields. It leaves the accrual
	 * days blank. Amounts come from 10, 12 and 11, and all four party names are filled (17, 18,
	 * 21, 22) with ZqrName 27. SseID and QuoteRefID come from 29 and 30, and Flag from 25. Field
	 * 28 is not read.
	 */
	private void toMk2007DAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[29].trim());
		fgkbjData.setQuoteRefID(markInfoArray[30].trim());
		fgkbjData.setFlag(markInfoArray[25].trim());
		fgkbjData.setBjfName(markInfoArray[6].trim());
		fgkbjData.setBjfID(markInfoArray[5].trim());
		fgkbjData.setSide(markInfoArray[2].trim());
		fgkbjData.setPrice(markInfoArray[3].trim());
		fgkbjData.setRepurchaseTerm(markInfoArray[4].trim());
		fgkbjData.setSettlDate(markInfoArray[7].trim());
		fgkbjData.setMaturityDate(markInfoArray[8].trim());
		fgkbjData.setSettlDate2(markInfoArray[9].trim());
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate(markInfoArray[15].trim());
		fgkbjData.setExecRefID(markInfoArray[16].trim());
		fgkbjData.setBasket(markInfoArray[13].trim());
		fgkbjData.setAccID(markInfoArray[19].trim());
		fgkbjData.setPbu(markInfoArray[20].trim());
		fgkbjData.setZhgAccName(markInfoArray[17].trim());
		fgkbjData.setZhgInverstName(markInfoArray[18].trim());
		fgkbjData.setNhgAccName(markInfoArray[21].trim());
		fgkbjData.setNhgInverstName(markInfoArray[22].trim());
		fgkbjData.setZqrName(markInfoArray[27].trim());
		fgkbjData.setCpwtName(markInfoArray[23].trim());
		fgkbjData.setSfTotalValueTraded(markInfoArray[10].trim());
		// Settlement amount is field 12 and accrued interest field 11, the reverse of their
		// positions in B/A.
		fgkbjData.setSfSettlCurrAmt(markInfoArray[12].trim());
		fgkbjData.setSfAccruedInterestAmt(markInfoArray[11].trim());
		fgkbjData.setSfTotleSecuColl(markInfoArray[26].trim());
		fgkbjData.setGgyz(markInfoArray[24].trim());
		fgkbjData.setAppendInfo(markInfoArray[14].trim());
		// Security info is blank for this kind.
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Deletion record keyed by field 2 with every other field blank; D as record kind and action
	 * are told apart by position.
	 */
	private void toMk2007DDel(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[2].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Maps a G/A record: amounts 11, 13 and 12, Basket 14, append info 15, OrigTradeDate 16,
	 * ExecRefID 17, AccID 18 and Pbu 19. NhgAccName and NhgInverstName come from 20 and 21,
	 * CpwtName 22 and Ggyz 23, with SseID 24 and QuoteRefID 25. A record needs at least 26 fields.
	 */
	private void toMk2007GAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[24].trim());
		fgkbjData.setQuoteRefID(markInfoArray[25].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName(markInfoArray[6].trim());
		fgkbjData.setBjfID(markInfoArray[5].trim());
		fgkbjData.setSide(markInfoArray[2].trim());
		fgkbjData.setPrice(markInfoArray[3].trim());
		fgkbjData.setRepurchaseTerm(markInfoArray[4].trim());
		fgkbjData.setSettlDate(markInfoArray[7].trim());
		fgkbjData.setMaturityDate(markInfoArray[8].trim());
		fgkbjData.setSettlDate2(markInfoArray[9].trim());
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays(markInfoArray[10].trim());
		fgkbjData.setOrigTradeDate(markInfoArray[16].trim());
		fgkbjData.setExecRefID(markInfoArray[17].trim());
		fgkbjData.setBasket(markInfoArray[14].trim());
		fgkbjData.setAccID(markInfoArray[18].trim());
		fgkbjData.setPbu(markInfoArray[19].trim());
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName(markInfoArray[20].trim());
		fgkbjData.setNhgInverstName(markInfoArray[21].trim());
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName(markInfoArray[22].trim());
		fgkbjData.setSfTotalValueTraded(markInfoArray[11].trim());
		// Field 13 goes to the settlement amount and 12 to accrued interest, as in D/A.
		fgkbjData.setSfSettlCurrAmt(markInfoArray[13].trim());
		fgkbjData.setSfAccruedInterestAmt(markInfoArray[12].trim());
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz(markInfoArray[23].trim());
		fgkbjData.setAppendInfo(markInfoArray[15].trim());
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Deletion record keyed by field 2 with every other field blank.
	 */
	private void toMk2007GDel(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[2].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Same shape as G/A but with TqzhData inserted at field 16, which shifts every later field by
	 * one: OrigTradeDate 17 to Ggyz 24, SseID 25 and QuoteRefID 26. A record needs at least 27
	 * fields.
	 */
	private void toMk2007IAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[25].trim());
		fgkbjData.setQuoteRefID(markInfoArray[26].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName(markInfoArray[6].trim());
		fgkbjData.setBjfID(markInfoArray[5].trim());
		fgkbjData.setSide(markInfoArray[2].trim());
		fgkbjData.setPrice(markInfoArray[3].trim());
		fgkbjData.setRepurchaseTerm(markInfoArray[4].trim());
		fgkbjData.setSettlDate(markInfoArray[7].trim());
		fgkbjData.setMaturityDate(markInfoArray[8].trim());
		fgkbjData.setSettlDate2(markInfoArray[9].trim());
		// The inserted field that pushes the rest of this layout one position past G/A.
		fgkbjData.setTqzhData(markInfoArray[16].trim());
		fgkbjData.setUaInterestAccrualDays(markInfoArray[10].trim());
		fgkbjData.setOrigTradeDate(markInfoArray[17].trim());
		fgkbjData.setExecRefID(markInfoArray[18].trim());
		fgkbjData.setBasket(markInfoArray[14].trim());
		fgkbjData.setAccID(markInfoArray[19].trim());
		fgkbjData.setPbu(markInfoArray[20].trim());
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName(markInfoArray[21].trim());
		fgkbjData.setNhgInverstName(markInfoArray[22].trim());
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName(markInfoArray[23].trim());
		fgkbjData.setSfTotalValueTraded(markInfoArray[11].trim());
		fgkbjData.setSfSettlCurrAmt(markInfoArray[13].trim());
		fgkbjData.setSfAccruedInterestAmt(markInfoArray[12].trim());
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz(markInfoArray[24].trim());
		fgkbjData.setAppendInfo(markInfoArray[15].trim());
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Deletion record keyed by field 2 with every other field blank.
	 */
	private void toMk2007IDel(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[2].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Maps a J/A record. Amounts are 13, 15 and 14, SfTotleSecuColl 24, Basket 16 and append info
	 * 17. OrigTradeDate, ExecRefID, AccID and Pbu are 18 to 21. Security data comes from fields
	 * 11, 12, 22 and 23. SseID and QuoteRefID are 25 and 26. A record needs at least 27 fields.
	 */
	private void toMk2007JAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[25].trim());
		fgkbjData.setQuoteRefID(markInfoArray[26].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName(markInfoArray[6].trim());
		fgkbjData.setBjfID(markInfoArray[5].trim());
		fgkbjData.setSide(markInfoArray[2].trim());
		fgkbjData.setPrice(markInfoArray[3].trim());
		fgkbjData.setRepurchaseTerm(markInfoArray[4].trim());
		fgkbjData.setSettlDate(markInfoArray[7].trim());
		fgkbjData.setMaturityDate(markInfoArray[8].trim());
		fgkbjData.setSettlDate2(markInfoArray[9].trim());
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays(markInfoArray[10].trim());
		fgkbjData.setOrigTradeDate(markInfoArray[18].trim());
		fgkbjData.setExecRefID(markInfoArray[19].trim());
		fgkbjData.setBasket(markInfoArray[16].trim());
		fgkbjData.setAccID(markInfoArray[20].trim());
		fgkbjData.setPbu(markInfoArray[21].trim());
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded(markInfoArray[13].trim());
		fgkbjData.setSfSettlCurrAmt(markInfoArray[15].trim());
		fgkbjData.setSfAccruedInterestAmt(markInfoArray[14].trim());
		fgkbjData.setSfTotleSecuColl(markInfoArray[24].trim());
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo(markInfoArray[17].trim());
		// Fields 22 and 23 sit after Pbu yet join 11 and 12 in the security call.
		fgkbjData.setSFHQSecuInfo(markInfoArray[11].trim(), markInfoArray[12].trim(), markInfoArray[22].trim(),
				markInfoArray[23].trim());
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Deletion record keyed by field 2 with every other field blank.
	 */
	private void toMk2007JDel(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[2].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Maps a Q/A record: SseID 2, price 4, side 5, BjfName 7 and QuoteRefID 10. Append info takes
	 * fields 14 then 12, and security info 3 then 11, through the DD setters. A record needs at
	 * least 15 fields.
	 */
	private void toMk2007QAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) throws UnsupportedEncodingException {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[2].trim());
		fgkbjData.setQuoteRefID(markInfoArray[10].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName(markInfoArray[7].trim());
		fgkbjData.setBjfID("");
		fgkbjData.setSide(markInfoArray[5].trim());
		// Price comes before side in this layout (4 then 5), the reverse of S/A.
		fgkbjData.setPrice(markInfoArray[4].trim());
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setDDAppendInfo(markInfoArray[14].trim(), markInfoArray[12].trim());
		fgkbjData.setDDSecuInfo(markInfoArray[3].trim(), markInfoArray[11].trim());
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}

	/**
	 * Unlike the other deletions, it keeps SseID from field 2 and takes QuoteRefID from field 3,
	 * so it needs four fields.
	 */
	private void toMk2007QDel(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[2].trim());
		fgkbjData.setQuoteRefID(markInfoArray[3].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Maps an A/A record with only side 4, price 5 and QuoteRefID 8 beyond the kind and action.
	 * Everything else is blank, so nine fields suffice.
	 */
	private void toMk2007AAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) throws UnsupportedEncodingException {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[8].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide(markInfoArray[4].trim());
		fgkbjData.setPrice(markInfoArray[5].trim());
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}

	/**
	 * Keeps only kind and action; even QuoteRefID is blank, so two fields are enough.
	 */
	private void toMk2007ADel(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID("");
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Maps an O/A record: security info from fields 2 and 7, BjfName 4, BjfID 5, price 6, side 8
	 * and append info 10. SseID and QuoteRefID come from 12 and 13. A record needs at least 14
	 * fields.
	 */
	private void toMk2007OAdd(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) throws UnsupportedEncodingException {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID(markInfoArray[12].trim());
		fgkbjData.setQuoteRefID(markInfoArray[13].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName(markInfoArray[4].trim());
		fgkbjData.setBjfID(markInfoArray[5].trim());
		// Side follows price here, at field 8 rather than 4 or 5.
		fgkbjData.setSide(markInfoArray[8].trim());
		fgkbjData.setPrice(markInfoArray[6].trim());
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setOAAppendInfo(markInfoArray[10].trim());
		fgkbjData.setOASecuInfo(markInfoArray[2].trim(), markInfoArray[7].trim());
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}

	/**
	 * Deletion record keyed by field 2 with every other field blank.
	 */
	private void toMk2007ODel(List<FGKBJData> fgkbjAllList,
			String[] markInfoArray) {
		FGKBJData fgkbjData = new FGKBJData();
		fgkbjData.setAppType(markInfoArray[0].trim());
		fgkbjData.setMsgStatus(markInfoArray[1].trim());
		fgkbjData.setSseID("");
		fgkbjData.setQuoteRefID(markInfoArray[2].trim());
		fgkbjData.setFlag("");
		fgkbjData.setBjfName("");
		fgkbjData.setBjfID("");
		fgkbjData.setSide("");
		fgkbjData.setPrice("");
		fgkbjData.setRepurchaseTerm("");
		fgkbjData.setSettlDate("");
		fgkbjData.setMaturityDate("");
		fgkbjData.setSettlDate2("");
		fgkbjData.setTqzhData("");
		fgkbjData.setUaInterestAccrualDays("");
		fgkbjData.setOrigTradeDate("");
		fgkbjData.setExecRefID("");
		fgkbjData.setBasket("");
		fgkbjData.setAccID("");
		fgkbjData.setPbu("");
		fgkbjData.setZhgAccName("");
		fgkbjData.setZhgInverstName("");
		fgkbjData.setNhgAccName("");
		fgkbjData.setNhgInverstName("");
		fgkbjData.setZqrName("");
		fgkbjData.setCpwtName("");
		fgkbjData.setSfTotalValueTraded("");
		fgkbjData.setSfSettlCurrAmt("");
		fgkbjData.setSfAccruedInterestAmt("");
		fgkbjData.setSfTotleSecuColl("");
		fgkbjData.setGgyz("");
		fgkbjData.setAppendInfo("");
		fgkbjData.setSecuInfo("");
		fgkbjAllList.add(fgkbjData);// 数据加入集合
	}
	
	/**
	 * Merges three cached market lists into one GKBJData list in a fixed order: every 2019 entry,
	 * then every 2020 entry, then every 2021 entry. A missing or invalid list adds nothing. A
	 * too-short entry throws out of the method and the partial list is lost.
	 */
	public List<GKBJData> getGKBJList() throws UnsupportedEncodingException{
		List<GKBJData> gkbjAllList = new ArrayList<GKBJData>();
		// 获取公开报价数据
		List<String> market2019List = (List<String>)CacheZone.marketMap.get(2019);
		if(ValidityUtil.isValid(market2019List)){
			for (String markInfo : market2019List) {
				// Only the 2019 entries keep trailing empty fields; the 2020 and 2021 splits below
				// drop them.
				String[] markInfoArray = markInfo.split("\\~", -1);// 解析数据
				toMk2019(gkbjAllList, markInfoArray);
			}
		}
		
		List<String> market2020List = (List<String>)CacheZone.marketMap.get(2020);
		if(ValidityUtil.isValid(market2020List)){
			for (String markInfo : market2020List) {
				// No limit, so an entry whose last field (13, the SseID) is empty shrinks and
				// toMk2020 throws.
				String[] markInfoArray = markInfo.split("\\~");// 解析数据
				toMk2020(gkbjAllList, markInfoArray);
			}
		}
		
		List<String> market2021List = (List<String>)CacheZone.marketMap.get(2021);
		if(ValidityUtil.isValid(market2021List)){
			for (String markInfo : market2021List) {
				// Also unlimited; an empty field 12 at the end would make toMk2021 fail.
				String[] markInfoArray = markInfo.split("\\~");// 解析数据
				toMk2021(gkbjAllList, markInfoArray);
			}
		}
		return gkbjAllList;
	}
	
	/**
	 * Maps a 2019 entry: fields 2 to 8 give party, security, side, price and quantity, with SseID
	 * from 9. Fields 10 to 14 give the pledged bond and settlement options, and setJsrq takes 15.
	 * A record needs at least 16 fields, and the -1 split keeps that count even when the end is
	 * blank.
	 */
	private void toMk2019(List<GKBJData> gkbjAllList, String[] markInfoArray) {
		GKBJData gkbjData = new GKBJData();
		gkbjData.setAppType(markInfoArray[0].trim());//ApplType
		gkbjData.setMsgStatus(markInfoArray[1].trim());//MsgType
		gkbjData.setSseID(markInfoArray[9].trim());//QuoteReqID
		gkbjData.setBjfName(markInfoArray[2].trim());//拟借方名称
		gkbjData.setBjfID(markInfoArray[3].trim());//拟借方代码
		gkbjData.setSecuID(markInfoArray[4].trim());//SecurityID
		gkbjData.setSecuJC(markInfoArray[5].trim());//SecuName
		gkbjData.setSide(markInfoArray[6].trim());//拟回购标志(1-逆回购/-1正回购)
		gkbjData.setPrice(markInfoArray[7].trim());//意向价格
		gkbjData.setOrderQty(markInfoArray[8].trim());//意向数量
		gkbjData.setZsbl("");//质押比例
		gkbjData.setRepurchaseTerm("");//RepoTerm
		gkbjData.setCjje("");//交易金额（元）
		gkbjData.setJsrq(markInfoArray[15].trim());//公开报价（询价）交易，交易品种为“OPEN”，该字段才生效
		// Fields that only the 2020 or 2021 layouts carry are blanked so all three share one
		// shape.
		gkbjData.setBasket("");//交易品种
		gkbjData.setTzzName("");//投资者名称
		gkbjData.setLxfs("");//联系方式
		gkbjData.setBjly("");//报价来源 0-中文系统1-FIX协议接口
		gkbjData.setZzSecuID(markInfoArray[10].trim());//质押债券代码
		gkbjData.setZzSecuName(markInfoArray[11].trim());//质押债券简称
		gkbjData.setJscs(markInfoArray[12].trim());//结算次数
		gkbjData.setJssd(markInfoArray[13].trim());//结算速度(O-T+0/1-T+1)
		gkbjData.setJglx(markInfoArray[14].trim());//0-逐笔交收/1-净额交收
		gkbjAllList.add(gkbjData);// 数据加入集合
	}

	/**
	 * Maps a 2020 entry. It shares fields 2 to 8 with 2019, then reads 9 to 11, passes field 12 to
	 * setXYHGJsrq instead of setJsrq, and takes SseID from 13. It needs at least 14 fields.
	 */
	private void toMk2020(List<GKBJData> gkbjAllList, String[] markInfoArray) {
		GKBJData gkbjData = new GKBJData();
		gkbjData.setAppType(markInfoArray[0].trim());//ApplType
		gkbjData.setMsgStatus(markInfoArray[1].trim());//MsgType
		gkbjData.setSseID(markInfoArray[13].trim());//QuoteReqID
		gkbjData.setBjfName(markInfoArray[2].trim());//拟借方名称
		gkbjData.setBjfID(markInfoArray[3].trim());//拟借方代码
		gkbjData.setSecuID(markInfoArray[4].trim());//SecurityID
		gkbjData.setSecuJC(markInfoArray[5].trim());//SecuName
		gkbjData.setSide(markInfoArray[6].trim());//拟回购标志(1-逆回购/-1正回购)
		gkbjData.setPrice(markInfoArray[7].trim());//意向价格
		gkbjData.setOrderQty(markInfoArray[8].trim());//意向数量
		gkbjData.setZsbl(markInfoArray[9].trim());//质押比例
		gkbjData.setRepurchaseTerm(markInfoArray[10].trim());//RepoTerm
		gkbjData.setCjje(markInfoArray[11].trim());//交易金额（元）
		// The only builder that uses setXYHGJsrq; setJsrq is left unset for these entries.
		gkbjData.setXYHGJsrq(markInfoArray[12].trim());
		gkbjData.setBasket("");//交易品种
		gkbjData.setTzzName("");//投资者名称
		gkbjData.setLxfs("");//联系方式
		gkbjData.setBjly("");//报价来源 0-中文系统1-FIX协议接口
		// The pledged-bond and settlement fields of the 2019 layout are blanked.
		gkbjData.setZzSecuID("");//质押债券代码
		gkbjData.setZzSecuName("");//质押债券简称
		gkbjData.setJscs("");//结算次数
		gkbjData.setJssd("");//结算速度(O-T+0/1-T+1)
		gkbjData.setJglx("");//0-逐笔交收/1-净额交收
		gkbjAllList.add(gkbjData);// 数据加入集合
	}
	
	/**
	 * Maps a 2021 entry. It has no security or quantity: side 4 and price 5 follow the party
	 * fields, and term, amount, basket, investor, contact and source come from 6 to 11. SseID is
	 * field 12, so at least 13 fields are needed.
	 */
	private void toMk2021(List<GKBJData> gkbjAllList, String[] markInfoArray) {
		GKBJData gkbjData = new GKBJData();
		gkbjData.setAppType(markInfoArray[0].trim());//ApplType
		gkbjData.setMsgStatus(markInfoArray[1].trim());//MsgType
		gkbjData.setSseID(markInfoArray[12].trim());//QuoteReqID
		gkbjData.setBjfName(markInfoArray[2].trim());//拟借方名称
		gkbjData.setBjfID(markInfoArray[3].trim());//拟借方代码
		// Security fields are blank because this layout goes straight from party (2, 3) to side
		// (4).
		gkbjData.setSecuID("");//SecurityID
		gkbjData.setSecuJC("");//SecuName
		gkbjData.setSide(markInfoArray[4].trim());//拟回购标志(1-逆回购/-1正回购)
		gkbjData.setPrice(markInfoArray[5].trim());//意向价格
		gkbjData.setOrderQty("");//意向数量
		gkbjData.setZsbl("");//质押比例
		gkbjData.setRepurchaseTerm(markInfoArray[6].trim());//RepoTerm
		gkbjData.setCjje(markInfoArray[7].trim());//交易金额（元）
		gkbjData.setJsrq("");//公开报价（询价）交易，交易品种为“OPEN”，该字段才生效
		gkbjData.setBasket(markInfoArray[8].trim());//交易品种
		gkbjData.setTzzName(markInfoArray[9].trim());//投资者名称
		gkbjData.setLxfs(markInfoArray[10].trim());//联系方式
		gkbjData.setBjly(markInfoArray[11].trim());//报价来源 0-中文系统1-FIX协议接口
		gkbjData.setZzSecuID("");//质押债券代码
		gkbjData.setZzSecuName("");//质押债券简称
		gkbjData.setJscs("");//结算次数
		gkbjData.setJssd("");//结算速度(O-T+0/1-T+1)
		gkbjData.setJglx("");//0-逐笔交收/1-净额交收
		gkbjAllList.add(gkbjData);// 数据加入集合
	}
}
