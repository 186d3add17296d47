/*
 * Holds a quote reference and security code as plain values, with no conversion and no message
 * method.
 */
package sse.interf.fisp.data.privEntity.FPP;

public class MarkPendingQA {

    private String quoteRefID;
    private String securityID;

    public String getQuoteRefID() {
        return quoteRefID;
    }

    public void setQuoteRefID(String quoteRefID) {
        this.quoteRefID = quoteRefID;
    }

    public String getSecurityID() {
        return securityID;
    }

    public void setSecurityID(String securityID) {
        this.securityID = securityID;
    }
}
