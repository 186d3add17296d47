/*
 * Carries a security ID and a quote ID. getMsg joins them with a tilde and appends one more tilde
 * after the quote ID.
 */
package sse.interf.fisp.data.privEntity.FIP;

public class InquireCancelData
{
	private String securityID;
	private String quoteId;
	
	
	public String getMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		
		// For "A1" and "Q9", the result is "A1~Q9~".
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(quoteId);
		strBuf.append("~");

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

	public String getQuoteId()
	{
		return quoteId;
	}

	public void setQuoteId(String quoteId)
	{
		this.quoteId = quoteId;
	}

}
