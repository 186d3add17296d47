/*
 * Stores twelve quote values and renders them through getMsg as one tilde-separated string. The
 * output order differs from the declaration order: quantity and both prices come right after the
 * ID, and partyID1 comes before partyID5. setPreTradeAnonymity maps an int to Y or N, and
 * setOrderRestrictions maps a string to Y or N. getPreTradeAnonymity maps the stored char back to
 * 1 or 0.
 */
package sse.interf.fisp.data.privEntity.FDP;

import java.math.BigDecimal;

/**
 * 用户排队申报-定价买卖
 * 
 *
 */
public class QuoteDeterminedPriceData {
	/**
	 * 证券代码
	 */
	private String securityID;
	/**
	 * 席位号
	 */
	private String partyID5;
	/**
	 * 会员号
	 */
	private String partyID1;
	/**
	 * 交易匿名标志
	 */
	private char preTradeAnonymity;
	/**
	 * 指令限制
	 */
	private char orderRestrictions;
	/**
	 * 基础券数量
	 */
	private long orderQty;
	/**
	 * 实际成交数量
	 */
	private long lastQty;
	/**
	 * 卖方债价格
	 */
	private BigDecimal price;
	/**
	 * 买方国债价格
	 */
	private BigDecimal price2;
	/**
	 * 被展示数量
	 */
	private long displayQty;
	/**
	 * 定向报价的参考号
	 */
	private String reffID;
	/**
	 * 结算速度
	 */
	private char settlementType;
	/**
	 * 取出消息体串
	 * @return
	 */
	public String getMsg() {
		StringBuffer strBuf=new StringBuffer();
		strBuf.append(securityID).append("~");
		strBuf.append(orderQty).append("~");
		// BigDecimal values are appended through toString, so 100.50 keeps its scale and prints as
		// 100.50. An unset price prints as null.
		strBuf.append(price).append("~");
		strBuf.append(price2).append("~");
		strBuf.append(lastQty).append("~");
		strBuf.append(displayQty).append("~");
		strBuf.append(partyID1).append("~");
		strBuf.append(partyID5).append("~");
		// The flags hold Y or N only after their setters have run. Before that they hold the char
		// default and print as a NUL character.
		strBuf.append(preTradeAnonymity).append("~");
		strBuf.append(orderRestrictions).append("~");
		strBuf.append(reffID).append("~");
		strBuf.append(settlementType);	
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
	public int getPreTradeAnonymity() {
		// Any stored value other than Y, including the unset default, reads back as 0.
		return 'Y' == preTradeAnonymity ? 1 : 0;
	}
	public void setPreTradeAnonymity(int preTradeAnonymity) {
		if(1 == preTradeAnonymity){
			this.preTradeAnonymity = 'Y';
		} else if(0 == preTradeAnonymity) {
			this.preTradeAnonymity = 'N';
		} else {
			// Every int other than 1 or 0, such as 2 or -1, is stored as N, the same as 0.
			this.preTradeAnonymity = 'N';
		}
	}
	public char getOrderRestrictions() {
		return orderRestrictions;
	}
	public void setOrderRestrictions(String orderRestrictions) {
		// Only the string 5 means Y, and every other string gives N. A null argument throws
		// NullPointerException, because equals is called on it.
		if(orderRestrictions.equals("5")){
			this.orderRestrictions = 'Y';
		} else if(orderRestrictions.equals("0")) {
			this.orderRestrictions = 'N';
		}else {
			this.orderRestrictions = 'N';
		}

	}
	public long getOrderQty() {
		return orderQty;
	}
	public void setOrderQty(long orderQty) {
		this.orderQty = orderQty;
	}
	
	public long getLastQty() {
		return lastQty;
	}
	public void setLastQty(long lastQty) {
		this.lastQty = lastQty;
	}
	
	public BigDecimal getPrice() {
		return price;
	}
	public void setPrice(BigDecimal price) {
		this.price = price;
	}
	public BigDecimal getPrice2() {
		return price2;
	}
	public void setPrice2(BigDecimal price2) {
		this.price2 = price2;
	}
	
	public long getDisplayQty() {
		return displayQty;
	}
	public void setDisplayQty(long displayQty) {
		this.displayQty = displayQty;
	}
	public String getReffID() {
		return reffID;
	}
	public void setReffID(String reffID) {
		this.reffID = reffID;
	}
	public char getSettlementType() {
		return settlementType;
	}
	public void setSettlementType(char settlementType) {
		this.settlementType = settlementType;
	}
}
