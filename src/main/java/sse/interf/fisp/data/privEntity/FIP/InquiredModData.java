/*
 * Holds security, confirm ID, two party IDs, price, side and reference, and setSide maps numeric
 * codes to letters. getMsg joins the current values with tildes, in a fixed order that differs
 * from the field declarations.
 */
package sse.interf.fisp.data.privEntity.FIP;

public class InquiredModData
{
	private String securityID;
	/**
	 * Remains the char default zero unless setSide is passed '1' or '2'.
	 */
	private char side;
	private java.math.BigDecimal price;
	private String confirmID;
	private String partyID5;
	private String partyID1;
	private String reffId;
	
	public String getMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		
		// Output order is security, confirmID, partyID5, partyID1, price, side, reffId. A price of
		// 9.80 and side '2' give, for example, "A1~C7~P5~P1~9.80~S~R".
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(confirmID);
		strBuf.append("~");
		strBuf.append(partyID5);
		strBuf.append("~");
		strBuf.append(partyID1);
		strBuf.append("~");
		// Price prints through BigDecimal's toString, which keeps the value's scale.
		strBuf.append(price);
		strBuf.append("~");
		strBuf.append(side);
		strBuf.append("~");
		strBuf.append(reffId);

		return strBuf.toString();
	}

	public String getSecurityID()
	{
		return securityID;
	}

	public void setSecurityID(String securityID)
	{
		this.securityID = securityID;
	}

	public char getSide()
	{
		return side;
	}

	// '1' (buy) maps to 'B', '2' (sell) maps to 'S'; other values leave side unchanged
	public void setSide(char side)
	{
		if('1' == side) {
			this.side = 'B';
		} else if('2' == side) {
			this.side = 'S';
		}
	}

	public java.math.BigDecimal getPrice()
	{
		return price;
	}

	public void setPrice(java.math.BigDecimal price)
	{
		this.price = price;
	}
	
	public String getReffId()
	{
		return reffId;
	}

	public void setReffId(String reffId)
	{
		this.reffId = reffId;
	}

	public String getConfirmID()
	{
		return confirmID;
	}

	public void setConfirmID(String confirmID)
	{
		this.confirmID = confirmID;
	}
	
	public String getPartyID5()
	{
		return partyID5;
	}

	public void setPartyID5(String partyID5)
	{
		this.partyID5 = partyID5;
	}

	public String getPartyID1()
	{
		return partyID1;
	}

	public void setPartyID1(String partyID1)
	{
		this.partyID1 = partyID1;
	}
}
