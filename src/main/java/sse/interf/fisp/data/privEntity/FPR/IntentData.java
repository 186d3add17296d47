/*
 * Carries the fields of an intent quotation and serializes them in a fixed order into one
 * tilde-separated message through getMsg. The side setter converts incoming digit codes to
 * letters, so getMsg emits 'B' or 'S' rather than the digit. Every other setter stores its value
 * as given, and numbers and decimals are written in their default string form.
 */
package sse.interf.fisp.data.privEntity.FPR;

import java.math.BigDecimal;

/**
 * 意向报价
 */
public class IntentData {
	
	/**
	 * 证券代码
	 */
	private String securityID;
	/**
	 * 买卖标志
	 */
	private char side;
	/**
	 * 拟成交数量
	 */
	private long lastQty;
	/**
	 * 拟清场数量
	 */
	private long orderQty;
	/**
	 * 买卖报价
	 */
	private BigDecimal price;
	/**
	 * 回购期限
	 */
	private int repurchaseTerm;
	/**
	 * 购回品种
	 */
	private String settlDate;
	/**
	 * 购回赎回日期
	 */
	private String maturityDate;
	/**
	 * 结算日期
	 */
	private String settlDate2;
	/**
	 * 计息天数
	 */
	private int uAInterestAccrualDays;
	/**
	 * 应计利息
	 */
	private BigDecimal accruedInterestAmt;
	/**
	 * 基础利率
	 */
	private BigDecimal contractMultiplier;
	/**
	 * 到期成交金额
	 */
	private BigDecimal totalValueTraded;
	/**
	 * 预期可成交金额
	 */
	private BigDecimal settlCurrAmt;
	/**
	 * 填报消息
	 */
	private String text;
	/**
	 * 交易员号码
	 */
	private String reffId;
	
	/**
	 * 拼接交易核心报价申报消息
	 */
	public String getMsg() {
		// Field order here is the message layout: sixteen values, each followed by a tilde except
		// reffId, so the string has fifteen separators and no trailing one, unlike the cancel
		// message. Null strings or decimals are written as null, and an unset side is written as
		// the zero character.
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID).append("~");
		strBuf.append(side).append("~");
		strBuf.append(lastQty).append("~");
		strBuf.append(orderQty).append("~");
		// BigDecimal values are appended through their toString, so a value such as 1E+3 keeps
		// that form instead of plain digits.
		strBuf.append(price).append("~");
		strBuf.append(repurchaseTerm).append("~");
		strBuf.append(settlDate).append("~");
		strBuf.append(maturityDate).append("~");
		strBuf.append(settlDate2).append("~");
		strBuf.append(uAInterestAccrualDays).append("~");
		strBuf.append(accruedInterestAmt).append("~");
		strBuf.append(contractMultiplier).append("~");
		strBuf.append(totalValueTraded).append("~");
		strBuf.append(settlCurrAmt).append("~");
		strBuf.append(text).append("~");
		strBuf.append(reffId);
		return strBuf.toString();
	}

	public String getSecurityID() {
		return securityID;
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

	/**
	 * Returns the already converted letter, not the digit that was passed to setSide.
	 */
	public char getSide() {
		return side;
	}

	public void setSide(char side) {
		// Translates the digit code: '1' becomes 'B' and '2' becomes 'S'; any other input leaves
		// the field unchanged, so a new object keeps the default zero character.
		if ('1' == side) {
			this.side = 'B';
		} else if ('2' == side) {
			this.side = 'S';
		}
	}

	public long getLastQty() {
		return lastQty;
	}

	public void setLastQty(long lastQty) {
		this.lastQty = lastQty;
	}

	public long getOrderQty() {
		return orderQty;
	}

	public void setOrderQty(long orderQty) {
		this.orderQty = orderQty;
	}


	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public int getRepurchaseTerm() {
		return repurchaseTerm;
	}

	public void setRepurchaseTerm(int repurchaseTerm) {
		this.repurchaseTerm = repurchaseTerm;
	}

	public String getSettlDate() {
		return settlDate;
	}

	public void setSettlDate(String settlDate) {
		this.settlDate = settlDate;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}

	public String getSettlDate2() {
		return settlDate2;
	}

	public void setSettlDate2(String settlDate2) {
		this.settlDate2 = settlDate2;
	}

	public int getuAInterestAccrualDays() {
		return uAInterestAccrualDays;
	}

	public void setuAInterestAccrualDays(int uAInterestAccrualDays) {
		this.uAInterestAccrualDays = uAInterestAccrualDays;
	}

	public BigDecimal getAccruedInterestAmt() {
		return accruedInterestAmt;
	}

	public void setAccruedInterestAmt(BigDecimal accruedInterestAmt) {
		this.accruedInterestAmt = accruedInterestAmt;
	}

	public BigDecimal getContractMultiplier() {
		return contractMultiplier;
	}

	public void setContractMultiplier(BigDecimal contractMultiplier) {
		this.contractMultiplier = contractMultiplier;
	}

	public BigDecimal getTotalValueTraded() {
		return totalValueTraded;
	}

	public void setTotalValueTraded(BigDecimal totalValueTraded) {
		this.totalValueTraded = totalValueTraded;
	}

	public BigDecimal getSettlCurrAmt() {
		return settlCurrAmt;
	}

	public void setSettlCurrAmt(BigDecimal settlCurrAmt) {
		this.settlCurrAmt = settlCurrAmt;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getReffId() {
		return reffId;
	}

	public void setReffId(String reffId) {
		this.reffId = reffId;
	}
	
}
