/*
 * Holds one pledged-bond row for QuoteFistData and renders it with "`" between its seven fields.
 * This separator is distinct from the "~" and "*" the parent record uses around the rows.
 */
package sse.interf.fisp.data.privEntity.FPR;

import java.math.BigDecimal;

/**
 *质押券信息
 */

public class QuoteFistGroupData {

 	//证券代码（SecurityID）
    private String securityID;
	//质押库券量（OrderQty）
	private long orderQty;
	//合约乘数（ContractMultiplier）
	private BigDecimal contractMultiplier;
	//数量（TotalValueTraded）
	private BigDecimal totalValueTraded;
	//累计利息（AccruedInterestAmt）
	private BigDecimal accruedInterestAmt;
	//实时结算成交金额（SettlCurrAmt）
	private BigDecimal settlCurrAmt;
	//拆分数量（LastQty）
	private long lastQty;
	



	/**
	 * The order of these appends is the row layout: securityID, orderQty, contractMultiplier,
	 * totalValueTraded, accruedInterestAmt, settlCurrAmt, lastQty. For example, "A1", 10, 1, 1000,
	 * 0, 1000 and 5 give A1`10`1`1000`0`1000`5. A null BigDecimal becomes the text null and an
	 * unset long becomes 0.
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

   	public BigDecimal getSettlCurrAmt() {
 		return settlCurrAmt;
 	}

 	public void setSettlCurrAmt(BigDecimal settlCurrAmt) {
 		this.settlCurrAmt = settlCurrAmt;
 	}

   	public long getLastQty() {
 		return lastQty;
 	}

 	public void setLastQty(long lastQty) {
 		this.lastQty = lastQty;
 	}

}
