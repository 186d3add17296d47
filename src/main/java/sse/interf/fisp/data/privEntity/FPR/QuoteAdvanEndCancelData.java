/*
 * Holds a security ID and a quote ID and joins them into a single request string.
 */
package sse.interf.fisp.data.privEntity.FPR;

/**
 * <p>
 * Title: QuoteAdvanEndCancelData.java
 * </p>
 * <p>
 * Description: (提前终止撤销查询接口定义类)
 * </p>
 */
public class QuoteAdvanEndCancelData {
	private String securityID;
	private String quoteId;

	/**
	 * Joins securityID and quoteId with one "~" and no trailing separator, so "S1" and "Q1" give
	 * "S1~Q1"; an unset field is written as "null".
	 */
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
