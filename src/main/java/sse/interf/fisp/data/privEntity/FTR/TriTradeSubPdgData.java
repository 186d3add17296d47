/*
 * Holds one contract-adjustment report: a new security ID and new quantity plus the declaration
 * date, report ID, member, side, trading and text fields. getMsg joins all ten values into a
 * tilde-separated string led by the new security ID. No field has an initializer, so unset strings
 * print as null and the report ID and quantity print as 0. setSide translates side codes, and
 * every other setter stores its value as given.
 */
package sse.interf.fisp.data.privEntity.FTR;

/**
 * 期权合约调整
 */
public class TriTradeSubPdgData {
		
	/**
	 * 新期权代码
	 */
	private String 	newSecurityID;
	
	/**
	 * 订单申报日期
	 */
	private String	origTradeDate;
	
	/**
	 * 执行报告标识号
	 */
	private int 	execRefID;
	
	/**
	 * 交易前间推会员号
	 */
	private String 	partyID102;
	
	/**
	 * 买卖标志
	 */
	private char	side;
	
	/**
	 * 自营交易代码
	 */
	private String 	partyID107;
	
	/**
	 * 当前会员号
	 */
	private String 	partyID106;
	
	/**
	 * 自由格式文本
	 */
	private String text;
	
	/**
	 * 新期权数量
	 */
	private long	newOrderQty;
	
	/**
	 * 引用标号
	 */
	private String 	reffID;

	public TriTradeSubPdgData()
	{
		super();
	}
	
	public String getMsg()
	{
		// The new quantity comes second to last, just before the reference number; for example
		// newSecurityID N, quantity 100 and side from '2', with nothing else set, give
		// N~null~0~null~S~null~null~null~100~null.
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(newSecurityID);
		strBuf.append("~");
		strBuf.append(origTradeDate);
		strBuf.append("~");
		strBuf.append(execRefID);
		strBuf.append("~");
		strBuf.append(partyID102);
		strBuf.append("~");
		strBuf.append(side);
		strBuf.append("~");
		strBuf.append(partyID107);
		strBuf.append("~");
		strBuf.append(partyID106);
		strBuf.append("~");
		strBuf.append(text);
		strBuf.append("~");
		strBuf.append(newOrderQty);
		strBuf.append("~");
		strBuf.append(reffID);
		return strBuf.toString();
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
		// Only '1' becomes 'B' and '2' becomes 'S'; any other code leaves side as it was,
		// initially the NUL character, which then appears as the fifth field.
		if('1' == side)
			this.side = 'B';
		else if('2' == side)	
			this.side = 'S';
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

	public String getNewSecurityID() {
		return newSecurityID;
	}

	public void setNewSecurityID(String newSecurityID) {
		this.newSecurityID = newSecurityID;
	}

	public String getPartyID107() {
		return partyID107;
	}

	public void setPartyID107(String partyID107) {
		this.partyID107 = partyID107;
	}

	public String getPartyID106() {
		return partyID106;
	}

	public void setPartyID106(String partyID106) {
		this.partyID106 = partyID106;
	}

	public long getNewOrderQty() {
		return newOrderQty;
	}

	public void setNewOrderQty(long newOrderQty) {
		this.newOrderQty = newOrderQty;
	}

	
	
}
