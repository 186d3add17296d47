package sse.interf.fisp.data.privEntity.FPR;

public class QueryItnTrdManagReqData {
	private int quoteType = 3117; // 意向金申报类型

	/**
	 * The message is only the quote type written as digits, so the default gives "3117".
	 */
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
