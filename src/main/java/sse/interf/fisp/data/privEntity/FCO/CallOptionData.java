/*
 * Gathers five order values through setters, and getMsg emits them as one tilde-separated string
 * in this order: securityID, orderQty, partyID5, partyID1, reffID. No field is checked or
 * converted before output.
 */
package sse.interf.fisp.data.privEntity.FCO;

/**
 * 用户排队申报-上海国债-国债竞价平台-国债买回申报
 * 
 *
 */
public class CallOptionData {
	/**
	 * 证券代码
	 */
	private String securityID;
	/**
	 * 申报数量
	 */
	private long orderQty;
	/**
	 * 保留字段
	 */
	private String partyID5;
	/**
	 * 会员代码
	 */
	private String partyID1;
	/**
	 * 定向报价的参考号
	 */
	private String reffID;
	
	/**
	 * 取出消息体串
	 * @return
	 */
	public String getMsg() {
		StringBuffer strBuf=new StringBuffer();
		strBuf.append(securityID).append("~");
		// The long quantity prints as decimal digits and is 0 if never set. For example, with only
		// the ID 010107 set, the message is 010107~0~null~null~null.
		strBuf.append(orderQty).append("~");
		strBuf.append(partyID5).append("~");
		strBuf.append(partyID1).append("~");
		strBuf.append(reffID);
		return strBuf.toString();
	}
	
	public String getSecurityID() {
		return securityID;
	}
	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}
	
	public String getPartyID5() {
		return partyID5;
	}
	public void setPartyID5(String partyID5) {
		this.partyID5 = partyID5;
	}
	public String getPartyID1() {
		return partyID1;
	}
	public void setPartyID1(String partyID1) {
		this.partyID1 = partyID1;
	}
	
	public long getOrderQty() {
		return orderQty;
	}
	public void setOrderQty(long orderQty) {
		this.orderQty = orderQty;
	}
	public String getReffID() {
		return reffID;
	}
	public void setReffID(String reffID) {
		this.reffID = reffID;
	}
}
