/*
 * Holds one confirmation record for a quote declaration after exercise and renders it as one line
 * of twenty-two fields joined by "~", giving twenty-one separators. Fields are filled through the
 * setters, which store values unchanged except setSide. getMsg writes the fields in the same order
 * they are declared. Unlike the long orderQty in QuoteExchPdgData and QuoteFistGroupData, the
 * pledged quantity orderQty2 here is a BigDecimal, so it can carry a fraction and is printed by
 * BigDecimal.toString.
 */
package sse.interf.fisp.data.privEntity.FPR;

import java.math.BigDecimal;

/**
 *行权后报价申报确认
 */

public class QuoteExpConData {

	//证券代码
	private String securityID;
	/**
	 * Written as the second field, exactly as stored.
	 */
	private String origTradeDate;
	//交易编号（成交流水号）
	private int execRefID;
	//买卖方向	1：买  2：卖
	private char side;
	private BigDecimal price;
	private int repurchaseTerm;
	/**
	 * Written between repurchaseTerm and partyID4 in the message.
	 */
	private String partyID6;
	//发起方交易单元
	private String partyID4;
	//生效方交易单元
	private String partyID3;
	//结算日期
	private String settlDate;
	//到期日期
	private String maturityDate;
	//到期结算日期
	private String settlDate2;
	//计息天数
	private int uAInterestAccrualDays;
	private BigDecimal totalValueTraded;
	//实时结算成交金额
	private BigDecimal settlCurrAmt;
	//累计利息
	private BigDecimal accruedInterestAmt;
	//质押库券量
	private BigDecimal orderQty2;
	//合约乘数
	private BigDecimal contractMultiplier;
	/**
	 * Passed through as the nineteenth field, with no check on its content.
	 */
	private String orderRestrictions;
	private String text;
	//交易所对手方报价编号
	private String reffID;
	/**
	 * Last field of the message, so nothing follows it; if it is unset, the line ends with the
	 * text null.
	 */
	private String partyID38;

	
	/**
	 * The order of these appends is the message layout: securityID, origTradeDate, execRefID,
	 * side, price and repurchaseTerm come first, then the party codes 6, 4 and 3, the three dates,
	 * the day count, the four amounts, contractMultiplier, orderRestrictions, text, reffID and
	 * partyID38. Nulls are written as null and unset ints as 0, so a record with only securityID
	 * "A1" set begins "A1~null~0~" followed by the zero char for side.
	 */
	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
		strBuf.append("~"); 
		strBuf.append(origTradeDate); 
		strBuf.append("~"); 
		strBuf.append(execRefID);
		strBuf.append("~");
		strBuf.append(side);
		strBuf.append("~");
		strBuf.append(price); 
		strBuf.append("~"); 
		strBuf.append(repurchaseTerm); 
		strBuf.append("~"); 
		strBuf.append(partyID6); 
		strBuf.append("~"); 
		strBuf.append(partyID4);
		strBuf.append("~"); 
		strBuf.append(partyID3); 
		strBuf.append("~"); 
		strBuf.append(settlDate);
		strBuf.append("~");
		strBuf.append(maturityDate);
		strBuf.append("~");
		strBuf.append(settlDate2);
		strBuf.append("~"); 
		strBuf.append(uAInterestAccrualDays); 
		strBuf.append("~"); 
		strBuf.append(totalValueTraded);
		strBuf.append("~"); 
		strBuf.append(settlCurrAmt); 
		strBuf.append("~"); 
		strBuf.append(accruedInterestAmt); 
		strBuf.append("~"); 
		strBuf.append(orderQty2); 
		strBuf.append("~"); 
		strBuf.append(contractMultiplier); 
		strBuf.append("~"); 
		strBuf.append(orderRestrictions); 
		strBuf.append("~"); 
		strBuf.append(text);
		strBuf.append("~"); 
		strBuf.append(reffID); 
		strBuf.append("~"); 
		strBuf.append(partyID38); 
		return strBuf.toString();
	}
	
    public String getSecurityID() {
		return securityID;
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

    public String getOrigTradeDate() {
 		return origTradeDate;
 	}

 	public void setOrigTradeDate(String origTradeDate) {
 		this.origTradeDate = origTradeDate;
 	}

    public int getExecRefID() {
 		return execRefID;
 	}

 	public void setExecRefID(int execRefID) {
 		this.execRefID = execRefID;
 	}

    public char getSide() {
 		return side;
 	}

 	/**
 	 * Maps '1' to 'B' and '2' to 'S'; anything else leaves side unchanged, so for a side that was
 	 * never set, getMsg writes the zero char.
 	 */
 	public void setSide(char side) {
		if( '1' == side)
			this.side = 'B';
		else if( '2' == side)
			this.side = 'S';
  	}

   	public BigDecimal getPrice() {
 		return price;
 	}

 	public void setPrice(BigDecimal price) {
 		this.price = price;
 	}

    public int getRepurchaseTerm() {
 		return repurchaseTerm;
 	}

 	public void setRepurchaseTerm(int repurchaseTerm) {
 		this.repurchaseTerm = repurchaseTerm;
 	}
 	
    public String getPartyID6() {
 		return partyID6;
 	}

 	public void setPartyID6(String partyID6) {
 		this.partyID6 = partyID6;
 	}

 	public String getPartyID4() {
 		return partyID4;
 	}

 	public void setPartyID4(String partyID4) {
 		this.partyID4 = partyID4;
 	}
 	
    public String getPartyID3() {
 		return partyID3;
 	}

 	public void setPartyID3(String partyID3) {
 		this.partyID3 = partyID3;
 	}

 	public String getSettlDate() {
 		return settlDate;
 	}

 	public void setSettlDate(String settlDate) {
 		this.settlDate = settlDate;
 	}
 	
    public String getMaturityDate() {
 		return maturityDate;
 	}

 	public void setMaturityDate(String maturityDate) {
 		this.maturityDate = maturityDate;
 	}

    public String getSettlDate2() {
 		return settlDate2;
 	}

 	public void setSettlDate2(String settlDate2) {
 		this.settlDate2 = settlDate2;
 	}
 	
 	public int getuAInterestAccrualDays() {
 		return uAInterestAccrualDays;
 	}

 	public void setuAInterestAccrualDays(int uAInterestAccrualDays) {
 		this.uAInterestAccrualDays = uAInterestAccrualDays;
 	}

 	public BigDecimal getTotalValueTraded() {
 		return totalValueTraded;
 	}

 	public void setTotalValueTraded(BigDecimal totalValueTraded) {
 		this.totalValueTraded = totalValueTraded;
 	}

 	public BigDecimal getSettlCurrAmt() {
 		return settlCurrAmt;
 	}

 	public void setSettlCurrAmt(BigDecimal settlCurrAmt) {
 		this.settlCurrAmt = settlCurrAmt;
 	}
 	
    public BigDecimal getAccruedInterestAmt() {
 		return accruedInterestAmt;
 	}

 	public void setAccruedInterestAmt(BigDecimal accruedInterestAmt) {
 		this.accruedInterestAmt = accruedInterestAmt;
 	}

    public BigDecimal getOrderQty2() {
 		return orderQty2;
 	}

 	public void setOrderQty2(BigDecimal orderQty2) {
 		this.orderQty2 = orderQty2;
 	}

    public BigDecimal getContractMultiplier() {
 		return contractMultiplier;
 	}

 	public void setContractMultiplier(BigDecimal contractMultiplier) {
 		this.contractMultiplier = contractMultiplier;
 	}

    public String getOrderRestrictions() {
 		return orderRestrictions;
 	}

 	public void setOrderRestrictions(String orderRestrictions) {
 		this.orderRestrictions = orderRestrictions;
 	}

    public String getText() {
 		return text;
 	}

 	public void setText(String text) {
 		this.text = text;
 	}

    public String getReffID() {
 		return reffID;
 	}

 	public void setReffID(String reffID) {
 		this.reffID = reffID;
 	}

    public String getPartyID38() {
 		return partyID38;
 	}

 	public void setPartyID38(String partyID38) {
 		this.partyID38 = partyID38;
 	}

}
