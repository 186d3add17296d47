/*
 * Holds the fields of an early-termination quote (35=S) for a repo contract, filled through
 * setters and flattened by getMsg into one tilde-separated string. Callers set the values they
 * have and then call getMsg. No field is checked anywhere, and every setter except setSide stores
 * exactly what it receives.
 */
package sse.interf.fisp.data.privEntity;

import java.math.BigDecimal;

/**
 * 提前终止报价(35=S)
 */
public class QuoteAdvanEndData {
	// 债券代码
	// Tag:48
	// Type:172
	private String securityID;

	// 原始交易日期
	// Tag:64
	// Type:172
	private String origTradeDate;

	// 合同号
	// Tag:41
	// Type:040
	private int execRefID;

	// 成交金额
	// Tag:155
	// Type:023
	private BigDecimal totalValueTraded;

	// 买方席位号
	// Tag:102
	// Type:172
	private String partyID102;

	// 买卖标识
	// Tag:54
	// Type:173
	private char side;

	// 卖方席位号
	// Tag:5
	// Type:172
	private String partyID5;

	// 投资者账号(卖方)
	// Tag:1
	// Type:421
	private String partyID1;

	// 备注(提前到期确认为：AdvanEnd，提前到期取消为：AdvanCancel)
	// Tag:58
	// Type:141
	private String text;

	// 起息日
	// Tag:64
	// Type:122
	private String SettlDate;

	// 回购品种
	// Tag:Tag2426
	// Type:053
	private int repurchaseTerm;

	// 标的债券剩余计息天数
	// Tag:2128
	// Type:053
	private int uAInterestAccrualDays;

	// 执行收益率/价格
	// Tag:44
	// Type:022
	private BigDecimal price;

	// 利息
	// Tag:159
	// Type:026
	private BigDecimal accruedInterestAmt;

	// 回购交易参考号 CG_RP
	// Tag:CG_RP
	// Type:172
	private String reffID;

	/**
	 * Appends the 15 fields in a fixed order with "~" between them and none at either end, so a
	 * value is identified only by its position. Unset String and BigDecimal fields come out as the
	 * text "null" and unset int fields as 0. BigDecimal keeps its scale, so an amount of 100.50
	 * appears as "100.50".
	 */
	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(origTradeDate);
		strBuf.append("~");
		strBuf.append(execRefID);
		strBuf.append("~");
		// totalValueTraded is written through BigDecimal.toString, which can use exponent form for
		// some scales: new BigDecimal("1E+3") is written as "1E+3", not "1000".
		strBuf.append(totalValueTraded);
		strBuf.append("~");
		strBuf.append(partyID102);
		strBuf.append("~");
		strBuf.append(side);
		strBuf.append("~");
		strBuf.append(partyID5);
		strBuf.append("~");
		strBuf.append(partyID1);
		strBuf.append("~");
		// text is appended without escaping, so a "~" inside the remark would shift every later
		// field one position to the right.
		strBuf.append(text);
		strBuf.append("~");
		strBuf.append(SettlDate);
		strBuf.append("~");
		strBuf.append(repurchaseTerm);
		strBuf.append("~");
		strBuf.append(uAInterestAccrualDays);
		strBuf.append("~");
		strBuf.append(price);
		strBuf.append("~");
		strBuf.append(accruedInterestAmt);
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

	public BigDecimal getTotalValueTraded() {
		return totalValueTraded;
	}

	public void setTotalValueTraded(BigDecimal totalValueTraded) {
		this.totalValueTraded = totalValueTraded;
	}

	public String getPartyID102() {
		return partyID102;
	}

	public void setPartyID102(String partyID102) {
		this.partyID102 = partyID102;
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

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getSettlDate() {
		return SettlDate;
	}

	public void setSettlDate(String settlDate) {
		SettlDate = settlDate;
	}

	public int getRepurchaseTerm() {
		return repurchaseTerm;
	}

	public void setRepurchaseTerm(int repurchaseTerm) {
		this.repurchaseTerm = repurchaseTerm;
	}

	public int getuAInterestAccrualDays() {
		return uAInterestAccrualDays;
	}

	public void setuAInterestAccrualDays(int uAInterestAccrualDays) {
		this.uAInterestAccrualDays = uAInterestAccrualDays;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getAccruedInterestAmt() {
		return accruedInterestAmt;
	}

	public void setAccruedInterestAmt(BigDecimal accruedInterestAmt) {
		this.accruedInterestAmt = accruedInterestAmt;
	}

	public String getReffID() {
		return reffID;
	}

	public void setReffID(String reffID) {
		this.reffID = reffID;
	}

}
