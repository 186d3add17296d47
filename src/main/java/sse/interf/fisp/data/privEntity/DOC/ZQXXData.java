/*
 * Holds query parameters and serialises them through getMsg into one '~'-delimited message string.
 */
package sse.interf.fisp.data.privEntity.DOC;

public class ZQXXData {
	private int queryType;//查询类型
	private int flagFirQue;//首次查询标志
	private String flagChange;//变更标志
	private long page;//变化次数
	
	/**
	 * 查询类型+标志+~+标志+~+page（long类型）+~
	 */
	public String getMsg(){
		
		// queryType and flagFirQue are written back to back with no separator, then flagChange and
		// page each follow a '~', and the string ends with '~'. For queryType 1, flagFirQue 0,
		// flagChange "Y" and page 12 the result is "10~Y~12~". A null flagChange is written as
		// "null".
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(queryType);
		strBuf.append(flagFirQue);
		strBuf.append("~");
		strBuf.append(flagChange);
		strBuf.append("~");
		strBuf.append(page);
		strBuf.append("~");
		return strBuf.toString();
	}

	public int getQueryType() {
		return queryType;
	}

	public void setQueryType(int queryType) {
		this.queryType = queryType;
	}

	public int getFlagFirQue() {
		return flagFirQue;
	}

	public void setFlagFirQue(int flagFirQue) {
		this.flagFirQue = flagFirQue;
	}

	public String getFlagChange() {
		return flagChange;
	}

	public void setFlagChange(String flagChange) {
		this.flagChange = flagChange;
	}

	public long getPage() {
		return page;
	}

	public void setPage(long page) {
		this.page = page;
	}
}
