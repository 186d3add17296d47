/*
 * Holds one early-termination cancel-and-confirm record for a quote declaration and turns it into
 * a single line of text for sending. Callers fill the fields through the setters and then call
 * getMsg, which writes all fifteen fields in declaration order joined by "~", so the output
 * carries fourteen separators. Every setter stores its argument unchanged except setSide, which
 * converts the incoming direction code before storing it.
 */
package sse.interf.fisp.data.privEntity.FPR;

import java.math.BigDecimal;

/**
 * 报价申报提前终止撤销与确认
 */
public class QuoteAdvanEndData {
	
	//证券代码
	private String securityID;
	private String origTradeDate;
	//交易编号（成交流水号）
	private int execRefID;
	private BigDecimal totalValueTraded;
	//委托方交易单元
	private String partyID102;
	//买卖方向	1：买  2：卖
	private char side;
	//委托人营业部代码
	private String partyID5;
	private String partyID1;
	private String text;
	/**
	 * Capitalised unlike its neighbours, so setSettlDate assigns it without "this."; it is written
	 * as the tenth message field.
	 */
	private String SettlDate;
	private int repurchaseTerm;
	//计息天数
	private int uAInterestAccrualDays;
	private BigDecimal price;
	//累计利息
	private BigDecimal accruedInterestAmt;
	//交易所对手方报价编号
	private String reffID;


	/**
	 * The order of these appends fixes the message layout, so moving or adding a field shifts
	 * every later position for the reader. A null String or BigDecimal is written as the text
	 * null, an unset int as 0 and an unset side as the zero char. BigDecimal values go through
	 * toString, so a value built as new BigDecimal("1E+3") is written in that exponent form.
	 */
	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
		strBuf.append("~"); 
		strBuf.append(origTradeDate); 
		strBuf.append("~"); 
		strBuf.append(execRefID);
		strBuf.append("~");
		strBuf.append(totalValueTraded);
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
		strBuf.append(SettlDate);
		strBuf.append("~");
		strBuf.append(repurchaseTerm); 
		strBuf.append("~"); 
		strBuf.append(uAInterestAccrualDays);
		strBuf.append("~"); 
		strBuf.append(price); 
		strBuf.append("~"); 
		strBuf.append(accruedInterestAmt);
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


	public BigDecimal getTotalValueTraded() {
		return totalValueTraded;
	}


	public void setTotalValueTraded(BigDecimal totalValueTraded) {
		this.totalValueTraded = totalValueTraded;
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


	public void setSide(char side) {
		// Only '1' (buy) and '2' (sell) are recognised, stored as 'B' and 'S'; any other character
		// leaves side as it was, which on a new object is the zero char.
		if('1' == side){//买
			this.side = 'B';
		}else if('2' == side){//卖
			this.side = 'S';
		}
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


	public String getSettlDate() {
		return SettlDate;
	}


	public void setSettlDate(String settlDate) {
		SettlDate = settlDate;
	}


	public int getRepurchaseTerm() {
		return repurchaseTerm;
	}


	public void setRepurchaseTerm(int repurchaseTerm) {
		this.repurchaseTerm = repurchaseTerm;
	}


	public int getuAInterestAccrualDays() {
		return uAInterestAccrualDays;
	}


	public void setuAInterestAccrualDays(int uAInterestAccrualDays) {
		this.uAInterestAccrualDays = uAInterestAccrualDays;
	}


	public BigDecimal getPrice() {
		return price;
	}


	public void setPrice(BigDecimal price) {
		this.price = price;
	}


	public BigDecimal getAccruedInterestAmt() {
		return accruedInterestAmt;
	}


	public void setAccruedInterestAmt(BigDecimal accruedInterestAmt) {
		this.accruedInterestAmt = accruedInterestAmt;
	}


	public String getReffID() {
		return reffID;
	}


	public void setReffID(String reffID) {
		this.reffID = reffID;
	}


}
