/*
 * Holds a security code and original intent number and joins them into a tilde-delimited cancel
 * message.
 */
package sse.interf.fisp.data.privEntity.FPR;

/**
 * 意向撤单
 */
public class IntentCancelData {
	/**
	 * 证券代码
	 */
	private String securityID;
	/**
	 * 原意向编号
	 */
	private String quoteId;
	
	/**
	 * 拼接交易核心撤单消息
	 */
	public String getMsg() {
		// Each value is followed by a tilde, so the string ends with one; a null field is written
		// as the text null.
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID).append("~");
		strBuf.append(quoteId).append("~");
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
