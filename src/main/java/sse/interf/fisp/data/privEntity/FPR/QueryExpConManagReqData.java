/*
 * Builds a query request for expiry-handling declarations; getMsg returns quoteType as decimal
 * text, "3122" by default.
 */
package sse.interf.fisp.data.privEntity.FPR;

public class QueryExpConManagReqData {
	private int quoteType = 3122; // 到期处理申报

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
