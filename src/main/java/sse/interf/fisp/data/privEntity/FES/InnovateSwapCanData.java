/*
 * Carries a security ID and a quote ID, and getMsg joins them into one tilde-separated string.
 */
package sse.interf.fisp.data.privEntity.FES;

public class InnovateSwapCanData
{
	private String securityID;
	private String quoteID;

	public String getMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		
		// For "A1" and "Q9", getMsg returns "A1~Q9".
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(quoteID);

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

	public String getQuoteID()
	{
		return quoteID;
	}

	public void setQuoteID(String quoteID)
	{
		this.quoteID = quoteID;
	}

}
