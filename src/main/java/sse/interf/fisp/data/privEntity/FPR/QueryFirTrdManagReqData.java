/*
 * Builds a query request for initial-trade declarations; getMsg returns quoteType as decimal text,
 * "3119" unless it is changed through the setter.
 */
package sse.interf.fisp.data.privEntity.FPR;

public class QueryFirTrdManagReqData {
	private int quoteType = 3119; // 首期交易申报类型

	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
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
