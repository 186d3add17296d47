/*
 * Request holder whose message is only its quote type written as decimal text.
 */
package sse.interf.fisp.data.privEntity;

/**
 * ClassName:QueryExchPdgManagReqData.java<br/>
 * Description: 通讯接口层查询请求数据实体类
 */
public class QueryExchPdgManagReqData{
	private int quoteType = 3124;
	/**获取报文信息*/
	public String getMsg(){
		// With the default 3124 this returns "3124"; a negative int keeps its minus sign.
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(quoteType);
		return strBuf.toString();
	}
	/**报价类型*/
	public int getQuoteType() {
		return quoteType;
	}
	/**报价类型*/
	public void setQuoteType(int quoteType) {
		this.quoteType = quoteType;
	}
	
	
}
