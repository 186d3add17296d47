/*
 * Holds the filters of a settlement query and serializes them into a "~"-delimited request string.
 * securityID and quoteStatus are normalized in their setters, so getMsg can append the stored
 * values directly.
 */
package sse.interf.fisp.data.privEntity.FPR;

/**
 * <p>
 * Title: QueryUnSettlRepurReqData.java
 * </p>
 * <p>
 * Description: (回购到期清算请求接口类) 
 * </p>
 */
public class QueryUnSettlRepurReqData {
	private String partyID12;
	private String partyID37;
	private String securityID;
	private String applID;		//标准期限？(非必输?)
	private String quoteStatus;	
	private int page = 1;		//页码,对应于扩展查询类
	private int perPageCount = 200;		//每页个数,对应于扩展查询类
	private long beginSeqNo;

	/**
	 * Starts with the literal 3140, then partyID12 with no separator, then partyID37, securityID,
	 * applID, quoteStatus and beginSeqNo, each followed by "~". For partyID12 "P", partyID37 "Q",
	 * securityID "ALL", applID "7", quoteStatus 4 and beginSeqNo 0 the result is
	 * "3140P~Q~~7~W~0~", and an unset String field appears as "null".
	 */
	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		
		strBuf.append(3140);
		strBuf.append(partyID12);
		strBuf.append("~");
		strBuf.append(partyID37);
		strBuf.append("~");
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(applID);
		strBuf.append("~");
		strBuf.append(quoteStatus);
		strBuf.append("~");
		strBuf.append(beginSeqNo);
		strBuf.append("~");
		
		return strBuf.toString();
	}

	public String getPartyID12() {
		return partyID12;
	}

	public void setPartyID12(String partyID12) {
		this.partyID12 = partyID12;
	}

	public String getPartyID37() {
		return partyID37;
	}

	public void setPartyID37(String partyID37) {
		this.partyID37 = partyID37;
	}

	public String getSecurityID() {
		return securityID;
	}

	/**
	 * The value "ALL" is stored as an empty string, which leaves an empty slot between two "~"
	 * separators in getMsg.
	 */
	public void setSecurityID(String securityID) {
		if("ALL".equals(securityID))
		{
			this.securityID = "";
		}
		else
		{
			this.securityID = securityID;
		}
	}

	public String getApplID() {
		return applID;
	}

	public void setApplID(String applID) {
		this.applID = applID;
	}

	public String getQuoteStatus() {
		return quoteStatus;
	}

	/**
	 * Maps 3 to "D", 4 to "W", 5 to "Y" and every other number to "A";
	 * QueryUnSettlRepurRespData.getQuoteStatus reads the first three letters back to the same
	 * numbers.
	 */
	public void setQuoteStatus(int quoteStatus) {
		if(quoteStatus == 3)
		{
			this.quoteStatus = "D" ;
		}
		else if(quoteStatus == 4)
		{
			this.quoteStatus = "W";
		}
		else if(quoteStatus == 5)
		{
			this.quoteStatus = "Y";
		}
		else
		{
			this.quoteStatus = "A";
		}
	}
	public int getPerPageCount() {
		return perPageCount;
	}

	public void setPerPageCount(int perPageCount) {
		this.perPageCount = perPageCount;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public long getBeginSeqNo() {
		return beginSeqNo;
	}

	public void setBeginSeqNo(long beginSeqNo) {
		this.beginSeqNo = beginSeqNo;
	}
	
	
}
