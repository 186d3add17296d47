/*
 * Holds a pledged-repo first quote made up of header fields, a list of collateral bond rows held
 * as QuoteFistGroupData, a remark and a quote ID, and flattens them into one string through
 * getMsg. Header values are joined by "~". The row list is rendered in place by initGroupMsg,
 * which asks each row for its own backtick-joined string and ends each one with "*". The two
 * settlement-speed fields start as "RTGS" and stay so unless their setters are called. The list
 * must be set before getMsg is called, since it is iterated directly.
 */
package sse.interf.fisp.data.privEntity;

import java.math.BigDecimal;
import java.util.List;

public class QuoteFistData {

	/**
	 * 质押式回购首次报价
	 */
	// 重复的组
	private List<QuoteFistGroupData> quoteFistGroupList;

	// 债券代码
	// Tag:48
	// Type:172
	private String securityID;

	// 买卖标识
	// Tag:54
	// Type:173
	private char side;

	// 执行收益率/价格
	// Tag:44
	// Type:022
	private BigDecimal price;

	// 回购品种
	// Tag:2426
	// Type:053
	private int repurchaseTerm;

	// 买方席位号
	// Tag:6
	// Type:172
	private String partyID6;

	// 卖方席位号
	// Tag:4
	// Type:172
	private String partyID4;

	// 质押券处理
	// Tag:3
	// Type:421
	private String partyID3;

	// 首次结算日
	// Tag:64
	// Type:122
	private String settlDate;

	// 期满到期日
	// Tag:75
	// Type:122
	private String maturityDate;

	// 购回交割日
	// Tag:193
	// Type:122
	private String settlDate2;

	// 标的债券剩余计息天数
	// Tag:2128
	// Type:053
	private int uAInterestAccrualDays;

	// 首次结算速度(默认RTGS)
	// Tag:2c93
	// Type:020
	private String scjs = "RTGS";

	// 到期结算速度(默认RTGS)
	// Tag:2c94
	// Type:020
	private String dqjs = "RTGS";

	// 数据行数（整数）
	// Tag:NoLegs
	// Type:053
	private int count;

	// 备注
	// Tag:58
	// Type:141
	private String text;

	// 质押回购报价ID CG_RP
	// Tag:CG_RP
	// Type:172
	private String quoteID;

	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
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
		strBuf.append(settlDate);
		strBuf.append("~");
		strBuf.append(maturityDate);
		strBuf.append("~");
		strBuf.append(settlDate2);
		strBuf.append("~");
		strBuf.append(uAInterestAccrualDays);
		strBuf.append("~");
		strBuf.append(scjs);
		strBuf.append("~");
		strBuf.append(dqjs);
		strBuf.append("~");
		// count is written as set. Nothing here derives it from, or compares it with, the size of
		// quoteFistGroupList.
		strBuf.append(count);
		strBuf.append("~");

		// The whole row block is a single "~"-separated segment. With rows r1 and r2 it reads
		// "r1*r2*". With an empty list it is empty, which leaves "~~" between count and text.
		strBuf.append(initGroupMsg());
		strBuf.append("~");

		strBuf.append(text);
		strBuf.append("~");
		strBuf.append(quoteID);
		return strBuf.toString();
	}
	
	// 每个组的报文后都跟一个 "*"
	public String initGroupMsg() {
		StringBuffer strBuf = new StringBuffer();
		// Rows come out in list iteration order, each followed by "*" including the last. A
		// for-each over a null list throws NullPointerException here.
		for (QuoteFistGroupData quoteFistGroup : quoteFistGroupList) {
			strBuf.append(quoteFistGroup.getMsg());
			strBuf.append("*");
		}
		return strBuf.toString();
	}

	public String getQuoteID() {
		return quoteID;
	}

	public void setQuoteID(String quoteID) {
		this.quoteID = quoteID;
	}

	public String getSecurityID() {
		return securityID;
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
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

	public String getScjs() {
		return scjs;
	}

	public void setScjs(String scjs) {
		this.scjs = scjs;
	}

	public String getDqjs() {
		return dqjs;
	}

	public void setDqjs(String dqjs) {
		this.dqjs = dqjs;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public List<QuoteFistGroupData> getQuoteFistGroupList() {
		return quoteFistGroupList;
	}

	public void setQuoteFistGroupList(
			List<QuoteFistGroupData> quoteFistGroupList) {
		this.quoteFistGroupList = quoteFistGroupList;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
	
	// 返回将备注补足到160字节所需的空格
	public String get160Space() {
		StringBuffer strBuff = new StringBuffer();
		// Pads by byte length, not character count. getBytes() uses the platform default charset,
		// so a remark of 10 ASCII characters yields 150 spaces, multibyte characters use more of
		// the 160, and a remark of 160 bytes or more yields an empty string. text must be set,
		// since its length is read directly.
		int txtLength = this.text.getBytes().length;
		for (int i = txtLength; i < 160; i++) {
			strBuff.append(" ");
		}
		return strBuff.toString();
	}

}
