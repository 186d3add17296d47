/*
 * Holds a reply to a quote, identified by quoteRefID, and writes it as a seven-field message
 * separated by "~". The side is set from '1' or '2' and stored as 'B' or 'S'.
 */
package sse.interf.fisp.data.privEntity.FPP;

import java.math.BigDecimal;

public class PendingReplyData {

    /* 证券代码 */
    private String securityID;
    /* 股东账户 */
    private String partyID5;
    /* 买卖方向 */
    private char side;
    /* 账户代码 */
    private String partyID1;
    /* 委托数量 */
    private long orderQty;
    /* 买入委托价格 */
    private BigDecimal price;
    /* 该笔报价的报价确认编号 */
    private String quoteRefID;
    /* 报价回报编号 */
    private String reffID;

    /**
     * The message carries no price. The quote reference follows the security code, partyID1
     * precedes partyID5, and the quantity follows the side letter. A null field is written as
     * null.
     */
    public String getMsg() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(securityID);
        strBuf.append("~");
        strBuf.append(quoteRefID);
        strBuf.append("~");
        strBuf.append(partyID1);
        strBuf.append("~");
        strBuf.append(partyID5);
        strBuf.append("~");
        strBuf.append(side);
        strBuf.append("~");
        strBuf.append(orderQty);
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

    public long getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(long orderQty) {
        this.orderQty = orderQty;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getReffID() {
        return reffID;
    }

    public void setReffID(String reffID) {
        this.reffID = reffID;
    }

    public char getSide() {
        return side;
    }

    /**
     * '1' becomes 'B' and '2' becomes 'S'. Other codes are ignored, so an unset side is written as
     * the char zero.
     */
    public void setSide(char side) {
        if ('1' == side) {
            this.side = 'B';
        } else if ('2' == side) {
            this.side = 'S';
        }
    }

    public String getQuoteRefID() {
        return quoteRefID;
    }

    public void setQuoteRefID(String quoteRefID) {
        this.quoteRefID = quoteRefID;
    }

}
