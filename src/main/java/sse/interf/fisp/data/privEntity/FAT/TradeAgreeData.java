/*
 * Collects a trade agreement's side, quantity, price, account and seat values and flattens them
 * into one tilde-delimited message. Callers set the tmp fields, the side and the account type.
 * getMsg first runs setBSValue, which copies quantity and price into the buy or sell columns and
 * the PBU and account into one of two party pairs. It then writes fourteen fields in a fixed
 * order. Because getMsg writes onto the object's own fields, its output depends on state left by
 * earlier calls.
 */
package sse.interf.fisp.data.privEntity.FAT;

import java.math.BigDecimal;

public class TradeAgreeData {

	private String securityID;
	/**
	 * These fields start empty, so columns that setBSValue does not fill are written as empty
	 * strings, not null.
	 */
	private String partyID5 = "";
	private String partyID1 = "";
	private String partyID3 = "";
	private String partyID4 = "";
	private char side;
	private String bOrderQty = "";
	private String bPrice = "";
	private String sOrderQty = "";
	private String sPrice = "";
	private String reffID;
	private String confirmID;
	
	private String text;
	private long tmpOrderQty;
	private BigDecimal tmpPrice;
	private String tmpAccount;
	private String tmpPBU;
	private int accountType; //1 普通账户 2 信用账户
	private String custName = ""; // 客户姓名/名称
	
	public String getMsg() {
		setBSValue();
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(this.securityID);
		strBuf.append("~");
		strBuf.append(this.partyID5);
		strBuf.append("~");
		strBuf.append(this.partyID3);
		strBuf.append("~");
		// Price comes before quantity here, the reverse of the order TradeBestPriceData uses.
		strBuf.append(this.bPrice);
		strBuf.append("~");
		strBuf.append(this.bOrderQty);
		strBuf.append("~");
		strBuf.append(this.sPrice);
		strBuf.append("~");
		strBuf.append(this.sOrderQty);
		strBuf.append("~");
		strBuf.append(this.partyID1);
		strBuf.append("~");
		strBuf.append(this.partyID4);
		strBuf.append("~");
		strBuf.append(this.confirmID);
		strBuf.append("~");
		strBuf.append(this.side);
		strBuf.append("~");
		strBuf.append(this.custName);
		strBuf.append("~");
		// text and reffID have no default and are written as the text null when unset. reffID ends
		// the message with no trailing "~".
		strBuf.append(this.text);
		strBuf.append("~");
		strBuf.append(this.reffID);
		return strBuf.toString();
	}
	
	public String getSecurityID() {
		return securityID;
	}
	public void setSecurityID(String securityID) {
		this.securityID = securityID;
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
	public String getPartyID3() {
		return partyID3;
	}
	public void setPartyID3(String partyID3) {
		this.partyID3 = partyID3;
	}
	public String getPartyID4() {
		return partyID4;
	}
	public void setPartyID4(String partyID4) {
		this.partyID4 = partyID4;
	}
	public char getSide() {
		return side;
	}
	public void setSide(char side) {
		// Translates digit codes to letters, so '1' stores 'B'. Any other char leaves side
		// unchanged. An unset side is the char zero, which setBSValue ignores.
		if('1' == side) {
			this.side = 'B';
		} else if('2' == side) {
			this.side = 'S';
		}
	}
	public String getbOrderQty() {
		return bOrderQty;
	}
	public void setbOrderQty(String bOrderQty) {
		this.bOrderQty = bOrderQty;
	}
	public String getbPrice() {
		return bPrice;
	}
	public void setbPrice(String bPrice) {
		this.bPrice = bPrice;
	}
	public String getsOrderQty() {
		return sOrderQty;
	}
	public void setsOrderQty(String sOrderQty) {
		this.sOrderQty = sOrderQty;
	}
	public String getsPrice() {
		return sPrice;
	}
	public void setsPrice(String sPrice) {
		this.sPrice = sPrice;
	}
	public String getReffID() {
		return reffID;
	}
	public void setReffID(String reffID) {
		this.reffID = reffID;
	}
	public String getConfirmID() {
		return confirmID;
	}
	public void setConfirmID(String confirmID) {
		this.confirmID = confirmID;
	}

	public long getTmpOrderQty() {
		return tmpOrderQty;
	}

	public void setTmpOrderQty(long tmpOrderQty) {
		this.tmpOrderQty = tmpOrderQty;
	}

	public BigDecimal getTmpPrice() {
		return tmpPrice;
	}

	public void setTmpPrice(BigDecimal tmpPrice) {
		this.tmpPrice = tmpPrice;
	}

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public String getTmpAccount() {
		return tmpAccount;
	}

	public void setTmpAccount(String tmpAccount) {
		this.tmpAccount = tmpAccount;
	}

	public String getTmpPBU() {
		return tmpPBU;
	}

	public void setTmpPBU(String tmpPBU) {
		this.tmpPBU = tmpPBU;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	private void setBSValue() {
		// With side 'B', tmpOrderQty 100 and tmpPrice 10.50, this sets bOrderQty to "100" and
		// bPrice to "10.50" and leaves the sell columns as they were. A null tmpPrice becomes
		// "null".
		if('B' == this.side) {
			this.bOrderQty = String.valueOf(tmpOrderQty);
			this.bPrice = String.valueOf(tmpPrice);
		} else if('S' == this.side){
			this.sOrderQty = String.valueOf(tmpOrderQty);
			this.sPrice = String.valueOf(tmpPrice);
		}
		// Type 1 puts PBU and account into partyID4 and partyID3; type 2 puts them into partyID1
		// and partyID5. Values from an earlier call are not cleared, so changing the type
		// afterwards leaves both pairs filled.
		if(this.accountType == 1) {
			this.partyID4 = this.tmpPBU;
			this.partyID3 = this.tmpAccount;
		} else if(this.accountType == 2) {
			this.partyID1 = this.tmpPBU;
			this.partyID5 = this.tmpAccount;
		}
	}

}
