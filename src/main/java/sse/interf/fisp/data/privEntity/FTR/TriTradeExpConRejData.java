/*
 * Keeps one request identifier; getMsg returns it as a string, giving the text null when it is
 * unset.
 */
package sse.interf.fisp.data.privEntity.FTR;

public class TriTradeExpConRejData {

	private	String quoteRefID;

	public TriTradeExpConRejData()
	{
		super();
	}
	
	public String getMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(quoteRefID);
		return strBuf.toString();
	}
	
	public String getQuoteRefID() {
		return quoteRefID;
	}

	public void setQuoteRefID(String quoteRefID) {
		this.quoteRefID = quoteRefID;
	}
}
