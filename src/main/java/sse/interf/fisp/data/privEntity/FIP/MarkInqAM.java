/*
 * Holds a single quoteRefID value with a plain getter and setter.
 */
package sse.interf.fisp.data.privEntity.FIP;

public class MarkInqAM
{
	private String quoteRefID;

	public String getQuoteRefID()
	{
		return quoteRefID;
	}

	public void setQuoteRefID(String quoteRefID)
	{
		this.quoteRefID = quoteRefID;
	}
}
