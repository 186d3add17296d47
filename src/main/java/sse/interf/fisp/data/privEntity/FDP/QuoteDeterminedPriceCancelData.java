/*
 * Holds a security ID and a quote ID, and getMsg joins them as securityID~quoteId.
 */
package sse.interf.fisp.data.privEntity.FDP;

/**
 * 用户排队申报-定价买卖-撤单
 * 
 *
 */
public class QuoteDeterminedPriceCancelData {
	/**
	 * 证券代码
	 */
	private String securityID;
	/**
	 * 报价号
	 */
	private String quoteId;
	/**
	 * 取出消息体串
	 * @return
	 */
	public String getMsg() {
		StringBuffer strBuf=new StringBuffer();
		// Nothing is checked here: null fields print as null, so 600000 with no quote gives
		// 600000~null.
		strBuf.append(securityID).append("~");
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
