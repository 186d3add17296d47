/*
 * Holds a security ID and a quote ID and joins them into one tilde-separated message body with
 * getMsg, once the setters have filled both fields.
 */
package sse.interf.fisp.data.privEntity.FBT;

/**
 * 用户排队申报-债券-转托管（定向）-撤单
 * 
 *
 */
public class BonTranCanData {
	/**
	 * 证券代码
	 */
	private String securityID;
	/**
	 * 原定向报价编号
	 */
	private String quoteID;
	/**
	 * 取出消息体串
	 * @return
	 */
	public String getMsg() {
		StringBuffer strBuf=new StringBuffer();
		// A null field is written as the text null. For example, 019547 and Q1 give 019547~Q1.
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
