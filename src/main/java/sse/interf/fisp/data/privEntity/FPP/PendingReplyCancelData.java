/*
 * Holds the security code and confirm ID of a quote-cancel reply and writes them as one
 * "~"-separated message.
 */
package sse.interf.fisp.data.privEntity.FPP;

public class PendingReplyCancelData {

    /* 证券代码 */
    private String securityID;
    /* 报价撤销确认编号 */
    private String confirmID;

    /**
     * Produces securityID~confirmID, and a field that was never set appears as the text null.
     */
    public String getMsg() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(securityID);
        strBuf.append("~");
        strBuf.append(confirmID);
        return strBuf.toString();
    }

    public String getSecurityID() {
        return securityID;
    }

    public String getConfirmID() {
        return confirmID;
    }

    public void setConfirmID(String confirmID) {
        this.confirmID = confirmID;
    }

    public void setSecurityID(String securityID) {
        this.securityID = securityID;
    }

}
