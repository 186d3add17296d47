/*
 * Holds the security code and instruction ID of a pending-quote cancellation and writes them as
 * one "~"-separated message.
 */
package sse.interf.fisp.data.privEntity.FPP;

public class PendingCancelData {

    /* 证券代码 */
    private String securityID;
    /* 撤销指令编号 */
    private String quoteId;

    /**
     * Produces securityID~quoteId, and a null field appears as the text null.
     */
    public String getMsg() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(securityID);
        strBuf.append("~");
        strBuf.append(quoteId);
        return strBuf.toString();
    }

    public String getQuoteId() {
        return quoteId;
    }

    public String getSecurityID() {
        return securityID;
    }

    public void setSecurityID(String securityID) {
        this.securityID = securityID;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

}
