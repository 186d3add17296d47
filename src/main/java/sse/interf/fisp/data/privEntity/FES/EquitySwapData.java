/*
 * Holds five swap request values, set one by one through setters, and getMsg joins whatever they
 * hold at call time into a single tilde-separated string.
 */
package sse.interf.fisp.data.privEntity.FES;

public class EquitySwapData
{
	private String securityID;
	private long orderQty;
	private String partyID5;
	private String partyID1;
	private String reffID;
	
	public String getMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		
		// Fields go out in a fixed order with four separators: securityID "A1", qty 100, parties
		// "P5" and "P1" and reffID "R" give "A1~100~P5~P1~R". An unset String field appears as
		// null.
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(orderQty);
		strBuf.append("~");
		strBuf.append(partyID5);
		strBuf.append("~");
		strBuf.append(partyID1);
		strBuf.append("~");
		strBuf.append(reffID);
		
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


	public long getOrderQty()
	{
		return orderQty;
	}

	public void setOrderQty(long orderQty)
	{
		this.orderQty = orderQty;
	}

	public String getReffID()
	{
		return reffID;
	}

	public void setReffID(String reffID)
	{
		this.reffID = reffID;
	}

}
