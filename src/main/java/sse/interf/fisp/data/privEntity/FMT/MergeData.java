/*
 * Holds one merge order and renders it as an eleven-field message separated by "~". Every setter
 * stores its value unchanged, so getMsg writes exactly what callers stored. The quantity is
 * written in long form and the prices in BigDecimal toString form. The settlement speed has a
 * default of "0", while every other reference field starts as null.
 */
package sse.interf.fisp.data.privEntity.FMT;

import java.math.BigDecimal;

public class MergeData {

    /* 证券代码 */
    private String securityID;
    /* 股东账号 */
    private String partyID5;
    /* 账户代码 */
    private String partyID1;
    /* 委托数量 */
    private long orderQty;
    /* 买入委托价格 */
    private BigDecimal price;
    /* 卖出委托价格 */
    private BigDecimal price2;
    /* 清算速度 */
    private String settlSpeed = "0";
    /* 清算速度 */
    private char settlementType;
    /* 质押代码 */
    private String partyID56;
    /* 质押标识 */
    private String partyID57;
    /* 申请编号 */
    private String reffID;

    /**
     * Joins the fields in declaration order. An orderQty of 0 and an unset settlementType (char
     * zero) are still written, and a null price or ID becomes the text null. Example: orderQty
     * 500, price 99.8, price2 100.2 and the default speed give "...~500~99.8~100.2~0~" followed by
     * settlementType.
     */
    public String getMsg() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(securityID);
        strBuf.append("~");
        strBuf.append(partyID5);
        strBuf.append("~");
        strBuf.append(partyID1);
        strBuf.append("~");
        strBuf.append(orderQty);
        strBuf.append("~");
        strBuf.append(price);
        strBuf.append("~");
        strBuf.append(price2);
        strBuf.append("~");
        strBuf.append(settlSpeed);
        strBuf.append("~");
        strBuf.append(settlementType);
        strBuf.append("~");
        strBuf.append(partyID56);
        strBuf.append("~");
        strBuf.append(partyID57);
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

    public String getSettlSpeed() {
        return settlSpeed;
    }

    /**
     * The speed starts as "0" and goes out as 0 unless replaced. It is written next to
     * settlementType, and both occupy their own slots.
     */
    public void setSettlSpeed(String settlSpeed) {
        this.settlSpeed = settlSpeed;
    }

    public String getPartyID56() {
        return partyID56;
    }

    public void setPartyID56(String partyID56) {
        this.partyID56 = partyID56;
    }

    public String getPartyID57() {
        return partyID57;
    }

    public void setPartyID57(String partyID57) {
        this.partyID57 = partyID57;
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

    public BigDecimal getPrice2() {
        return price2;
    }

    public void setPrice2(BigDecimal price2) {
        this.price2 = price2;
    }

    public String getReffID() {
        return reffID;
    }

    public void setReffID(String reffID) {
        this.reffID = reffID;
    }

    public char getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(char settlementType) {
        this.settlementType = settlementType;
    }

}
