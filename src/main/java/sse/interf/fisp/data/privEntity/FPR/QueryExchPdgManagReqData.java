/*
 * Builds a one-field request: getMsg returns quoteType as decimal text, "3124" unless setQuoteType
 * changed it.
 */
package sse.interf.fisp.data.privEntity.FPR;

public class QueryExchPdgManagReqData {

	/**
	 * 整单质押报价查询(3124)
	 */
	private int quoteType=3124;

	public String getMsg(){

		StringBuffer strBuf=new StringBuffer();

		strBuf.append(quoteType);

		return strBuf.toString();
	}

	public int getQuoteType() {
		return quoteType;
	}

	public void setQuoteType(int quoteType) {
		this.quoteType = quoteType;
	}
}
