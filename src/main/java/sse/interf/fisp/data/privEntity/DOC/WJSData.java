/*
 * Carries one trade record and writes it as a single '|'-delimited line. Setters normalise input
 * as it arrives: dates are reformatted through DateUtil, side and quote-status letters become
 * digit codes, and basket goes through ToolUtil.formatBasket. Several getters return typed values
 * (BigDecimal, int, char) parsed from the stored strings, with zero defaults when
 * ValidityUtil.isValid rejects them, while toString reads the raw fields directly. The trailing
 * security block, secuInfo, is a run of '*'-terminated groups whose parts are joined by '`'. It is
 * filled by setSecuInfo, setSecuTrim or setXYSecuInfo, and toSecuStr builds the same format from
 * triSecuGrpDataList.
 */
package sse.interf.fisp.data.privEntity.DOC;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;

import sse.interf.fisp.data.privEntity.FTR.TriSecuGrpData;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.FileUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.interf.fisp.util.ValidityUtil;

public class WJSData {
	
	private static Logger log = Logger.getLogger(WJSData.class);

	private String appType;
	private String tradeDate;
	private String execID;
	private String quoteStatus;
	private String czlx;
	/**
	 * Holds "1", "2", "0" or the empty string once setSide has run; toString writes it with width
	 * 1.
	 */
	private String side;
	private String price;
	private String maturityDate;
	private String settlDate2;
	private String repurchaseTerm;
	private String uaInterestAccrualDays;
	private String totalValueTraded;
	private String settlCurrAmt;
	private String accruedInterestAmt;
	private String totleSecuColl;
	private String dbjz;
	private String partyID12;
	private String parytID103;
	private String partyID101;
	private String partyID5;
	private String partyID1;
	private String partyID37;
	private String partyID104;
	private String partyID102;
	private String partyID6;
	private String partyID2;
	private String partyID105;
	private String opAccountName;
	private String opInvestorName;
	private String opProdConsignor;
	private String opLeveRestrict;
	private String naAccountName;
	private String naInvestorName;
	private String naProdConsignor;
	private String naLeveRestrict;
	private String collSecuFastDis;
	private String settlNum;
	private String basket;
	private String text;
	
	/**
	 * Written unpadded at the end of toString; each group ends with '*' and its parts are
	 * separated by '`', for example "A`B*C`D*".
	 */
	private String secuInfo;
	
	/**
	 * Source list for toSecuStr and must be set before that method is called.
	 */
	private List<TriSecuGrpData> triSecuGrpDataList;
	
	public String getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(String tradeDate) {
		// When ValidityUtil.isValid accepts the value, it is reformatted by DateUtil.toFormatTime
		// between the yyyy-MM-dd and yyyyMMdd patterns. Otherwise it is stored unchanged, so
		// toString may receive either form.
		if (ValidityUtil.isValid(tradeDate)) {
			this.tradeDate = DateUtil.toFormatTime(tradeDate, "yyyy-MM-dd", "yyyyMMdd");
		} else {
			this.tradeDate = tradeDate;
		}
	}

	public String getExecID() {
		return execID;
	}

	public void setExecID(String execID) {
		this.execID = execID;
	}

	/**
	 * Maps the stored code back to a char: "1" and "2" pass through, while "0", the empty string
	 * or null all yield '0'.
	 */
	public char getSide() {
		if ("1".equals(side)) {
			return '1';
		} else if ("2".equals(side)) {
			return '2';
		} else {
			return '0';
		}
	}

	public void setSide(String side) {
		// B, S and A become "1", "2" and "0". Any other input, null included, sets the field to
		// the empty string rather than keeping the input.
		if ("B".equals(side)) {
			this.side = "1";
		} else if ("S".equals(side)) {
			this.side = "2";
		} else if ("A".equals(side)) {
			this.side = "0";
		} else {
			this.side = "";
		}
	}

