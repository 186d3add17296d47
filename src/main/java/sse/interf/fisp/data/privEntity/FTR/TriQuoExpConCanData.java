/*
 * Stores one exchange quote number for cancelling a three-party directed termination; getMsg
 * builds its message from that number and nothing else.
 */
package sse.interf.fisp.data.privEntity.FTR;

/**
 * 三方定向终止撤销
 */
public class TriQuoExpConCanData {

	/**
	 * 交易所的报价编号
	 */
	private String	quoteId = "";

	public TriQuoExpConCanData()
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
