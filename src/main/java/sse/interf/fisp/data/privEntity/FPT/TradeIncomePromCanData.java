/*
 * Holds the security ID and trade ID of a cancel request and serializes them in getMsg as each
 * value followed by '~'; for example, "X1" and "T9" give "X1~T9~".
 */
package sse.interf.fisp.data.privEntity.FPT;

/**
 * @类描述 ：到期撤单申请实体类
 */
public class TradeIncomePromCanData {
	/* 证券代码 */
	private String securityID;
	/* 申请报盘编号 */
	private String tradeID;

	public String getSecurityID() {
		return securityID;
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

	public String getTradeID() {
		return tradeID;
	}

	public void setTradeID(String tradeID) {
		this.tradeID = tradeID;
	}

	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(tradeID);
		strBuf.append("~");
		return strBuf.toString();
	}
}
