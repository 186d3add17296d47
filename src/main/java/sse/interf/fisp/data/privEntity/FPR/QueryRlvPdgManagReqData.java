/*
 * Builds the request text for a query whose whole body is the quote type, which starts at 3123.
 */
package sse.interf.fisp.data.privEntity.FPR;

/**
 * <p>
 * Title: QueryRlvPdgManagReqData.java
 * </p>
 * <p>
 * Description: (回购柜台可转库到期管理查询接口请求定义类)，可转库到期
 * </p>
 */
public class QueryRlvPdgManagReqData {
	private int quoteType = 3123;

	/**
	 * Returns quoteType as decimal text, which is "3123" unless setQuoteType changed it.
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
