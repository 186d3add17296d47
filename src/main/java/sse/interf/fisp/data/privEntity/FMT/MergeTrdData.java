/*
 * Holds the confirmation of a merge transfer and writes it as a six-field "~"-separated message.
 * The numeric side code passed in is stored as a letter.
 */
package sse.interf.fisp.data.privEntity.FMT;

public class MergeTrdData {

    /* 证券代码 */
    private String securityID;

    /* 合并转让的确认号 */
    private String confirmID;

    /* 股东账号 */
    private String partyID5;
    /* 账户代码 */
    private String partyID1;
    /* 买卖方向 */
    private char side;

    /* 申请编号 */
    private String reffID;

    /**
     * Writes partyID1 before partyID5, the reverse of declaration order, so the account code takes
     * the third slot and the holder account the fourth.
     */
    public String getMsg() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(securityID);
        strBuf.append("~");
        strBuf.append(confirmID);
        strBuf.append("~");
        strBuf.append(partyID1);
        strBuf.append("~");
        strBuf.append(partyID5);
        strBuf.append("~");
        strBuf.append(side);
        strBuf.append("~");
        strBuf.append(reffID);
        return strBuf.toString();
    }

    public String getSecurityID() {
        return securityID;
    }

    public void setSecurityID(String securityID) {
        this.securityID = securityID;
    }

    public char getSide() {
        return side;
    }

    /**
     * '1' becomes 'B' and '2' becomes 'S'. Other codes are ignored, so an unset side goes out as
     * the char zero.
     */
    public void setSide(char side) {
        if ('1' == side) {
            this.side = 'B';
        } else if ('2' == side) {
            this.side = 'S';
        }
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
