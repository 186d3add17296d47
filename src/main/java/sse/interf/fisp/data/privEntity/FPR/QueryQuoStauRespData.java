/*
 * Carries a quote reply's order ID, quote ID and status, and translates the status letter into a
 * digit code as it is stored.
 */
package sse.interf.fisp.data.privEntity.FPR;

/**
 * <p>
 * Title: QueryQuoStauRespData.java
 * </p>
 */
public class QueryQuoStauRespData {
	private String clOrdID;
	private String quoteID;
	private String quoteStatus;

	public String getClOrdID() {
		return clOrdID;
	}
	public void setClOrdID(String clOrdID) {
		this.clOrdID = clOrdID;
	}
	public String getQuoteStatus() {
		return quoteStatus;
	}
	/**
	 * Matching is exact and case-sensitive: "R" stores "5", "W" stores "6", and anything else,
	 * null included, stores "0", so the getter never returns the original letter.
	 */
	public void setQuoteStatus(String quoteStatus) {
		if("R".equals(quoteStatus))
		{
			this.quoteStatus = "5";
		}
		else if("W".equals(quoteStatus))
		{
			this.quoteStatus = "6";
		}
		else
		{
			this.quoteStatus = "0";
		}
	}
	public String getQuoteID() {
		return quoteID;
	}
	public void setQuoteID(String quoteID) {
		this.quoteID = quoteID;
	}
}
