/*
 * Holds a single quote number for cancelling a three-party swap declaration; getMsg returns it
 * unchanged, and the field starts as an empty string.
 */
package sse.interf.fisp.data.privEntity.FTR;

/**
 * 三方互换申报撤销
 */
public class TriQuoExcPdgCanData {

	/**
	 * 交易所的报价编号
	 */
	private String	quoteId = "";

	public TriQuoExcPdgCanData()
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
