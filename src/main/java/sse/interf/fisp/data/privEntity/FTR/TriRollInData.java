/*
 * Holds seven values for one record and getMsg joins them with '~' in declaration order, with
 * every setter storing its argument unchanged.
 */
package sse.interf.fisp.data.privEntity.FTR;

public class TriRollInData {

    private String securityID;//标的证券代码

    /**
     * A long defaulting to 0, so an unset quantity prints as 0.
     */
    private long orderQty;//标的证券数量

    /**
     * This field and partyID1 are Strings, appended verbatim with no conversion or check.
     */
    private String partyID5;//债券借入费率

    private String partyID1;//债券借入起息日

    private String partyID107;//证券公司编号

    private String partyID106;//交易部编号

    private String reffId;//投资者编号

    /**
     * Uses six separators between seven positional slots, with no side translation and no
     * BigDecimal. Unset Strings print "null", so a record with only orderQty 100 reads
     * "null~100~null~null~null~null~null".
     */
    public String getMsg() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(this.securityID);
        strBuf.append("~");
        strBuf.append(this.orderQty);
        strBuf.append("~");
        strBuf.append(this.partyID5);
        strBuf.append("~");
        strBuf.append(this.partyID1);
        strBuf.append("~");
        strBuf.append(this.partyID107);
        strBuf.append("~");
        strBuf.append(this.partyID106);
        strBuf.append("~");
        strBuf.append(this.reffId);
        return strBuf.toString();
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

    public String getSecurityID() {
        return securityID;
    }

    public void setSecurityID(String securityID) {
        this.securityID = securityID;
    }

    public long getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(long orderQty) {
        this.orderQty = orderQty;
    }

    public String getPartyID5() {
        return partyID5;
    }

    public void setPartyID5(String partyID5) {
        this.partyID5 = partyID5;
    }

    public String getPartyID1() {
        return partyID1;
    }

    public void setPartyID1(String partyID1) {
        this.partyID1 = partyID1;
    }
}
