/*
 * Holds one row of a repurchase settlement query reply, with every field stored as the received
 * text, and converts on read: dates go through DateUtil, numeric fields are parsed into int, long
 * or BigDecimal, and side and quoteStatus are mapped to codes. Each converting getter first asks
 * ValidityUtil.isValid and, when the check fails, falls back to a zero value, or to the raw text
 * for dates. Parsing runs on every call, so a malformed value that passes the check makes the
 * getter throw, not the setter.
 */
package sse.interf.fisp.data.privEntity.FPR;

import java.math.BigDecimal;

import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ValidityUtil;

/**
 * <p>
 * Title: QueryUnSettlRepurRespData.java
 * </p>
 * <p>
 * Description: (回购清算查询请求应答接口类)
 * </p>
 */
public class QueryUnSettlRepurRespData {
	private String tradeDate; // 成交日期
	private String execID; // 成交编号
	private String side; // 回购方向
	private String price; // 回购利率
	private String maturityDate; // 到期日期*
	private String settlDate2; // 结算日期
	private String repurchaseTerm; // 标准期限
	private String uaInterestAccrualDays; // 实际计息天数*
	private String securityID; // 证券代码
	private String symbol; // 证券简称
	private String orderQty; // 回购数量(标准券)
	private String lastQty; // 质押券数量*
	private String contractMultiplier; // 潜在标准购回数
	private String totalValueTraded; // 交易金额
	private String settlCurrAmt; // 结算金额*
	private String accruedInterestAmt; // 应计利息金额
	private String partyID12; // 回购方交易单元
	private String parytID103; // 回购方代理交易单元
	private String partyID101; // 资金账号
	private String partyID5; // 回购方证券账号
	private String partyID1; // 回购方代理证券账号
	private String partyID37; // 逆回购方交易单元
	private String partyID104; // 逆回购方代理交易单元
	private String partyID102; // 逆回购方资金账号
	private String partyID6; // 逆回购方证券账号
	private String partyID2; // 逆回购方代理证券账号

