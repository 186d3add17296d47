/*
 * Holds the identifiers of a quote trade rejection and writes security code and confirm ID as one
 * "~"-separated message.
 */
package sse.interf.fisp.data.privEntity.FPP;

public class PendingTrdRejData {

    /* 证券代码 */
    private String securityID;
    /* 报价成交确认编号 */
    private String confirmID;
    /* 报价成交回报编号 */
    private String reffID;

    /**
     * Produces securityID~confirmID only. reffID is not written, and a null field appears as the
     * text null.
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

    public void setSecurityID(String securityID) {
        this.securityID = securityID;
    }

    public String getConfirmID() {
        return confirmID;
    }

    public void setConfirmID(String confirmID) {
        this.confirmID = confirmID;
    }

    public String getReffID() {
        return reffID;
    }

    public void setReffID(String reffID) {
        this.reffID = reffID;
    }

}
