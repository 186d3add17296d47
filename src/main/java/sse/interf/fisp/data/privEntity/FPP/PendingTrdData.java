/*
 * Holds a quote trade confirmation and writes a three-field "~"-separated message, storing the
 * side code as a letter.
 */
package sse.interf.fisp.data.privEntity.FPP;

public class PendingTrdData {

    /* 证券代码 */
    private String securityID;
    /* 买卖方向 */
    private char side;
    /* 报价成交确认编号 */
    private String confirmID;
    /* 报价成交回报编号 */
    private String reffID;

    /**
     * Writes only the security code, confirm ID and side letter, in that order, and leaves reffID
     * out of the message.
     */
    public String getMsg() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(securityID);
        strBuf.append("~");
        strBuf.append(confirmID);
        strBuf.append("~");
        strBuf.append(side);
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
     * '1' becomes 'B' and '2' becomes 'S'. Any other code leaves side unchanged, as the char zero
     * if never set.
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

}
