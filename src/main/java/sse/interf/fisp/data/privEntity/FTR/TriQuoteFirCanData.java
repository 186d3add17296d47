/*
 * Wraps one exchange quote number for cancelling a three-party agreement trade; getMsg returns it
 * as the whole message, empty by default.
 */
package sse.interf.fisp.data.privEntity.FTR;

/**
 * 三方协议交易撤销
 */
public class TriQuoteFirCanData {

	/**
	 * 交易所的报价编号
	 */
	private String	quoteId = "";

	public TriQuoteFirCanData()
	{
		super();
	}

	public String getMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(quoteId);
		return strBuf.toString();
	}

	public void setQuoteId(String quoteId) {
		this.quoteId = quoteId;
	}

}
