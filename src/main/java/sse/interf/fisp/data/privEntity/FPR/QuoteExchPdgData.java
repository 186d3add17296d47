/*
 * Holds one submit-and-confirm record for a quote declaration transferred in after exercise and
 * flattens it into a "~"-joined line for sending. Callers fill it through the setters and then
 * call getMsg. Only setSide rewrites its input, turning '1' and '2' into 'B' and 'S'. The fourteen
 * fields are written in the order getMsg lists them, which differs from the order they are
 * declared in.
 */
package sse.interf.fisp.data.privEntity.FPR;

import java.math.BigDecimal;

/**
 *行权后转入报价申报提交确认
 */

public class QuoteExchPdgData {

	//证券代码
	private String securityID;
	/**
	 * Stored and sent exactly as the caller gives it; no date format is checked here.
	 */
	private String origTradeDate;
	//交易编号（成交流水号）
	private int execRefID;
	//现金流金额
	private BigDecimal settlCurrAmt;
	//委托方交易单元
	private String partyID102;
	//买卖方向	1：买  2：卖
	private char side;
	//委托人营业部代码
	private String partyID5;
	private String partyID1;
	private String text;
	//报价数量（手）
	private long orderQty;
	//合约乘数
	private BigDecimal contractMultiplier;
	/**
	 * Declared before lastQty but written after it, as the thirteenth of the fourteen message
	 * fields.
	 */
	private BigDecimal totalValueTraded;
	//拆分数量（手）
	private long lastQty;
	//交易所的报价编号
	private String reffID;

	/**
	 * The order of these appends is the wire layout, so the line ends
	 * ...contractMultiplier~lastQty~totalValueTraded~reffID. Reordering the declarations changes
	 * nothing, but reordering these appends does. Null objects become the text null, and orderQty,
	 * lastQty and execRefID print as plain digits, 0 when never set.
	 */
	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
		strBuf.append("~"); 
		strBuf.append(origTradeDate); 
		strBuf.append("~"); 
		strBuf.append(execRefID);
		strBuf.append("~");
		strBuf.append(settlCurrAmt);
		strBuf.append("~");
		strBuf.append(partyID102);
		strBuf.append("~");
		strBuf.append(side); 
		strBuf.append("~"); 
		strBuf.append(partyID5);
		strBuf.append("~");
		strBuf.append(partyID1);
		strBuf.append("~");
		strBuf.append(text);
		strBuf.append("~");
		strBuf.append(orderQty);
		strBuf.append("~"); 
		strBuf.append(contractMultiplier); 
		strBuf.append("~"); 
		strBuf.append(lastQty);
		strBuf.append("~"); 
		strBuf.append(totalValueTraded); 
		strBuf.append("~"); 
		strBuf.append(reffID); 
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

	
	public BigDecimal getSettlCurrAmt() {
		return settlCurrAmt;
	}

	public void setSettlCurrAmt(BigDecimal settlCurrAmt) {
		this.settlCurrAmt = settlCurrAmt;
	}

    public String getPartyID102() {
 		return partyID102;
 	}

 	public void setPartyID102(String partyID102) {
 		this.partyID102 = partyID102;
 	}

	public char getSide() {
		return side;
	}

	/**
	 * Any code other than '1' or '2' is ignored and side keeps its previous value.
	 */
	public void setSide(char side) {
		if( '1' == side)
			this.side = 'B';
		else if( '2' == side)
			this.side = 'S';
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
    
    public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
    
	public long getOrderQty() {
		return orderQty;
	}

	public void setOrderQty(long orderQty) {
		this.orderQty = orderQty;
	}

	public BigDecimal getContractMultiplier() {
 		return contractMultiplier;
 	}

 	public void setContractMultiplier(BigDecimal contractMultiplier) {
 		this.contractMultiplier = contractMultiplier;
 	}

    
    
    
	public BigDecimal getTotalValueTraded() {
		return totalValueTraded;
	}

	public void setTotalValueTraded(BigDecimal totalValueTraded) {
		this.totalValueTraded = totalValueTraded;
	}
    
    	public long getLastQty() {
		return lastQty;
	}

	public void setLastQty(long lastQty) {
		this.lastQty = lastQty;
	}

    public String getReffID() {
		return reffID;
	}

	public void setReffID(String reffID) {
		this.reffID = reffID;
	}    
}
