/*
 * Collects the fields of a pledge release declaration and flattens them into one tilde-separated
 * string. Callers fill it through setters, then call getMsg, which writes ten values in a fixed
 * order with "~" between them and none at either end. String fields start as empty text, so an
 * unset one leaves an empty slot, whereas settlCurrAmt starts as null and execRefID as 0.
 */
package sse.interf.fisp.data.privEntity.FPR;

import java.math.BigDecimal;

/**
 * 解除质押申报
 */
public class QuoteRelivedPdgData {

	/**
	 * 证券代码
	 */
	private String	securityID = "";

	/**
	 * 订单申报日期
	 */
	private String	origTradeDate = "";

	/**
	 * 执行报告标识号
	 */
	private int	execRefID;

	/**
	 * 现金流金额
	 */
	private BigDecimal	settlCurrAmt;

	/**
	 * 交易前间推会员号
	 */
	private String	partyID102 = "";

	/**
	 * 买卖标识
	 */
	private char	side;

	/**
	 * 自营交易代码
	 */
	private String	partyID5 = "";

	/**
	 * 会员代码
	 */
	private String	partyID1 = "";

	/**
	 * 自由格式文本
	 */
	private String	text = "";

	/**
	 * 引用标号
	 */
	private String	reffId = "";

	public QuoteRelivedPdgData()
	{
		super();
	}

	/**
	 * The order is securityID, origTradeDate, execRefID, settlCurrAmt, partyID102, side, partyID5,
	 * partyID1, text, reffId. Position is the only key, and nothing escapes a "~" inside a value.
	 */
	public String getMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(origTradeDate);
		strBuf.append("~");
		// An unset execRefID appears as "0", not as an empty slot.
		strBuf.append(execRefID);
		strBuf.append("~");
		// A null amount is written as the text "null", as StringBuffer.append(Object) does for a
		// null reference.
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
		strBuf.append(reffId);
		return strBuf.toString();
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

	public void setOrigTradeDate(String origTradeDate) {
		this.origTradeDate = origTradeDate;
	}

	public void setExecRefID(int execRefID) {
		this.execRefID = execRefID;
	}

	public void setSettlCurrAmt(BigDecimal settlCurrAmt) {
		this.settlCurrAmt = settlCurrAmt;
	}

	public void setPartyID102(String partyID102) {
		this.partyID102 = partyID102;
	}

	public void setSide(char side) {
		if('1' == side)
			this.side = 'B';
		else if('2' == side)
			this.side = 'S';
	}

	public void setPartyID5(String partyID5) {
		this.partyID5 = partyID5;
	}

	public void setPartyID1(String partyID1) {
		this.partyID1 = partyID1;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setReffId(String reffId) {
		this.reffId = reffId;
	}

}
