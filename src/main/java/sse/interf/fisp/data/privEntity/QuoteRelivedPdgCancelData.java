/*
 * Carries the cancel (35=Z) of a closing-session trade quote as a bond code and a quote ID. getMsg
 * returns "securityID~quoteId", printing "null" for either value left unset.
 */
package sse.interf.fisp.data.privEntity;

public class QuoteRelivedPdgCancelData {

	/**
	 * 收盘交易取消报价(35=Z)
	 */
	// 债券代码 Tag:48 Type:172
	private String securityID;
	
	// 报价ID Tag:QuoteID Type:172
	private String quoteId;

	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(quoteId);
		return strBuf.toString();
	}
	
	public String getSecurityID() {
		return securityID;
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

	public String getQuoteId() {
		return quoteId;
	}

	public void setQuoteId(String quoteId) {
		this.quoteId = quoteId;
	}
}
