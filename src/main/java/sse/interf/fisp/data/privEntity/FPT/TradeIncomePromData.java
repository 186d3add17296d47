/*
 * Carries the fields of one offer request and flattens them in getMsg into a single string in
 * which every field ends with '~'. setSide turns the incoming codes '1' and '2' into 'B' and 'S',
 * and getMsg writes that letter. The other setters store their values as given, with no checks.
 */
package sse.interf.fisp.data.privEntity.FPT;

import java.math.BigDecimal;

/**
 * @类描述 ：到期报盘申请实体类
 */
public class TradeIncomePromData {
	/* 证券代码 */
	private String securityID;
	/* 交易商代码 */
	private String partyID5;
	/* 交易员 */
	private String partyID1;
	/* 买卖标志 */
	private char side;
	/* 数量 */
	private long orderQty;
	/* 限价 */
	private BigDecimal price;
	/* 成交参考指标 */
	private String reffID;
	/* 交易账号 */
	private String cfetsAccountInfo;
	/* 交易账号 */
	private String partyID102;
	/* 确认编号 */
	private String confirmID;
	/* 清算速度 */
	private char settlementType;

	public String getMsg() {
		// Fields are written in a fixed order that differs from the declaration order: securityID,
		// side, orderQty, price, partyID1, partyID5, partyID102, confirmID, reffID,
		// cfetsAccountInfo, settlementType. Moving an append changes the message layout. A null
		// String or price is written as the text "null", and every field, the last one included,
		// is followed by '~'.
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(side);
		strBuf.append("~");
		strBuf.append(orderQty);
		strBuf.append("~");
		strBuf.append(price);
		strBuf.append("~");
		strBuf.append(partyID1);
		strBuf.append("~");
		strBuf.append(partyID5);
		strBuf.append("~");
		strBuf.append(partyID102);
		strBuf.append("~");
		strBuf.append(confirmID);
		strBuf.append("~");
		strBuf.append(reffID);
		strBuf.append("~");
		strBuf.append(cfetsAccountInfo);
		strBuf.append("~");
		// A char field that was never set contributes the character with value zero, not an empty
		// slot.
		strBuf.append(settlementType);
		strBuf.append("~");
		return strBuf.toString();
	}

	/**
	 * @return 证券代码
	 */
	public String getSecurityID() {
		return securityID;
	}

	/**
	 * @param 证券代码
	 */
	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

	/**
	 * @return 交易商代码
	 */
	public String getPartyID5() {
		return partyID5;
	}

	/**
	 * @param 交易商代码
	 */
	public void setPartyID5(String partyID5) {
		this.partyID5 = partyID5;
	}

	/**
	 * @return 交易员
	 */
	public String getPartyID1() {
		return partyID1;
	}

	/**
	 * @param 交易员
	 */
	public void setPartyID1(String partyID1) {
		this.partyID1 = partyID1;
	}

	/**
	 * @return 买卖标志
	 */
	public char getSide() {
		return side;
	}

	/**
	 * @param 买卖标志
	 */
	public void setSide(char side) {
		// Only '1' becomes 'B' and only '2' becomes 'S'. Any other argument is ignored and the
		// previous side is kept, which is the char value zero until a valid code arrives.
		if ('1' == side) {
			this.side = 'B';
		} else if ('2' == side) {
			this.side = 'S';
		}

	}

	/**
	 * @return 数量
	 */
	public long getOrderQty() {
		return orderQty;
	}

	/**
	 * @param 数量
	 */
	public void setOrderQty(long orderQty) {
		this.orderQty = orderQty;
	}

	/**
	 * @return 限价
	 */
	public BigDecimal getPrice() {
		return price;
	}

	/**
	 * @param 限价
	 */
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	/**
	 * @return 交易账号
	 */
	public String getPartyID102() {
		return partyID102;
	}

	/**
	 * @param 交易账号
	 */
	public void setPartyID102(String partyID102) {
		this.partyID102 = partyID102;
	}

	/**
	 * @return 确认编号
	 */
	public String getConfirmID() {
		return confirmID;
	}

	/**
	 * @param 确认编号
	 */
	public void setConfirmID(String confirmID) {
		this.confirmID = confirmID;
	}

	/**
	 * @return 成交参考指标
	 */
	public String getReffID() {
		return reffID;
	}

	/**
	 * @param 成交参考指标
	 */
	public void setReffID(String reffID) {
		this.reffID = reffID;
	}

	/**
	 * @return 交易账号
	 */
	public String getCfetsAccountInfo() {
		return cfetsAccountInfo;
	}

	/**
	 * @param 交易账号
	 */
	public void setCfetsAccountInfo(String cfetsAccountInfo) {
		this.cfetsAccountInfo = cfetsAccountInfo;
	}

	/**
	 * @return 清算速度
	 */
	public char getSettlementType() {
		return settlementType;
	}

	/**
	 * @param 清算速度
	 */
	public void setSettlementType(char settlementType) {
		this.settlementType = settlementType;
	}

}
