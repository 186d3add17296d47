/*
 * Holds the security code and request ID of an exercise cancellation and writes them as one
 * "~"-separated message.
 */
package sse.interf.fisp.data.privEntity.FPO;

public class PutOptionCanData {

    /* 持股行权撤销委托的证券代码 */
    private String securityID;
    /* 撤销的行权方自定义申请编号 */
    private String quoteID;

    /**
     * Produces securityID~quoteID, and a field that was never set appears as the text null.
     */
    public String getMsg() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(securityID);
        strBuf.append("~");
        strBuf.append(quoteID);
        return strBuf.toString();
    }

    public String getSecurityID() {
        return securityID;
    }

    public void setSecurityID(String securityID) {
        this.securityID = securityID;
    }

    public String getQuoteID() {
        return quoteID;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID;
    }

}
