/*
 * Builds the delete request for a type F marked quote. Order type and update action are fixed to
 * 'F' and '2', so only quoteRefID, the serial of the quote to remove, needs setting.
 */
package sse.interf.fisp.data.privEntity.FPR;

public class MarkRepFirDel {
    /**必须，品种标记：F 一带一路(FirstQuote)*/
    private String ordType;
    /** 必须，2 删除*/
    private String mdUpdateAction;
    /**必须，标记报价流水号*/
    private String quoteRefID;

    public char getOrdType() {
        return 'F';
    }

    public void setOrdType(String ordType) {
        this.ordType = ordType;
    }

    public char getMdUpdateAction() {
        return '\u0032';
    }

    public void setMdUpdateAction(String mdUpdateAction) {
        this.mdUpdateAction = mdUpdateAction;
    }

    public String getQuoteRefID() {
        return quoteRefID;
    }

    public void setQuoteRefID(String quoteRefID) {
        this.quoteRefID = quoteRefID;
    }
}
