/*
 * Holds the quote ID for a tri-party quote cancellation; getMsg appends it followed by one "~", so
 * "Q1" becomes "Q1~" and an unset ID gives "~".
 */
package sse.interf.fisp.data.privEntity.FTR;

/**
 * 三方逼报价撤销
 */
public class TriIntentCanData {

	/**
	 * 交易所的报价编号
	 */
	private String	quoteId = "";

	public TriIntentCanData()
	{
		super();
	}

	public String getMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(quoteId);
		strBuf.append("~");
		return strBuf.toString();
	}

	public void setQuoteId(String quoteId) {
		this.quoteId = quoteId;
	}

}
