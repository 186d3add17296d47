/*
 * Builds a one-field request: getMsg returns quoteType as decimal text, "3125" unless setQuoteType
 * changed it.
 */
package sse.interf.fisp.data.privEntity.FPR;

/**
 * 查询质押提前到期申报数据
 */
public class QueryAdvEndManagReqData {

	/**
	 * 质押提前到期报价查询(3125)
	 */
	private int quoteType=3125;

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
