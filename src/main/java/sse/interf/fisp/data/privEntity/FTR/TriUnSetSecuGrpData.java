/*
 * Plain holder for a security ID, order quantity, margin account ID and assurance amount, each set
 * and read through accessors. No message string is built here, and the assurance amount is
 * supplied by the caller rather than looked up from the security and quantity.
 */
package sse.interf.fisp.data.privEntity.FTR;

public class TriUnSetSecuGrpData {

	/**
	 * 证券号码
	 */
	private String securityID;			

	/**
	 * 订单数量
	 */
	private long orderQty;			
	
	/**
	 * 保证金账户号
	 */
	private String specAccountID;		
	
	/**
	 * 保证金金额
	 */
	private String assurePrice;			
	
	public String getSecurityID() {
		return securityID;
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

	public long getOrderQty() {
		return orderQty;
	}

	public void setOrderQty(long orderQty) {
		this.orderQty = orderQty;
	}

	public String getSpecAccountID() {
		return specAccountID;
	}

	public void setSpecAccountID(String specAccountID) {
		this.specAccountID = specAccountID;
	}

	public String getAssurePrice() {
		return assurePrice;
	}

	public void setAssurePrice(String assurePrice) {
		this.assurePrice = assurePrice;
	}

	
	
}
