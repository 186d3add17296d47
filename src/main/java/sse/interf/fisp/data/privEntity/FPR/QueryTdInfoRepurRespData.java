/*
 * Holds one row of a repurchase trade query reply in String fields and converts a few of them on
 * read. Every setter stores its argument unchanged. The two time getters reformat through
 * DateUtil, and getSide maps the side letter to a char code, so a value read back can differ from
 * the value that was set.
 */
package sse.interf.fisp.data.privEntity.FPR;

import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ValidityUtil;

/**
 * <p>
 * Title: QueryTdInfoRepurRespData.java
 * </p>
 * <p>
 * Description: (回购成交查询应答接口类) 
 * </p>
 */
public class QueryTdInfoRepurRespData {
	private String execID;			//成交编号
	private String orderID;
	/**
	 * Unlike origTime2 and transactTime2, this time field has no reformatting getter and is
	 * returned exactly as set.
	 */
	private String transactTime1;	//成交日期
	private String origTime2;		//原始委托时间
	private String transactTime2;	//交易时间
	private String jydm;			//交易代码
	private String trdType;			//产品代码
	private String partyID5;		//回购方交易单元
	private String partyID1;		//资金账号
	private String securityID;		//证券代码
	private String qqxx;			//期权信息
	private String side;			//回购方向
	private String lastPx;			//回购利率
	private String lastQty;			//回购数量(标准券)
	private String accruedInterestAmt;	//已计利息份额*
	private String underlyingDirtyPrice;	//应计利息/份
	private String qmze;			//本金余额*
	private String totalValueTraded;	//交易金额=本金余额?
	private String settlCurrAmt;	//应计利息金额*
	private String yield;			//每份平均资金
	private String zsbj;			//质押标记*
	/**
	 * These five fields start as "" rather than null, so their getters return an empty string when
	 * no setter was called, while the fields above return null.
	 */
	private String origTradeDate = "";	//标准期限？
	private String execRefID = "";		
	private String applID = "";			//交易类型转义？
	private String symbol = "";
	private String clOrdID = "";	
	
	
	public String getExecID() {
		return execID;
	}
	public void setExecID(String execID) {
		this.execID = execID;
	}
	public String getOrderID() {
		return orderID;
	}
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
	public String getTransactTime1() {
		return transactTime1;
	}
	public void setTransactTime1(String transactTime1) {
		this.transactTime1 = transactTime1;
	}
	/**
	 * When ValidityUtil.isValid accepts the stored text, returns DateUtil.toFormatTime applied
	 * with the patterns "HHmmss" and "HH:mm:ss"; otherwise returns the stored value itself, which
	 * may be null. The reformatting runs on every call, and the field keeps its raw form.
	 */
	public String getOrigTime2() {
		if (ValidityUtil.isValid(origTime2)) {
			return DateUtil.toFormatTime(origTime2, "HHmmss", "HH:mm:ss");
		}
		return origTime2;
	}
	public void setOrigTime2(String origTime2) {
		this.origTime2 = origTime2;
	}
	/**
	 * Follows the same check and the same pattern pair as getOrigTime2, so both times come back in
	 * one format when isValid accepts them.
	 */
	public String getTransactTime2() {
		if(ValidityUtil.isValid(transactTime2))
		{
			return DateUtil.toFormatTime(transactTime2, "HHmmss", "HH:mm:ss");
		}
		return transactTime2;
	}
	public void setTransactTime2(String transactTime2) {
		this.transactTime2 = transactTime2;
	}
	public String getJydm() {
		return jydm;
	}
	public void setJydm(String jydm) {
		this.jydm = jydm;
	}
	public String getTrdType() {
		return trdType;
	}
	/**
	 * The parameter name differs from the field, but the value is stored into trdType unchanged.
	 */
	public void setTrdType(String cpdm) {
		this.trdType = cpdm;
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
	public String getSecurityID() {
		return securityID;
	}
	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}
	public String getQqxx() {
		return qqxx;
	}
	public void setQqxx(String qqxx) {
		this.qqxx = qqxx;
	}
	/**
	 * Returns '1' for "B", '2' for "S" and '0' for any other value, including null, and matching
	 * is case-sensitive. The stored letter itself is left as it was set.
	 */
	public char getSide() {
		if("B".equals(side))
		{
			return '1';
		}
		else if("S".equals(side))
		{
			return '2';
		}
		
		return '0';
	}
	public void setSide(String side) {
		this.side = side;
	}
	public String getLastPx() {
		return lastPx;
	}
	public void setLastPx(String lastPx) {
		this.lastPx = lastPx;
	}
	public String getLastQty() {
		return lastQty;
	}
	public void setLastQty(String lastQty) {
		this.lastQty = lastQty;
	}
	public String getAccruedInterestAmt() {
		return accruedInterestAmt;
	}
	public void setAccruedInterestAmt(String accruedInterestAmt) {
		this.accruedInterestAmt = accruedInterestAmt;
	}
	public String getQmze() {
		return qmze;
	}
	public void setQmze(String qmze) {
		this.qmze = qmze;
	}
	public String getUnderlyingDirtyPrice() {
		return underlyingDirtyPrice;
	}
	public void setUnderlyingDirtyPrice(String underlyingDirtyPrice) {
		this.underlyingDirtyPrice = underlyingDirtyPrice;
	}
	public String getYield() {
		return yield;
	}
	public void setYield(String yield) {
		this.yield = yield;
	}
	public String getZsbj() {
		return zsbj;
	}
	public void setZsbj(String zsbj) {
		this.zsbj = zsbj;
	}
	public String getApplID() {
		return applID;
	}
	public void setApplID(String applID) {
		this.applID = applID;
	}
	public String getClOrdID() {
		return clOrdID;
	}
	public void setClOrdID(String clOrdID) {
		this.clOrdID = clOrdID;
	}
	public String getSymbol() {
		return symbol;
	}
	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
	public String getOrigTradeDate() {
		return origTradeDate;
	}
	public void setOrigTradeDate(String origTradeDate) {
		this.origTradeDate = origTradeDate;
	}
	public String getExecRefID() {
		return execRefID;
	}
	public void setExecRefID(String execRefID) {
		this.execRefID = execRefID;
	}
	/**
	 * Returned as raw text here, while QueryUnSettlRepurRespData parses its field of the same name
	 * into a BigDecimal.
	 */
	public String getTotalValueTraded() {
		return totalValueTraded;
	}
	public void setTotalValueTraded(String totalValueTraded) {
		this.totalValueTraded = totalValueTraded;
	}
	public String getSettlCurrAmt() {
		return settlCurrAmt;
	}
	public void setSettlCurrAmt(String settlCurrAmt) {
		this.settlCurrAmt = settlCurrAmt;
	}
	
	
	
}
