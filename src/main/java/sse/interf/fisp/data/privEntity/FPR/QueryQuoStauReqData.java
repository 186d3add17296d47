/*
 * Builds a quote-status query request from a quote type and a starting sequence number.
 */
package sse.interf.fisp.data.privEntity.FPR;

public class QueryQuoStauReqData {
	private int quoteType; // 报价类型
	private long beginSeqNo; // 起始序号

	/**
	 * Appends both numbers with no separator, then "~": type 3119 with start 42 gives "311942~",
	 * and with both fields unset it gives "00~".
	 */
	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(quoteType);
		strBuf.append(beginSeqNo);
		strBuf.append("~");

		return strBuf.toString();
	}

	public int getQuoteType() {
		return quoteType;
	}

	public void setQuoteType(int quoteType) {
		this.quoteType = quoteType;
	}

	public long getBeginSeqNo() {
		return beginSeqNo;
	}

	public void setBeginSeqNo(long beginSeqNo) {
		this.beginSeqNo = beginSeqNo;
	}
}
