/*
 * Holds the parameters of a trade query and flattens some of them into a "~"-delimited request
 * string through getMsg.
 */
package sse.interf.fisp.data.privEntity.FPR;

/**
 * <p>
 * Title: QueryTdInfoRepurReqData.java
 * </p>
 * <p>
 * Description: (回购成交查询请求接口类) 
 * </p>
 */
public class QueryTdInfoRepurReqData {
	private long applReqID;
	private int quoteType ;
	private String partyID12;
	private String partyID101;
	private long beginSeqNo;

	/**
	 * Writes quoteType and partyID12 back to back with no separator, then beginSeqNo, and ends
	 * each of the last two parts with "~". For quoteType 5, partyID12 "A1" and beginSeqNo 0 the
	 * result is "5A1~0~", and an unset partyID12 is appended as the text "null".
	 */
	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		
		strBuf.append(quoteType);
		strBuf.append(partyID12);
		strBuf.append("~");
		strBuf.append(beginSeqNo);
		strBuf.append("~");
		
		return strBuf.toString();
	}

	public long getApplReqID() {
		return applReqID;
	}

	public void setApplReqID(long applReqID) {
		this.applReqID = applReqID;
	}

	public int getQuoteType() {
		return quoteType;
	}

	public void setQuoteType(int quoteType) {
		this.quoteType = quoteType;
	}

	public String getPartyID12() {
		return partyID12;
	}

	public void setPartyID12(String partyID12) {
		this.partyID12 = partyID12;
	}

	public String getPartyID101() {
		return partyID101;
	}

	public void setPartyID101(String partyID101) {
		this.partyID101 = partyID101;
	}

	public long getBeginSeqNo() {
		return beginSeqNo;
	}

	public void setBeginSeqNo(long beginSeqNo) {
		this.beginSeqNo = beginSeqNo;
	}
	

}
