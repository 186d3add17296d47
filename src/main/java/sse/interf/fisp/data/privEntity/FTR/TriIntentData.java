/*
 * Collects the fields of a collateral trade request and serializes them in getMsg into one
 * '~'-separated string, with the basket list flattened by initGroupMsg. setSide turns the codes
 * '1' and '2' into 'B' and 'S', and that letter later picks which pair of party fields is written.
 * setRepurchaseTerm also copies the term into the accrual-days field, so the order of those two
 * setters matters.
 */
package sse.interf.fisp.data.privEntity.FTR;

import java.math.BigDecimal;
import java.util.List;

/**
 * @类描述 ：担保品交易实体类
 */
public class TriIntentData {
	/* 买卖标志 */
	private char side;
	/* 价格 */
	private BigDecimal price;
	/* 回购期限 */
	private int repurchaseTerm;
	/* 作为基础资产的合约数量 */
	private BigDecimal totalValueTraded;
	/* 作为基础资产的合约上应计利息天数 */
	private int uAInterestAccrualDays;
	/**
	 * Has no description; getMsg sends it only when side is 'B', just before partyID106.
	 */
	private String partyID107;
	/* 抵押品清单要求 */
	private String partyID106;
	/* 交易商代码 */
	private String partyID5;
	/* 交易员 */
	private String partyID1;
	/* 篮子数量 */
	private int basketCount;
	/* 成交参考指标 */
	private String reffId;
	/* 组篮子分组列表 */
	private List<TriNoBasketGrpData> triNoBaskGrpDataList;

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
		// Only '1' and '2' are mapped. Any other code leaves side unchanged, which is the char
		// value zero if it was never set.
		if ('1' == side) {
			this.side = 'B';
		} else if ('2' == side) {
			this.side = 'S';
		}
	}

	/**
	 * @return 价格
	 */
	public BigDecimal getPrice() {
		return price;
	}

	/**
	 * @param 价格
	 */
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	/**
	 * @return 回购期限
	 */
	public int getRepurchaseTerm() {
		return repurchaseTerm;
	}

	/**
	 * @param 回购期限
	 */
	public void setRepurchaseTerm(int repurchaseTerm) {
		// The accrual days default to the term, so a term of 7 gives 7 for both fields. To send a
		// different day count, call setuAInterestAccrualDays after this setter; a value set before
		// it is overwritten here.
		uAInterestAccrualDays = repurchaseTerm;
		this.repurchaseTerm = repurchaseTerm;
	}

	/**
	 * @return 作为基础资产的合约上应计利息天数
	 */
	public int getuAInterestAccrualDays() {
		return uAInterestAccrualDays;
	}

	/**
	 * @param 作为基础资产的合约上应计利息天数
	 */
	public void setuAInterestAccrualDays(int uAInterestAccrualDays) {
		this.uAInterestAccrualDays = uAInterestAccrualDays;
	}

	/**
	 * @return 作为基础资产的合约数量
	 */
	public BigDecimal getTotalValueTraded() {
		return totalValueTraded;
	}

	/**
	 * @param 作为基础资产的合约数量
	 */
	public void setTotalValueTraded(BigDecimal totalValueTraded) {
		this.totalValueTraded = totalValueTraded;
	}

	/**
	 * @return 成交参考指标
	 */
	public String getReffId() {
		return reffId;
	}

	/**
	 * @param 成交参考指标
	 */
	public void setReffId(String reffId) {
		this.reffId = reffId;
	}

	public String getPartyID107() {
		return partyID107;
	}

	public void setPartyID107(String partyID107) {
		this.partyID107 = partyID107;
	}

	/**
	 * @return 抵押品清单要求
	 */
	public String getPartyID106() {
		return partyID106;
	}

	/**
	 * @param 抵押品清单要求
	 */
	public void setPartyID106(String partyID106) {
		this.partyID106 = partyID106;
	}

	/**
	 * @return 篮子数量
	 */
	public int getBasketCount() {
		return basketCount;
	}

	/**
	 * @param 篮子数量
	 */
	public void setBasketCount(int basketCount) {
		this.basketCount = basketCount;
	}

	/**
	 * @return 组篮子分组列表
	 */
	public List<TriNoBasketGrpData> getTriNoBaskGrpDataList() {
		return triNoBaskGrpDataList;
	}

	/**
	 * @param 组篮子分组列表
	 */
	public void setTriNoBaskGrpDataList(List<TriNoBasketGrpData> triNoBaskGrpDataList) {
		this.triNoBaskGrpDataList = triNoBaskGrpDataList;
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

	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(side);
		strBuf.append("~");
		strBuf.append(price);
		strBuf.append("~");
		strBuf.append(repurchaseTerm);
		strBuf.append("~");
		strBuf.append(totalValueTraded);
		strBuf.append("~");
		strBuf.append(uAInterestAccrualDays);
		strBuf.append("~");
		// A buy side writes partyID107 and then partyID106. Every other side, an unset one
		// included, writes partyID5 and then partyID1.
		if (side == 'B') {
			strBuf.append(partyID107);
			strBuf.append("~");
			strBuf.append(partyID106);
		} else {
			strBuf.append(partyID5);
			strBuf.append("~");
			strBuf.append(partyID1);
		}
		strBuf.append("~");
		// basketCount is written as stored and is not checked against the size of
		// triNoBaskGrpDataList.
		strBuf.append(basketCount);
		strBuf.append("~");
		strBuf.append(initGroupMsg());
		strBuf.append("~");
		// reffId ends the message with no trailing '~'.
		strBuf.append(reffId);
		return strBuf.toString();
	}

	/**
	 * 分组篮子消息拼装
	 * 
	 * @return 分组篮子消息
	 */
	public String initGroupMsg() {
		StringBuffer strBuf = new StringBuffer();
		// Each basket is followed by a comma, so baskets "A" and "B" give "A,B,". An empty list
		// gives "", and a null list throws NullPointerException, so the list must be set before
		// getMsg is called.
		for (TriNoBasketGrpData tnbgd : triNoBaskGrpDataList) {
			strBuf.append(tnbgd.getBasket());
			strBuf.append(",");
		}
		return strBuf.toString();
	}

}
