/*
 * Holds one record that names both a new security ID and quantity and an original security ID and
 * quantity, next to the trade reference fields. getMsg serialises all twelve values as
 * '~'-separated slots in declaration order. Setters pass values through unchanged, except setSide,
 * which converts a numeric code to a letter. getMsg reads the fields as they stand when it is
 * called.
 */
package sse.interf.fisp.data.privEntity.FTR;

public class TriQuoteExcPdgData {

    private String newSecurityID;
    private String origTradeDate;//原始交易日

    private int execRefID;//成交编号

    private String partyID102;//申报

    private char side;//方向

    private String partyID107;//证券公司编码

    private String partyID106;//交易部编码

    private String text;//撤单原因

    /**
     * Both quantities are longs defaulting to 0, so an unset quantity appears as 0 in the message,
     * the same as a real zero.
     */
    private long newOrderQty;

    private String oriSecurityID;

    private long oriOrderQty;

    private String reffID;//投资者编号

    /**
     * Uses eleven separators with no field names, so every slot is found by position alone. For
     * example, a null oriSecurityID renders as "null" in the tenth slot, between the new quantity
     * and the original quantity. A side that was never set is written as the zero char.
     */
    public String getMsg() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(this.newSecurityID);
        strBuf.append("~");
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
        strBuf.append(this.newOrderQty);
        strBuf.append("~");
        strBuf.append(this.oriSecurityID);
        strBuf.append("~");
        strBuf.append(this.oriOrderQty);
        strBuf.append("~");
        strBuf.append(this.reffID);
        return strBuf.toString();
    }

    public String getOrigTradeDate() {
        return this.origTradeDate;
    }

    public void setOrigTradeDate(String origTradeDate) {
        this.origTradeDate = origTradeDate;
    }

    public int getExecRefID() {
        return this.execRefID;
    }

    public void setExecRefID(int execRefID) {
        this.execRefID = execRefID;
    }

    public String getPartyID102() {
        return this.partyID102;
    }

    public void setPartyID102(String partyID102) {
        this.partyID102 = partyID102;
    }

    public char getSide() {
        return this.side;
    }

    /**
     * Accepts only '1' (stored as 'B') and '2' (stored as 'S'). Any other code leaves the current
     * side unchanged, which stays the zero char if no valid code was ever passed.
     */
    public void setSide(char side) {
        if ('1' == side) {
            this.side = 'B';
        } else if ('2' == side) {
            this.side = 'S';
        }
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getReffID() {
        return this.reffID;
    }

    public void setReffID(String reffID) {
        this.reffID = reffID;
    }

    public String getNewSecurityID() {
        return this.newSecurityID;
    }

    public void setNewSecurityID(String newSecurityID) {
        this.newSecurityID = newSecurityID;
    }

    public String getPartyID107() {
        return this.partyID107;
    }

    public void setPartyID107(String partyID107) {
        this.partyID107 = partyID107;
    }

    public String getPartyID106() {
        return this.partyID106;
    }

    public void setPartyID106(String partyID106) {
        this.partyID106 = partyID106;
    }

    public long getNewOrderQty() {
        return this.newOrderQty;
    }

    public void setNewOrderQty(long newOrderQty) {
        this.newOrderQty = newOrderQty;
    }

    public String getOriSecurityID() {
        return this.oriSecurityID;
    }

    public void setOriSecurityID(String oriSecurityID) {
        this.oriSecurityID = oriSecurityID;
    }

    public long getOriOrderQty() {
        return this.oriOrderQty;
    }

    public void setOriOrderQty(long oriOrderQty) {
        this.oriOrderQty = oriOrderQty;
    }

}
