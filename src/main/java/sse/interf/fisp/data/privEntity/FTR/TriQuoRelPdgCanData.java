/*
 * Keeps the quote number for cancelling a three-party cross transfer; getMsg returns exactly that
 * value, empty until setQuoteId is called.
 */
package sse.interf.fisp.data.privEntity.FTR;

/**
 * 三方交叉转移撤销
 */
public class TriQuoRelPdgCanData {

	/**
	 * 交易所的报价编号
	 */
	private String	quoteId = "";

	public TriQuoRelPdgCanData()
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
