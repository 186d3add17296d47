/*
 * getMsg first copies tmpOrderQty and tmpPrice into the buy or sell quantity and price strings
 * chosen by side, then joins ten fields with tildes. Callers therefore set side and the tmp values
 * before calling getMsg. The side-specific strings and party IDs default to empty text, so an
 * unused side prints as nothing between tildes. securityID and reffID have no default and print as
 * null if unset.
 */
package sse.interf.fisp.data.privEntity.FDP;

import java.math.BigDecimal;

/**
 * 用户排队申报-交易点击
 * 
 *
 */
public class TradeClickData {
	/**
	 * 证券代码
	 */
	private String securityID;
	/**
	 * 会员号
	 */
	private String partyID1 = "";
	/**
	 * 席位号
	 */
	private String partyID5 = "";
	/**
	 * 买卖方向
	 */
	private char side;
	/**
	 * 卖方债数量
	 */
	private String bOrderQty = "";
	/**
	 * 买方国债价格
	 */
	private String bPrice = "";
	/**
	 * 卖方债数量
	 */
	private String sOrderQty = "";
	/**
	 * 卖方债价格
	 */
	private String sPrice = "";
	/**
	 * 所除的定价买卖的团报价ID
	 */
	private String quoteRefID = "";
	/**
	 * 定向报价的参考号
	 */
	private String reffID;
	
	/**
	 * These are staging values for whichever side getMsg fills, and they are never printed
	 * directly.
	 */
	private long tmpOrderQty;
	private BigDecimal tmpPrice;
	/**
	 * 取出消息体串
	 * @return
	 */
	public String getMsg() {
		// This call must run before the buffer is built; otherwise the side-specific fields would
		// still hold their earlier contents.
		setBSValue();
		StringBuffer strBuf=new StringBuffer();
		strBuf.append(securityID).append("~");
		strBuf.append(partyID1).append("~");
		strBuf.append(partyID5).append("~");
		strBuf.append(side).append("~");
		strBuf.append(bOrderQty).append("~");
		strBuf.append(bPrice).append("~");
		strBuf.append(sOrderQty).append("~");
		strBuf.append(sPrice).append("~");
		strBuf.append(quoteRefID).append("~");
		strBuf.append(reffID);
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
		// Codes other than 1 or 2 leave side unchanged.
		if ('1'==side){
			this.side = 'B';
		} else if('2'==side) {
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
	/**
	 * @return the tmpOrderQty
	 */
	public long getTmpOrderQty() {
		return tmpOrderQty;
	}
	/**
	 * @param tmpOrderQty the tmpOrderQty to set
	 */
	public void setTmpOrderQty(long tmpOrderQty) {
		this.tmpOrderQty = tmpOrderQty;
	}
	/**
	 * @return the tmpPrice
	 */
	public BigDecimal getTmpPrice() {
		return tmpPrice;
	}
	/**
	 * @param tmpPrice the tmpPrice to set
	 */
	public void setTmpPrice(BigDecimal tmpPrice) {
		this.tmpPrice = tmpPrice;
	}
	/**
	 * @return the quoteRefID
	 */
	public String getQuoteRefID() {
		return quoteRefID;
	}
	/**
	 * @param quoteRefID the quoteRefID to set
	 */
	public void setQuoteRefID(String quoteRefID) {
		this.quoteRefID = quoteRefID;
	}
	
	/**
	 * 根据买卖方向赋值
	 */
	private void setBSValue(){
		if('B' == side){
			// For example, side B with quantity 1000 and price 99.5 gives bOrderQty 1000 and
			// bPrice 99.5. This overwrites anything passed to setbOrderQty or setbPrice, and a
			// null tmpPrice becomes the string null.
			bOrderQty = String.valueOf(tmpOrderQty);
			bPrice = String.valueOf(tmpPrice);
		}else if('S' == side){
			sOrderQty = String.valueOf(tmpOrderQty);
			sPrice = String.valueOf(tmpPrice);
		}
	}
}
