/*
 * Holds one collateral bond row of a pledged-repo first quote: its quantity, share amount,
 * entrusted amount, conversion ratio, financing amount and standard bond quantity. getMsg joins
 * the row's values with backticks. QuoteFistData.initGroupMsg places each row's string in its row
 * block and appends "*" after it.
 */
package sse.interf.fisp.data.privEntity;

import java.math.BigDecimal;

public class QuoteFistGroupData {

	/**
	 * 上交所质押式回购首次报价
	 */
	// 债券代码
	// Tag:48
	// Type:172
	private String securityID;
	
	// 申报数量（整数）
	// Tag:38
	// Type:064
	private long orderQty;
	
	// 份额
	// Tag:231
	// Type:022
	private BigDecimal contractMultiplier;
	
	// 委托金额
	// Tag:31
	// Type:026
	private BigDecimal totalValueTraded;
	
	// 当券折算比率
	// Tag:511
	// Type:026
	private BigDecimal accruedInterestAmt;
	
	// 融资金额
	// Tag:155
	// Type:023
	private double settlCurrAmt;
	
	// 标券数量
	// Tag:32
	// Type:064
	private long lastQty;

	/**
	 * Writes seven values separated by "`" with no trailing separator, so a row contains no "~" or
	 * "*" unless securityID does. orderQty and lastQty print as plain digits and the BigDecimals
	 * keep their scale. settlCurrAmt goes through Double.toString, so 500000 becomes "500000.0".
	 */
	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
		strBuf.append("`");
		strBuf.append(orderQty);
		strBuf.append("`");
		strBuf.append(contractMultiplier);
		strBuf.append("`");
		strBuf.append(totalValueTraded);
		strBuf.append("`");
		strBuf.append(accruedInterestAmt);
		strBuf.append("`");
		strBuf.append(settlCurrAmt);
		strBuf.append("`");
		strBuf.append(lastQty);
		return strBuf.toString();
	}
	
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

	public BigDecimal getAccruedInterestAmt() {
		return accruedInterestAmt;
	}

	public void setAccruedInterestAmt(BigDecimal accruedInterestAmt) {
		this.accruedInterestAmt = accruedInterestAmt;
	}

	public double getSettlCurrAmt() {
		return settlCurrAmt;
	}

	public void setSettlCurrAmt(double settlCurrAmt) {
		this.settlCurrAmt = settlCurrAmt;
	}

	public long getLastQty() {
		return lastQty;
	}

	public void setLastQty(long lastQty) {
		this.lastQty = lastQty;
	}

}
