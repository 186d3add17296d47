/*
 * Carries one exchange quote number for cancelling a three-party early termination; getMsg returns
 * that number alone, or an empty string until setQuoteId runs.
 */
package sse.interf.fisp.data.privEntity.FTR;

/**
 * 三方提前终止撤销
 */
public class TriQuoAdvEndCanData {

	/**
	 * 交易所的报价编号
	 */
	private String	quoteId = "";

	public TriQuoAdvEndCanData()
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
