/*
 * Builds a "~"-separated conversion request message. The order quantity and price are entered once
 * as tmpOrderQty and tmpPrice. They are then copied into either the buy pair or the sell pair of
 * string fields, depending on side. Callers set side (as '1' or '2'), the tmp values and the IDs
 * before calling getMsg, which runs setBSValue and then joins the ten fields. Both pairs always
 * occupy fixed slots, and a pair not chosen keeps its value, which starts as an empty string.
 */
package sse.interf.fisp.data.privEntity.FLC;

import java.math.BigDecimal;

/**
 * 转股数据Bean
 */
public class TradeLimitConvertibleData {

    /* 可转债股票代码 */
    private String securityID;
    /* 账户代码 */
    private String partyID1 = "";
    /* 股东账号 */
    private String partyID5 = "";
    /* 买卖方向 */
    private char side;
    /* 买委托数量 */
    private String bOrderQty = "";
    /* 买委托价格 */
    private String bPrice = "";
    /* 卖委托数量 */
    private String sOrderQty = "";
    /* 卖委托价格 */
    private String sPrice = "";
    /* 申请编号 */
    private String reffID;
    /* 申请数量 */
    private long tmpOrderQty;
    /* 委托价格 */
    private BigDecimal tmpPrice;
    /* 清算速度 */
    private char settlementType;

    /**
     * Runs setBSValue first so that the chosen pair reflects the current tmp values, then joins
     * the fields with "~". A null String or BigDecimal is written as the text null. Example: side
     * set from '1', tmpOrderQty 1000 and tmpPrice 100.50 give "...~B~1000~100.50~~~" followed by
     * reffID, "~" and settlementType.
     */
    public String getMsg() {
        setBSValue();
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(securityID);
        strBuf.append("~");
        strBuf.append(partyID1);
        strBuf.append("~");
        strBuf.append(partyID5);
        strBuf.append("~");
        strBuf.append(side);
        strBuf.append("~");
        strBuf.append(bOrderQty);
        strBuf.append("~");
        strBuf.append(bPrice);
        strBuf.append("~");
        strBuf.append(sOrderQty);
        strBuf.append("~");
        strBuf.append(sPrice);
        strBuf.append("~");
        strBuf.append(reffID);
        strBuf.append("~");
        strBuf.append(settlementType);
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

    public char getSide() {
        return side;
    }

    /**
     * Stores 'B' for '1' and 'S' for '2'. Any other code is ignored and side keeps its old value,
     * which is the char zero if never set. In that case setBSValue fills neither pair.
     */
    public void setSide(char side) {
        if('1' == side){
            this.side = 'B';
        }else if('2' == side){
            this.side = 'S';
        }
    }

    public String getbOrderQty() {
        return bOrderQty;
    }

    public void setbOrderQty(String bOrderQty) {
        this.bOrderQty = bOrderQty;
    }

    public String getbPrice() {
        return bPrice;
    }

    public void setbPrice(String bPrice) {
        this.bPrice = bPrice;
    }

    public String getsOrderQty() {
        return sOrderQty;
    }

    public void setsOrderQty(String sOrderQty) {
        this.sOrderQty = sOrderQty;
    }

    public String getsPrice() {
        return sPrice;
    }

    public void setsPrice(String sPrice) {
        this.sPrice = sPrice;
    }

    public String getReffID() {
        return reffID;
    }

    public void setReffID(String reffID) {
        this.reffID = reffID;
    }

    public long getTmpOrderQty() {
        return tmpOrderQty;
    }

    public void setTmpOrderQty(long tmpOrderQty) {
        this.tmpOrderQty = tmpOrderQty;
    }

    public BigDecimal getTmpPrice() {
        return tmpPrice;
    }

    public void setTmpPrice(BigDecimal tmpPrice) {
        this.tmpPrice = tmpPrice;
    }

    /**
     * Writes only the pair selected by side, so a value put into the other pair by an earlier call
     * stays there. A null tmpPrice becomes the string null.
     */
    private void setBSValue() {
        if ('B' == this.side) {
            this.bOrderQty = String.valueOf(this.tmpOrderQty);
            this.bPrice = String.valueOf(this.tmpPrice);
        } else if ('S' == this.side) {
            this.sOrderQty = String.valueOf(this.tmpOrderQty);
            this.sPrice = String.valueOf(this.tmpPrice);
        }
    }

    public char getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(char settlementType) {
        this.settlementType = settlementType;
    }
}
