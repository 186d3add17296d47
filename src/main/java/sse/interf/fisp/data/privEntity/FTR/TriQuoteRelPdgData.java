/*
 * Holds eight values for one record, and getMsg joins them with '~' in declaration order; setSide
 * is the only setter that transforms its input.
 */
package sse.interf.fisp.data.privEntity.FTR;

public class TriQuoteRelPdgData {

    private String origTradeDate;//原始交易日

    private int execRefID;//成交编号

    private String partyID102;//申报

    private char side;//方向

    private String partyID107;//证券公司编码

    private String partyID106;//交易部编码

    private String text;//释放原因

    private String reffId;//投资者编号

    /**
     * Uses seven separators and plain positional slots. With only reffId set to "R1", the result
     * is "null~0~null~", then the zero-char side, then "~null~null~null~R1".
     */
    public String getMsg() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(this.origTradeDate);
        strBuf.append("~");
        strBuf.append(this.execRefID);
        strBuf.append("~");
        strBuf.append(this.partyID102);
        strBuf.append("~");
        strBuf.append(this.side);
        strBuf.append("~");
        strBuf.append(this.partyID107);
        strBuf.append("~");
        strBuf.append(this.partyID106);
        strBuf.append("~");
        strBuf.append(this.text);
        strBuf.append("~");
        strBuf.append(this.reffId);
        return strBuf.toString();
    }

    public String getOrigTradeDate() {
        return origTradeDate;
    }

    public void setOrigTradeDate(String origTradeDate) {
        this.origTradeDate = origTradeDate;
    }

    public int getExecRefID() {
        return execRefID;
    }

    public void setExecRefID(int execRefID) {
        this.execRefID = execRefID;
    }

    public String getPartyID102() {
        return partyID102;
    }

    public void setPartyID102(String partyID102) {
        this.partyID102 = partyID102;
    }

    public char getSide() {
        return side;
    }

    /**
     * Only '1' (stored as 'B') and '2' (stored as 'S') change the side; every other code is
     * ignored.
     */
    public void setSide(char side) {
        if ('1' == side) {
            this.side = 'B';
        } else if ('2' == side) {
            this.side = 'S';
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getReffId() {
        return reffId;
    }

    public void setReffId(String reffId) {
        this.reffId = reffId;
    }

    public String getPartyID107() {
        return partyID107;
    }

    public void setPartyID107(String partyID107) {
        this.partyID107 = partyID107;
    }

    public String getPartyID106() {
        return partyID106;
    }

    public void setPartyID106(String partyID106) {
        this.partyID106 = partyID106;
    }

}
