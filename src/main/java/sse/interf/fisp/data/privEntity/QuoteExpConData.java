/*
 * Holds the initiator's quote (35=S) for repaying a pledged repo at maturity: contract reference,
 * side, price, term, seats, the three settlement dates and the amounts. getMsg turns it into one
 * tilde-separated string. Values are filled in through setters with no checks, and only setSide
 * translates its input. getMsg reads the current field values each time it is called, so it can be
 * called again after any setter.
 */
package sse.interf.fisp.data.privEntity;

import java.math.BigDecimal;

public class QuoteExpConData {

	/**
	 * 债券到期还本付息发起方报价(上交所质押式交易)(35=S)
	 */
	// 债券代码 Tag:48 Type:172
	private String securityID;
	
	// 原始交易日期 Tag:64 Type:172
	private String origTradeDate;
	
	// 合同号 Tag:41 Type:040
	private int execRefID;
	
	// 买卖标识 Tag:54 Type:173
	private char side;
	
	// 执行收益率/价格 Tag:44 Type:022
	private BigDecimal price;
	
	// 回购品种 Tag:2426 Type:053
	private int repurchaseTerm;
	
	// 买方席位号 Tag:6 Type:172
	private String partyID6;
	
	// 卖方席位号 Tag:4 Type:172
	private String partyID4;
	
	// 质押券处理 Tag:3 Type:421
	private String partyID3;
	
	// 首次结算日 Tag:64 Type:122
	private String settlDate;
	
	// 期满到期日 Tag:75 Type:122
	private String maturityDate;
	
	// 购回交割日 Tag:193 Type:122
	private String settlDate2;
	
	// 标的债券剩余计息天数 Tag:2128 Type:053
	private int uAInterestAccrualDays;
	
	// 回购金额 Tag:155 Type:026
	private BigDecimal totalValueTraded;
	
	// 回购价格 Tag:155 Type:023
	private double settlCurrAmt;
	
	// 利息 Tag:159 Type:026
	private BigDecimal accruedInterestAmt;
	
	// 申报数量 Tag:152 Type:026
	private BigDecimal orderQty2;
	
	// 份额 Tag:231 Type:022
	private BigDecimal contractMultiplier;
	
	// 执行方式 Tag:529 Type:020
	private String orderRestrictions;
	
	// 备注 Tag:58 Type:141
	private String text;
	
	// 回购交易参考号CG_RP Tag:CG_RP Type:172
	private String reffID;

	/**
	 * Emits 21 values joined by "~", with no separator at either end, in the order below. The
	 * order must stay fixed, since a value is identified only by its position. Unset String and
	 * BigDecimal fields appear as "null", unset ints as 0 and the unset double as 0.0.
	 */
	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(origTradeDate);
		strBuf.append("~");
		strBuf.append(execRefID);
		strBuf.append("~");
		strBuf.append(side);
		strBuf.append("~");
		strBuf.append(price);
		strBuf.append("~");
		strBuf.append(repurchaseTerm);
		strBuf.append("~");
		strBuf.append(partyID6);
		strBuf.append("~");
		strBuf.append(partyID4);
		strBuf.append("~");
		strBuf.append(partyID3);
		strBuf.append("~");
		// The three dates are plain strings written as given. Nothing checks their format or that
		// settlDate comes before maturityDate and settlDate2.
		strBuf.append(settlDate);
		strBuf.append("~");
		strBuf.append(maturityDate);
		strBuf.append("~");
		strBuf.append(settlDate2);
		strBuf.append("~");
		strBuf.append(uAInterestAccrualDays);
		strBuf.append("~");
		// totalValueTraded and settlCurrAmt sit side by side but have different types. The
		// BigDecimal keeps its scale, for example 100.50. The double goes through Double.toString,
		// so 100.5 prints as "100.5" and 12345678 as "1.2345678E7".
		strBuf.append(totalValueTraded);
		strBuf.append("~");
		strBuf.append(settlCurrAmt);
		strBuf.append("~");
		strBuf.append(accruedInterestAmt);
		strBuf.append("~");
		// orderQty2 is a BigDecimal, so the declared quantity may carry a fractional part or a
		// scale, unlike the long quantities in the other quote classes.
		strBuf.append(orderQty2);
		strBuf.append("~");
		strBuf.append(contractMultiplier);
		strBuf.append("~");
		strBuf.append(orderRestrictions);
		strBuf.append("~");
		// text is appended without escaping, so a "~" in the remark would add a field before
		// reffID.
		strBuf.append(text);
		strBuf.append("~");
		strBuf.append(reffID);
		return strBuf.toString();
	}

	public String getSecurityID() {
		return securityID;
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

	public String getOrigTradeDate() {
		return origTradeDate;
	}

	public void setOrigTradeDate(String origTradeDate) {
		this.origTradeDate = origTradeDate;
	}

	public int getExecRefID() {
		return execRefID;
	}

	public void setExecRefID(int execRefID) {
		this.execRefID = execRefID;
	}

	public char getSide() {
		return side;
	}

	// 1 -> B(买), 2 -> S(卖), 其他值不改变
	public void setSide(char side) {
		if ('1' == side) {
			this.side = 'B';
		} else if ('2' == side) {
			this.side = 'S';
		}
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

	public String getPartyID6() {
		return partyID6;
	}

	public void setPartyID6(String partyID6) {
		this.partyID6 = partyID6;
	}

	public String getPartyID4() {
		return partyID4;
	}

	public void setPartyID4(String partyID4) {
		this.partyID4 = partyID4;
	}

	public String getPartyID3() {
		return partyID3;
	}

	public void setPartyID3(String partyID3) {
		this.partyID3 = partyID3;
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

	public BigDecimal getTotalValueTraded() {
		return totalValueTraded;
	}

	public void setTotalValueTraded(BigDecimal totalValueTraded) {
		this.totalValueTraded = totalValueTraded;
	}

	public double getSettlCurrAmt() {
		return settlCurrAmt;
	}

	public void setSettlCurrAmt(double settlCurrAmt) {
		this.settlCurrAmt = settlCurrAmt;
	}

	public BigDecimal getAccruedInterestAmt() {
		return accruedInterestAmt;
	}

	public void setAccruedInterestAmt(BigDecimal accruedInterestAmt) {
		this.accruedInterestAmt = accruedInterestAmt;
	}

	public BigDecimal getOrderQty2() {
		return orderQty2;
	}

	public void setOrderQty2(BigDecimal orderQty2) {
		this.orderQty2 = orderQty2;
	}

	public BigDecimal getContractMultiplier() {
		return contractMultiplier;
	}

	public void setContractMultiplier(BigDecimal contractMultiplier) {
		this.contractMultiplier = contractMultiplier;
	}

	public String getOrderRestrictions() {
		return orderRestrictions;
	}

	public void setOrderRestrictions(String orderRestrictions) {
		this.orderRestrictions = orderRestrictions;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getReffID() {
		return reffID;
	}

	public void setReffID(String reffID) {
		this.reffID = reffID;
	}
}
