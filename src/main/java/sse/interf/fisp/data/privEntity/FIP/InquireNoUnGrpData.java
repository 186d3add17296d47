/*
 * Wraps one targetCompID, which InquireData.initGroupMsg concatenates into its message.
 */
package sse.interf.fisp.data.privEntity.FIP;

public class InquireNoUnGrpData
{
	private String targetCompID;	
	
	public String getTargetCompID()
	{
		return targetCompID;
	}

	public void setTargetCompID(String targetCompID)
	{
		this.targetCompID = targetCompID;
	}
}
