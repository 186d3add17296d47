/*
 * Holds a security ID and a quote ID, and getMsg joins them as securityID~quoteID, always in that
 * order.
 */
package sse.interf.fisp.data.privEntity.FCO;

/**
 * 用户排队申报-上海国债-国债竞价平台-国债买回撤单
 * 
 *
 */
public class CallOptionCanData {
	/**
	 * 证券代码
	 */
	private String securityID;
	/**
	 * 报价号
	 */
	private String quoteID;
	/**
	 * 取出消息体串
	 * @return
	 */
	public String getMsg() {
		StringBuffer strBuf=new StringBuffer();
		// Unset fields are appended as the text null, so an object with nothing set yields
		// null~null.
		strBuf.append(securityID).append("~");
		strBuf.append(quoteID);
		return strBuf.toString();
	}
	public String getSecurityID() {
		return securityID;
	}
	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}
	public String getQuoteID() {
		return quoteID;
	}
	public void setQuoteID(String quoteID) {
		this.quoteID = quoteID;
	}
	
}
