/*
 * Holds the filter fields of a query request and serializes them in getMsg; setters and getters
 * store and return values unchanged.
 */
package sse.interf.fisp.data.privEntity.FTR;

/**
 * @类描述 ：三方回购查询请求实体类
 */
public class TriQueryUnSetRepReqData {
	/* 交易商代码 */
	private String partyID12;
	/* 交易员 */
	private String partyID37;
	/* 证券代码 */
	private String securityID;
	/* 报价剔除系列 */
	private String applID;
	/* 报价状态 */
	private String quoteStatus;
	/* 起始序号 */
	private long beginSeqNo;

	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		// The constant 3168 is appended as its digits with no separator, so it is immediately
		// followed by partyID12; for example, partyID12 "P1" gives a message that starts
		// "3168P1~".
		strBuf.append(3168);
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
		// beginSeqNo is a long, so an unset value is written as 0. A null String field is written
		// as "null". This last field is followed by '~' like the others.
		strBuf.append(beginSeqNo);
		strBuf.append("~");
		return strBuf.toString();
	}

	/**
	 * @return 交易商代码
	 */
	public String getPartyID12() {
		return partyID12;
	}

	/**
	 * @param 交易商代码
	 */
	public void setPartyID12(String partyID12) {
		this.partyID12 = partyID12;
	}

	/**
	 * @return 交易员
	 */
	public String getPartyID37() {
		return partyID37;
	}

	/**
	 * @param 交易员
	 */
	public void setPartyID37(String partyID37) {
		this.partyID37 = partyID37;
	}

	/**
	 * @return 证券代码
	 */
	public String getSecurityID() {
		return securityID;
	}

	/**
	 * @param 证券代码
	 */
	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

	/**
	 * @return 报价剔除系列
	 */
	public String getApplID() {
		return applID;
	}

	/**
	 * @param 报价剔除系列
	 */
	public void setApplID(String applID) {
		this.applID = applID;
	}

	/**
	 * @return 报价状态
	 */
	public String getQuoteStatus() {
		return quoteStatus;
	}

	/**
	 * @param 报价状态
	 */
	public void setQuoteStatus(String quoteStatus) {
		this.quoteStatus = quoteStatus;
	}

	/**
	 * @return 起始序号
	 */
	public long getBeginSeqNo() {
		return beginSeqNo;
	}

	/**
	 * @param 起始序号
	 */
	public void setBeginSeqNo(long beginSeqNo) {
		this.beginSeqNo = beginSeqNo;
	}

}
