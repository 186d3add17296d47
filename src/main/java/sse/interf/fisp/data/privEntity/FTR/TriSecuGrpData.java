/*
 * Holds one security's order quantity with a ceiling price and an assurance amount, and joins the
 * four values into a backtick-separated message. The two prices are not passed in:
 * setOverheadPrice and setAssurePrice look them up through ToolUtil from fields already held. So
 * securityID, and for the assurance amount also orderQty, must be set before those two setters are
 * called.
 */
package sse.interf.fisp.data.privEntity.FTR;

import sse.interf.fisp.util.ToolUtil;

public class TriSecuGrpData {

	/**
	 * 证券号码
	 */
	private String		securityID;
	
	/**
	 * 订单数量
	 */
	private long		orderQty;
	
	/**
	 * 最高价格
	 */
	private String	 	overheadPrice;
	
	/**
	 * 保证金
	 */
	private String	 	assurePrice;
	
	/**
	 * 获得消息
	 * @return 消息
	 */
	public String getMsg()
	{
		// Fields are joined in declaration order with three backticks, and an unset price prints
		// as null; for example ID X1, quantity 10 and no price lookups give X1`10`null`null.
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
		strBuf.append("`");
		strBuf.append(orderQty);
		strBuf.append("`");
		strBuf.append(overheadPrice);
		strBuf.append("`");
		strBuf.append(assurePrice);
		
		return strBuf.toString();
	}

	/**
	 * 获得证券号码
	 * @return 证券号码
	 */
	public String getSecurityID() {
		return securityID;
	}

	/**
	 * 设置证券号码
	 * @param securityID
	 */
	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

	/**
	 * 获得订单数量
	 * @return 订单数量
	 */
	public long getOrderQty() {
		return orderQty;
	}

	/**
	 * 设置订单数量
	 * @param orderQty
	 */
	public void setOrderQty(long orderQty) {
		this.orderQty = orderQty;
	}

	/**
	 * 获得最高价格
	 * @return 最高价格
	 */
	public String getOverheadPrice() {
		return overheadPrice;
	}

	/**
	 * 设置最高价格
	 */
	public void setOverheadPrice() {
		overheadPrice = ToolUtil.getOverheadPrice(securityID);
	}

	/**
	 * 获得保证金
	 * @return 保证金
	 */
	public String getAssurePrice() {
		return assurePrice;
	}

	/**
	 * 设置保证金
	 */
	public void setAssurePrice() {
		assurePrice = ToolUtil.getAssurePrice(this.securityID, this.orderQty);
	}
	
}
