/*
 * Holds a quote reference, a security code and a side letter, and turns the letter back into a
 * numeric side code.
 */
package sse.interf.fisp.data.privEntity.FMT;

public class MarkMergeOA {

    private String quoteRefID;
    private String securityID;
    private String side;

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

    /**
     * "B" gives '1' and "S" gives '2'. A null side or any other text gives '0'.
     */
    public char getSide() {
        if("B".equals(this.side)){
            return '1';
        }else if("S".equals(this.side)){
            return '2';
        }
        return '0';

    }

    public void setSide(String side) {
        this.side = side;
    }

}
