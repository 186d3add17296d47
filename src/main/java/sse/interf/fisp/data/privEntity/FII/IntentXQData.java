/*
 * Holds security, side, price, quantity and reference values. setSide translates numeric side
 * codes to letters, and getMsg joins the current values into a tilde-separated string.
 */
package sse.interf.fisp.data.privEntity.FII;

public class IntentXQData
{
	
	private String securityID;
	/**
	 * Stays at the char default of zero unless setSide has received '1' or '2'.
	 */
	private char side;
	private java.math.BigDecimal price;
	private long orderQty;
	private String reffId; 
	
	public String getMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(side);
		strBuf.append("~");
		// The BigDecimal prints through its toString, so a price set as 10.50 keeps its scale.
		// With side '1' and qty 100, an example result is "A1~B~10.50~100~R".
		strBuf.append(price);
		strBuf.append("~");
		strBuf.append(orderQty);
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

	public long getOrderQty()
	{
		return orderQty;
	}

	public void setOrderQty(long orderQty)
	{
		this.orderQty = orderQty;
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

}
