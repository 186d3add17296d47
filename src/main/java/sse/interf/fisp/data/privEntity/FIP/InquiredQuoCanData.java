/*
 * Carries a security ID and a confirm ID. getMsg joins them with a tilde and ends with another
 * tilde.
 */
package sse.interf.fisp.data.privEntity.FIP;

public class InquiredQuoCanData
{
	private String securityID;
	private String confirmID;
	
	public String getMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		
		// For "A1" and "C7", the result is "A1~C7~".
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(confirmID);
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

	public String getConfirmID()
	{
		return confirmID;
	}

	public void setConfirmID(String confirmID)
	{
		this.confirmID = confirmID;
	}
}
