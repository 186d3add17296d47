/*
 * Collects seven order values through setters, and getMsg renders them as one tilde-separated
 * string in a fixed field order. setSide turns the code 1 or 2 into B or S before storing it, so
 * the message carries that letter. If no valid code was ever given, the message carries the unset
 * char instead.
 */
package sse.interf.fisp.data.privEntity.FBT;

/**
 * 用户排队申报-债券-转托管（定向）
 * 
 *
 */
public class BonTranData {
	/**
	 * 证券代码
	 */
	private String securityID;
	/**
	 * 转托管数量
	 */
	private long orderQty;
	/**
	 * 发行方帐户
	 */
	private String partyID5;
	/**
	 * 购买方帐户
	 */
	private String partyID1;
	/**
	 * 转入转出标志
	 */
	private char side;
	/**
	 * 报盘方席位
	 */
	private String partyID28;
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
		// The long quantity prints as plain digits, so 500 becomes 500, and an unset quantity
		// appears as 0.
		strBuf.append(orderQty).append("~");
		strBuf.append(partyID5).append("~");
		strBuf.append(partyID1).append("~");
		// If setSide never received 1 or 2, side keeps the char default, and a NUL character is
		// written between the tildes.
		strBuf.append(side).append("~");
		strBuf.append(partyID28).append("~");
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
	public char getSide() {
		return side;
	}
	public void setSide(char side) {
		if ('1'==side){
			this.side = 'B';
		} else if('2'==side) {
			this.side = 'S';
		}
	}
	public long getOrderQty() {
		return orderQty;
	}
	public void setOrderQty(long orderQty) {
		this.orderQty = orderQty;
	}
	public String getPartyID28() {
		return partyID28;
	}
	public void setPartyID28(String partyID28) {
		this.partyID28 = partyID28;
	}
	public String getReffID() {
		return reffID;
	}
	public void setReffID(String reffID) {
		this.reffID = reffID;
	}
}
