/*
 * Holds the security code and exchange counterparty quote number for cancelling a quote
 * declaration transferred in after centralised bidding; getMsg returns securityID~quoteId, e.g.
 * "A1~Q7", writing null as the text null.
 */
package sse.interf.fisp.data.privEntity.FPR;

/**
 *集中竞价交易后转入报价申报提交撤销与确认
 */

public class QuoteFistCancelData {

    //证券代码
    private String securityID;
    //交易所的对手方报价编号
    private String quoteId;
    



    public String getMsg() {

        StringBuffer strBuf = new StringBuffer();
        
        strBuf.append(securityID);
        strBuf.append("~"); 
        strBuf.append(quoteId);
        

        return strBuf.toString();
    }

    public String getSecurityID() {
		return securityID;
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

    public String getQuoteId() {
		return quoteId;
	}

	public void setQuoteId(String quoteId) {
		this.quoteId = quoteId;
	}

}