	public BigDecimal getPrice() {
		// A value the validity check rejects yields 0.00 instead of null. A string that passes the
		// check but is not a decimal makes the BigDecimal constructor throw NumberFormatException.
		if (ValidityUtil.isValid(price)) {
			return new BigDecimal(price);
		} else {
			return new BigDecimal("0.00");
		}
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	public void setMaturityDate(String maturityDate) {
		// Same date conversion as setTradeDate.
		if (ValidityUtil.isValid(maturityDate)) {
			this.maturityDate = DateUtil.toFormatTime(maturityDate, "yyyy-MM-dd", "yyyyMMdd");
		} else {
			this.maturityDate = maturityDate;
		}
	}

	public String getSettlDate2() {
		return settlDate2;
	}

	public void setSettlDate2(String settlDate2) {
		// Same date conversion as setTradeDate.
		if (ValidityUtil.isValid(settlDate2)) {
			this.settlDate2 = DateUtil.toFormatTime(settlDate2, "yyyy-MM-dd", "yyyyMMdd");
		} else {
			this.settlDate2 = settlDate2;
		}
	}

	public int getRepurchaseTerm() {
		// Returns 0 for a rejected value. A non-integer string that passes the check makes
		// Integer.parseInt throw NumberFormatException.
		if (ValidityUtil.isValid(repurchaseTerm)) {
			return Integer.parseInt(repurchaseTerm);
		} else {
			return 0;
		}
	}

	public void setRepurchaseTerm(String repurchaseTerm) {
		this.repurchaseTerm = repurchaseTerm;
	}

	public int getUaInterestAccrualDays() {
		// Same parsing and zero default as getRepurchaseTerm.
		if (ValidityUtil.isValid(uaInterestAccrualDays)) {
			return Integer.parseInt(uaInterestAccrualDays);
		} else {
			return 0;
		}
	}

	public void setUaInterestAccrualDays(String uaInterestAccrualDays) {
		this.uaInterestAccrualDays = uaInterestAccrualDays;
	}

	public BigDecimal getTotalValueTraded() {
		// Defaults to 0.0, which has scale 1, while getPrice defaults with scale 2.
		// BigDecimal.equals treats these as different, but compareTo treats them as equal.
		if (ValidityUtil.isValid(totalValueTraded)) {
			return new BigDecimal(this.totalValueTraded);
		} else {
			return new BigDecimal("0.0");
		}
	}

	public void setTotalValueTraded(String totalValueTraded) {
		this.totalValueTraded = totalValueTraded;
	}

	public BigDecimal getSettlCurrAmt() {
		// Same 0.0 default as getTotalValueTraded.
		if (ValidityUtil.isValid(settlCurrAmt)) {
			return new BigDecimal(settlCurrAmt);
		} else {
			return new BigDecimal("0.0");
		}
	}

	public void setSettlCurrAmt(String settlCurrAmt) {
		this.settlCurrAmt = settlCurrAmt;
	}

	public BigDecimal getAccruedInterestAmt() {
		// Same 0.0 default as getTotalValueTraded.
		if (ValidityUtil.isValid(accruedInterestAmt)) {
			return new BigDecimal(accruedInterestAmt);
		} else {
			return new BigDecimal("0.0");
		}
	}

	public void setAccruedInterestAmt(String accruedInterestAmt) {
		this.accruedInterestAmt = accruedInterestAmt;
	}

	public String getPartyID12() {
		return partyID12;
	}

	public void setPartyID12(String partyID12) {
		this.partyID12 = partyID12;
	}

	public String getParytID103() {
		return parytID103;
	}

	public void setParytID103(String parytID103) {
		this.parytID103 = parytID103;
	}

	public String getPartyID101() {
		return partyID101;
	}

	public void setPartyID101(String partyID101) {
		this.partyID101 = partyID101;
	}

	public String getPartyID5() {
		return partyID5;
	}

	public void setPartyID5(String partyID5) {
		this.partyID5 = partyID5;
	}

	public String getPartyID1() {
		return partyID1;
	}

	public void setPartyID1(String partyID1) {
		this.partyID1 = partyID1;
	}

	public String getPartyID37() {
		return partyID37;
	}

	public void setPartyID37(String partyID37) {
		this.partyID37 = partyID37;
	}

	public String getPartyID104() {
		return partyID104;
	}

	public void setPartyID104(String partyID104) {
		this.partyID104 = partyID104;
	}

	public String getPartyID102() {
		return partyID102;
	}

	public void setPartyID102(String partyID102) {
		this.partyID102 = partyID102;
	}

	public String getPartyID6() {
		return partyID6;
	}

	public void setPartyID6(String partyID6) {
		this.partyID6 = partyID6;
	}

	public String getPartyID2() {
		return partyID2;
	}

	public void setPartyID2(String partyID2) {
		this.partyID2 = partyID2;
	}

	public int getQuoteStatus() {
		return 0;
	}

	public void setQuoteStatus(String quoteStatus) {
		// D, W and Y are stored as "3", "4" and "5". Anything else, null included, is stored as
		// given and later written by toString with width 1.
		if ("D".equals(quoteStatus)) {
			this.quoteStatus = "3";
		} else if ("W".equals(quoteStatus)) {
			this.quoteStatus = "4";
		} else if ("Y".equals(quoteStatus)) {
			this.quoteStatus = "5";
		} else {
			this.quoteStatus = quoteStatus;
		}
	}

	public String getCzlx() {
		return czlx;
	}

	public void setCzlx(String czlx) {
		this.czlx = czlx;
	}

	public String getPartyID105() {
		return partyID105;
	}

	public void setPartyID105(String partyID105) {
		this.partyID105 = partyID105;
	}

	public String getOpAccountName() {
		return opAccountName;
	}

	public void setOpAccountName(String opAccountName) {
		this.opAccountName = opAccountName;
	}

	public String getOpInvestorName() {
		return opInvestorName;
	}

	public void setOpInvestorName(String opInvestorName) {
		this.opInvestorName = opInvestorName;
	}

	public String getOpProdConsignor() {
		return opProdConsignor;
	}

	public void setOpProdConsignor(String opProdConsignor) {
		this.opProdConsignor = opProdConsignor;
	}

	public String getOpLeveRestrict() {
		return opLeveRestrict;
	}

	public void setOpLeveRestrict(String opLeveRestrict) {
		this.opLeveRestrict = opLeveRestrict;
	}

	public String getNaAccountName() {
		return naAccountName;
	}

	public void setNaAccountName(String naAccountName) {
		this.naAccountName = naAccountName;
	}

	public String getNaInvestorName() {
		return naInvestorName;
	}

	public void setNaInvestorName(String naInvestorName) {
		this.naInvestorName = naInvestorName;
	}

	public String getNaProdConsignor() {
		return naProdConsignor;
	}

	public void setNaProdConsignor(String naProdConsignor) {
		this.naProdConsignor = naProdConsignor;
	}

	public String getNaLeveRestrict() {
		return naLeveRestrict;
	}

	public void setNaLeveRestrict(String naLeveRestrict) {
		this.naLeveRestrict = naLeveRestrict;
	}

	public String getCollSecuFastDis() {
		return collSecuFastDis;
	}

	public void setCollSecuFastDis(String collSecuFastDis) {
		this.collSecuFastDis = collSecuFastDis;
	}

	public String getSettlNum() {
		return settlNum;
	}

	public void setSettlNum(String settlNum) {
		this.settlNum = settlNum;
	}

	public String getBasket() {
		return basket;
	}

	public void setBasket(String basket) {
		// The field keeps the result of ToolUtil.formatBasket, not the argument as passed.
		this.basket = ToolUtil.formatBasket(basket);
	}
	
	/**
	 * No-argument overload that resets basket to the empty string without going through
	 * formatBasket.
	 */
	public void setBasket() {
		this.basket = "";
	}

	public String getTotleSecuColl() {
		return totleSecuColl;
	}

	public void setTotleSecuColl(String totleSecuColl) {
		this.totleSecuColl = totleSecuColl;
	}
	
	public List<TriSecuGrpData> getTriSecuGrpDataList() {
		return triSecuGrpDataList;
	}

	public void setTriSecuGrpDataList(List<TriSecuGrpData> triSecuGrpDataList) {
		this.triSecuGrpDataList = triSecuGrpDataList;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}
	
	public String getSecuInfo() {
		return secuInfo;
	}

	public void setSecuInfo(String secuInfo) {
		this.secuInfo = secuInfo;
	}

	public String getDbjz() {
		return dbjz;
	}

	public void setDbjz(String dbjz) {
		this.dbjz = dbjz;
	}
	
	/**
	 * 去除证券信息中各字段的首尾空格
	 * @param secuInfo
	 */
	public void setSecuTrim(String secuInfo) {
		// Rebuilds secuInfo from the argument. It splits on '*', skips groups that
		// ValidityUtil.isValid rejects, trims each '`'-separated part and ends every kept group
		// with '*'. For " A ` B *C`D" the result is "A`B*C`D*". The argument must be non-null, and
		// String.split drops trailing empty parts, so "x``" becomes "x*".
		StringBuffer sb = new StringBuffer();
		String[] sercurityArray = secuInfo.split("\\*");
		for (String sercurity : sercurityArray) {
			if (ValidityUtil.isValid(sercurity)) {
				String[] secuParaArray = sercurity.split("\\`");
				for (int i = 0; i < secuParaArray.length; i++) {
					// Only the last part omits the '`', so parts are separated by it but not
					// terminated by it.
					if (i == secuParaArray.length - 1) {
						sb.append(secuParaArray[i].trim());
					} else {
						sb.append(secuParaArray[i].trim());
						sb.append("`");
					}
				}
				sb.append("*");
			}
		}
		this.secuInfo = sb.toString();
	}
	
	/**
	 * XY处理主推接口的数据
	 * @param securityID
	 * @param symbol
	 * @param orderQty
	 * @param contractMultiplier
	 */
	public void setXYSecuInfo(String securityID, String symbol, String orderQty, String contractMultiplier) {
		// Replaces secuInfo, rather than appending to it, with the single group
		// "securityID`symbol`orderQty`contractMultiplier*". A null argument is written as the text
		// "null" by StringBuffer.append.
		StringBuffer secusb = new StringBuffer();
		secusb.append(securityID);
		secusb.append("`");
		secusb.append(symbol);
		secusb.append("`");
		secusb.append(orderQty);
		secusb.append("`");
		secusb.append(contractMultiplier);
		secusb.append("*");
		this.secuInfo = secusb.toString();
	}
	

	@Override
	public String toString() {
		// Writes 39 fields in fixed order, each with its width through FileUtil.fillItem and
		// followed by '|', then appends secuInfo without padding. Raw fields are read directly, so
		// price and the counts appear as they were set, and side and quoteStatus appear as already
		// translated. A null secuInfo is appended as "null".
		StringBuffer sb = new StringBuffer();
		try {
			sb.append(FileUtil.fillItem(appType, " ", 3) + "|");
			sb.append(FileUtil.fillItem(tradeDate, " ", 8) + "|");
			sb.append(FileUtil.fillItem(execID, " ", 10) + "|");
			sb.append(FileUtil.fillItem(quoteStatus, " ", 1) + "|");
			sb.append(FileUtil.fillItem(czlx, " ", 1) + "|");
			sb.append(FileUtil.fillItem(side, " ", 1) + "|");
			sb.append(FileUtil.fillItem(price, " ", 10) + "|");
			sb.append(FileUtil.fillItem(maturityDate, " ", 8) + "|");
			sb.append(FileUtil.fillItem(settlDate2, " ", 8) + "|");
			sb.append(FileUtil.fillItem(repurchaseTerm, " ", 3) + "|");
			sb.append(FileUtil.fillItem(uaInterestAccrualDays, " ", 3) + "|");
			sb.append(FileUtil.fillItem(totalValueTraded, " ", 16) + "|");
			sb.append(FileUtil.fillItem(settlCurrAmt, " ", 16) + "|");
			sb.append(FileUtil.fillItem(accruedInterestAmt, " ", 12) + "|");
			sb.append(FileUtil.fillItem(totleSecuColl, " ", 16) + "|");
			sb.append(FileUtil.fillItem(dbjz, " ", 16) + "|");
			sb.append(FileUtil.fillItem(partyID12, " ", 3) + "|");
			sb.append(FileUtil.fillItem(parytID103, " ", 10) + "|");
			sb.append(FileUtil.fillItem(partyID101, " ", 6) + "|");
			sb.append(FileUtil.fillItem(partyID5, " ", 10) + "|");
			sb.append(FileUtil.fillItem(partyID1, " ", 5) + "|");
			sb.append(FileUtil.fillItem(partyID37, " ", 3) + "|");
			sb.append(FileUtil.fillItem(partyID104, " ", 10) + "|");
			sb.append(FileUtil.fillItem(partyID102, " ", 6) + "|");
			sb.append(FileUtil.fillItem(partyID6, " ", 10) + "|");
			sb.append(FileUtil.fillItem(partyID2, " ", 5) + "|");
			sb.append(FileUtil.fillItem(partyID105, " ", 30) + "|");
			sb.append(FileUtil.fillItem(opAccountName, " ", 30) + "|");
			sb.append(FileUtil.fillItem(opInvestorName, " ", 30) + "|");
			sb.append(FileUtil.fillItem(opProdConsignor, " ", 30) + "|");
			sb.append(FileUtil.fillItem(opLeveRestrict, " ", 120) + "|");
			sb.append(FileUtil.fillItem(naAccountName, " ", 30) + "|");
			sb.append(FileUtil.fillItem(naInvestorName, " ", 30) + "|");
			sb.append(FileUtil.fillItem(naProdConsignor, " ", 30) + "|");
			sb.append(FileUtil.fillItem(naLeveRestrict, " ", 120) + "|");
			sb.append(FileUtil.fillItem(collSecuFastDis, " ", 1) + "|");
			sb.append(FileUtil.fillItem(settlNum, " ", 16) + "|");
			sb.append(FileUtil.fillItem(basket, " ", 10) + "|");
			sb.append(FileUtil.fillItem(text, " ", 170) + "|");
			sb.append(this.secuInfo);
		} catch (UnsupportedEncodingException e) {
			// The partial line built before the failure is still returned, without secuInfo.
			log.error("格式化未计算信息异常!",e);
		}
		return sb.toString();
	}
	
	/**
	 * 拼接证券组信息
	 * @return
	 */
	public String toSecuStr(){
		// Formats each TriSecuGrpData as "securityID`orderQty`overheadPrice`assurePrice*", the
		// same group layout as secuInfo. An empty list gives the empty string, and a null list
		// throws NullPointerException in the loop.
		StringBuffer secusb = new StringBuffer();
		for (TriSecuGrpData tsgd : triSecuGrpDataList) {
			secusb.append(tsgd.getSecurityID());
			secusb.append("`");
			secusb.append(tsgd.getOrderQty());
			secusb.append("`");
			secusb.append(tsgd.getOverheadPrice());
			secusb.append("`");
			secusb.append(tsgd.getAssurePrice());
			secusb.append("*");
		}
		return secusb.toString();
	}

}
