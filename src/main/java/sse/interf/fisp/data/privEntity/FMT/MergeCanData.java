/*
 * Holds the security code and quote ID of a merged quote cancellation and writes them as one
 * "~"-separated message.
 */
package sse.interf.fisp.data.privEntity.FMT;

public class MergeCanData {

    /* 报价合并申报撤销委托的证券代码 */
    private String securityID;
    /* 撤销的报价方自定义编号 */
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
