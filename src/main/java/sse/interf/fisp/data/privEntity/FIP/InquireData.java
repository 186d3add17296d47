/*
 * Collects security, parties, quantity, side, reference and settlement type, plus a list of
 * InquireNoUnGrpData entries, and getMsg flattens them into one tilde-separated string. The list
 * must be set before getMsg runs, because initGroupMsg iterates it directly and a null list throws
 * NullPointerException. setSide converts numeric codes to letters, so side keeps the char default
 * zero if it never gets '1' or '2'.
 */
package sse.interf.fisp.data.privEntity.FIP;

import java.util.List;

public class InquireData
{
	
	private String securityID;
	private char side;
	private long orderQty;
	private String partyID5;
	private String partyID1;
	private String reffId;
	private char settlementType;
	
	private List<InquireNoUnGrpData> InNoUnGrpDataList;
	
	public String getMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		
		// The output order differs from the declaration order: security, partyID5, partyID1,
		// quantity, side, group, reffId, settlementType.
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(partyID5);
		strBuf.append("~");
		strBuf.append(partyID1);
		strBuf.append("~");
		strBuf.append(orderQty);
		strBuf.append("~");
		strBuf.append(side);
		strBuf.append("~");
		strBuf.append(initGroupMsg());
		strBuf.append("~");
		strBuf.append(reffId);
		strBuf.append("~");
		strBuf.append(settlementType);

		return strBuf.toString();
	}
	
	/**
	 * Concatenates each entry's targetCompID in list order with no separator. Entries "T1" and
	 * "T2" give "T1T2", an empty list gives an empty string, and a null ID gives "null".
	 */
	public String initGroupMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		
		for(InquireNoUnGrpData inquireNoUnGrpData: InNoUnGrpDataList)
		{
			strBuf.append(inquireNoUnGrpData.getTargetCompID());
		}
		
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
	
	public String getReffId()
	{
		return reffId;
	}

	public void setReffId(String reffId)
	{
		this.reffId = reffId;
	}
	
	/**
	 * Returns the stored list itself, so changes made through it show up in later getMsg calls.
	 */
	public List<InquireNoUnGrpData> getInNoUnGrpDataList()
	{
		return InNoUnGrpDataList;
	}

	public void setInNoUnGrpDataList(List<InquireNoUnGrpData> inNoUnGrpDataList)
	{
		InNoUnGrpDataList = inNoUnGrpDataList;
	}

	public char getSettlementType()
	{
		return settlementType;
	}

	public void setSettlementType(char settlementType)
	{
		this.settlementType = settlementType;
	}
}
