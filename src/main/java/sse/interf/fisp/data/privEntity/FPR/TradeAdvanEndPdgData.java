/*
 * Collects the fields of an early termination confirmation and joins them with "~" in getMsg.
 * Setters fill the nine fields, and getMsg reads them in a fixed order with no leading or trailing
 * separator. Unset strings yield empty slots, and an unset execRefID yields "0".
 */
package sse.interf.fisp.data.privEntity.FPR;

/**
 * 提前终止确认
 */
public class TradeAdvanEndPdgData {

	/**
	 * 证券代码
	 */
	private String	securityID = "";

	/**
	 * 会员代码
	 */
	private String	partyID1 = "";

	/**
	 * 自营交易代码
	 */
	private String	partyID5 = "";

	/**
	 * 请求标识号
	 */
	private String	quoteRefID = "";

	/**
	 * 买卖标识
	 */
	private char	side;

	/**
	 * 操作员代码
	 */
	private String	partyID105 = "";

	/**
	 * 订单申报日期
	 */
	private String	origTradeDate = "";

	/**
	 * 执行报告标识号
	 */
	private int	execRefID;

	/**
	 * 引用标号
	 */
	private String	reffID = "";

	public TradeAdvanEndPdgData()
	{
		super();
	}

	/**
	 * The order is securityID, partyID1, partyID5, quoteRefID, side, partyID105, origTradeDate,
	 * execRefID, reffID. With securityID "A", side from '2' and execRefID 7 and nothing else set,
	 * the result is "A~~~~S~~~7~".
	 */
	public String getMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(partyID1);
		strBuf.append("~");
		strBuf.append(partyID5);
		strBuf.append("~");
		strBuf.append(quoteRefID);
		strBuf.append("~");
		strBuf.append(side);
		strBuf.append("~");
		strBuf.append(partyID105);
		strBuf.append("~");
		strBuf.append(origTradeDate);
		strBuf.append("~");
		strBuf.append(execRefID);
		strBuf.append("~");
		strBuf.append(reffID);
		return strBuf.toString();
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

	public void setQuoteRefID(String quoteRefID) {
		this.quoteRefID = quoteRefID;
	}

	public void setSide(char side) {
		if('1' == side)
			this.side = 'B';
		else if('2' == side)
			this.side = 'S';
	}

	public void setOrigTradeDate(String origTradeDate) {
		this.origTradeDate = origTradeDate;
	}

	public void setExecRefID(int execRefID) {
		this.execRefID = execRefID;
	}

	public void setReffID(String reffID) {
		this.reffID = reffID;
	}

	public void setPartyID1(String partyID1) {
		this.partyID1 = partyID1;
	}

	public void setPartyID5(String partyID5) {
		this.partyID5 = partyID5;
	}

	public void setPartyID105(String partyID105) {
		this.partyID105 = partyID105;
	}

}
