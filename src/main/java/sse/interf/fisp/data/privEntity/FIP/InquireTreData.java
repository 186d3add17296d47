/*
 * Holds a security ID, a confirm ID and a reference ID. getMsg joins the security and confirm IDs
 * with a tilde.
 */
package sse.interf.fisp.data.privEntity.FIP;

public class InquireTreData
{
	private String securityID;
	private String confirmID;
	private String reffId;
	
	public String getMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		
		// For "A1" and "C7", the result is "A1~C7", with no trailing tilde.
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(confirmID);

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
}
