/*
 * Builds a best-price trade message from a security, two party IDs, a side, one quantity and
 * price, and a reference ID. getMsg first calls setBSValue, which copies tmpOrderQty and tmpPrice
 * into the buy or sell columns according to side. It then writes ten fields joined by "~", with
 * none after reffID.
 */
package sse.interf.fisp.data.privEntity.FBP;

import java.math.BigDecimal;

public class TradeBestPriceData {

	private String securityID;
	/**
	 * The empty defaults keep unfilled columns empty in the message. securityID and reffID have no
	 * default and are written as null when unset.
	 */
	private String partyID5 = "";
	private String partyID1 = "";
	private char side;
	private String bOrderQty = "";
	private String bPrice = "";
	private String sOrderQty = "";
	private String sPrice = "";
	private String partyID37 = "";
	
	private String reffID;
	
	private long tmpOrderQty;
	private BigDecimal tmpPrice;
	
	public String getMsg() {
		setBSValue();
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(this.securityID);
		strBuf.append("~");
		strBuf.append(this.partyID1);
		strBuf.append("~");
		strBuf.append(this.partyID5);
		strBuf.append("~");
		// side is written as the letter stored by setSide, so a caller that passed '1' gets B
		// here.
		strBuf.append(this.side);
		strBuf.append("~");
		strBuf.append(this.bOrderQty);
		strBuf.append("~");
		strBuf.append(this.bPrice);
		strBuf.append("~");
		strBuf.append(this.sOrderQty);
		strBuf.append("~");
		strBuf.append(this.sPrice);
		strBuf.append("~");
		strBuf.append(this.partyID37);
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
	public char getSide() {
		return side;
	}
	public void setSide(char side) {
		// Only '1' and '2' are recognised; other codes keep the previous side. With no side set,
		// setBSValue fills neither column.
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
	
	public String getPartyID37() {
		return partyID37;
	}

	public void setPartyID37(String partyID37) {
		this.partyID37 = partyID37;
	}

	private void setBSValue() {
		// Each call fills only one column pair. For example, side 'S', tmpOrderQty 500 and
		// tmpPrice 9.8 give sOrderQty "500" and sPrice "9.8". The buy pair stays empty unless an
		// earlier call or setter filled it.
		if('B' == this.side) {
			this.bOrderQty = String.valueOf(tmpOrderQty);
			this.bPrice = String.valueOf(tmpPrice);
		} else if('S' == this.side){
			this.sOrderQty = String.valueOf(tmpOrderQty);
			this.sPrice = String.valueOf(tmpPrice);
		}
	}

}
