/*
 * Holds a security ID and a trade ID and renders them as "securityID~tradeID~"; the receiver must
 * expect that order. An unset field is written as the text null.
 */
package sse.interf.fisp.data.privEntity.FAT;

public class TradeAgreeCanData {
	
	private String securityID;
	private String tradeID;
	
	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(this.securityID);
		strBuf.append("~");
		strBuf.append(this.tradeID);
		strBuf.append("~");
		return strBuf.toString();
	}
	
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

}