	/**
	 * Holds the raw status letter; only getQuoteStatus turns it into a number.
	 */
	private String quoteStatus; // 清算状态
	private String czlx; // 操作类型
	private String partyID105;
	/**
	 * Kept as text with no numeric getter, unlike the request side, where beginSeqNo is a long.
	 */
	private String endSeqNo;
	/**
	 * When isValid accepts tradeDate, returns DateUtil.toFormatTime called with "yyyy-MM-dd" and
	 * then "yyyyMMdd"; otherwise returns the raw field. getMaturityDate and getSettlDate2 use the
	 * same pattern pair.
	 */
	public String getTradeDate() {
		if(ValidityUtil.isValid(tradeDate))
			return DateUtil.toFormatTime(tradeDate, "yyyy-MM-dd", "yyyyMMdd");
		return tradeDate;
	}
	public void setTradeDate(String tradeDate) {
		this.tradeDate = tradeDate;
	}
	public String getExecID() {
		return execID;
	}
	public void setExecID(String execID) {
		this.execID = execID;
	}
	/**
	 * Returns '1' for "B", '2' for "S" and '0' otherwise, null included; the stored letter is not
	 * changed.
	 */
	public char getSide() {
		if ("B".equals(side)) {
			return '1';
		} else if ("S".equals(side)) {
			return '2';
		}

		return '0';
	}
	public void setSide(String side) {
		this.side = side;
	}
	/**
	 * Parses price with new BigDecimal, which throws NumberFormatException for text it cannot
	 * read. The fallback is "0.00" with scale 2, while the other BigDecimal getters fall back to
	 * "0.0" with scale 1; the two are equal by compareTo but not by equals.
	 */
	public BigDecimal getPrice() {
		if(ValidityUtil.isValid(price)){
			return new BigDecimal(price);
		}
		return new BigDecimal("0.00");
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getMaturityDate() {
		if(ValidityUtil.isValid(maturityDate)){
			return DateUtil.toFormatTime(maturityDate, "yyyy-MM-dd", "yyyyMMdd");
		}
		return maturityDate;
	}
	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}
	public String getSettlDate2() {
		if(ValidityUtil.isValid(settlDate2)){
			return DateUtil.toFormatTime(settlDate2, "yyyy-MM-dd", "yyyyMMdd");
		}
		return settlDate2;
	}
	public void setSettlDate2(String settlDate2) {
		this.settlDate2 = settlDate2;
	}
	/**
	 * Integer.parseInt throws NumberFormatException for text that is not a whole number in int
	 * range, such as "7.0" or "3000000000". A value that isValid rejects, or a null field, yields
	 * 0, so 0 also stands for a missing value.
	 */
	public int getRepurchaseTerm() {
		if(ValidityUtil.isValid(repurchaseTerm)){
			return Integer.parseInt(repurchaseTerm);
		}
		return 0;
	}
	public void setRepurchaseTerm(String repurchaseTerm) {
		this.repurchaseTerm = repurchaseTerm;
	}
	public int getUaInterestAccrualDays() {
		if(ValidityUtil.isValid(uaInterestAccrualDays)){
			return Integer.parseInt(uaInterestAccrualDays);
		}
		return 0;
	}
	public void setUaInterestAccrualDays(String uaInterestAccrualDays) {
		this.uaInterestAccrualDays = uaInterestAccrualDays;
	}
	public String getSecurityID() {
		return securityID;
	}
	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}
	public String getSymbol() {
		return symbol;
	}
	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
	/**
	 * Long.parseLong takes larger quantities than the int getters do, but it still throws
	 * NumberFormatException on text such as "100.5"; a value that isValid does not accept returns
	 * 0.
	 */
	public long getOrderQty() {
		if(ValidityUtil.isValid(orderQty)){
			return Long.parseLong(orderQty);
		}
		return 0;
	}
	public void setOrderQty(String orderQty) {
		this.orderQty = orderQty;
	}
	public long getLastQty() {
		if(ValidityUtil.isValid(lastQty)){
			return Long.parseLong(lastQty);
		}
		return 0;
	}
	public void setLastQty(String lastQty) {
		this.lastQty = lastQty;
	}
	/**
	 * Same rule as getPrice, but with a fallback of 0.0; getTotalValueTraded, getSettlCurrAmt and
	 * getAccruedInterestAmt follow this pattern too.
	 */
	public BigDecimal getContractMultiplier() {
		if(ValidityUtil.isValid(contractMultiplier)){
			return new BigDecimal(contractMultiplier);
		}
		return new BigDecimal("0.0");
	}
	public void setContractMultiplier(String contractMultiplier) {
		this.contractMultiplier = contractMultiplier;
	}
	public BigDecimal getTotalValueTraded() {
		if(ValidityUtil.isValid(totalValueTraded)){
			return new BigDecimal(totalValueTraded);
		}
		return new BigDecimal("0.0");
	}
	public void setTotalValueTraded(String totalValueTraded) {
		this.totalValueTraded = totalValueTraded;
	}
	public BigDecimal getSettlCurrAmt() {
		if(ValidityUtil.isValid(settlCurrAmt)){
			return new BigDecimal(settlCurrAmt);
		}
		return new BigDecimal("0.0");
	}
	public void setSettlCurrAmt(String settlCurrAmt) {
		this.settlCurrAmt = settlCurrAmt;
	}
	public BigDecimal getAccruedInterestAmt() {
		if(ValidityUtil.isValid(accruedInterestAmt)){
			return new BigDecimal(accruedInterestAmt);
		}
		return new BigDecimal("0.0");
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

	// 清算状态转义
	public int getQuoteStatus() {
		// Turns "D" into 3, "W" into 4 and "Y" into 5, the reverse of
		// QueryUnSettlRepurReqData.setQuoteStatus. Any other letter gives 0, and so does null;
		// this includes "A", which that setter writes for unknown numbers.
		if ("D".equals(quoteStatus)) {
			return 3;
		} else if ("W".equals(quoteStatus)) {
			return 4;
		} else if ("Y".equals(quoteStatus)) {
			return 5;
		}
		return 0;
	}

	public void setQuoteStatus(String quoteStatus) {
		this.quoteStatus = quoteStatus;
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
	public String getEndSeqNo() {
		return endSeqNo;
	}
	public void setEndSeqNo(String endSeqNo) {
		this.endSeqNo = endSeqNo;
	}
	
	
}
