/*
 * Holds a quotation order and renders it as a thirteen-field message separated by "~". The message
 * includes a group field that initGroupMsg builds from orderRestrictions and a list of FIP-package
 * entries. Two flags are converted on the way in and stored as 'Y' or 'N': preTradeAnonymity from
 * an int and fullAmountTrade from a char. When the restriction is "2", the list must be set before
 * getMsg, because only then is it read.
 */
package sse.interf.fisp.data.privEntity.FPP;

import java.math.BigDecimal;
import java.util.List;

public class PendingData {

    /* 证券代码 */
    private String securityID;
    /* 股东账户 */
    private String partyID5;
    /* 账户代码 */
    private String partyID1;
    /* 报价前透明标识 */
    private char preTradeAnonymity;
    /* 委托数量 */
    private long orderQty;
    /* 买入委托数量 */
    private long lastQty;
    /* 买入委托价格 */
    private BigDecimal price;
    /* 卖委托价格 */
    private BigDecimal price2;
    /* 显示委托数量 */
    private long displayQty;
    /* 全额成交标志 */
    private char fullAmountTrade;
    /* 清算速度类型 */
    private char settlementType;
    /* 报价请求编号 */
    private String reffID;
    /* 可以看到买卖报价的交易商 */
    private List<sse.interf.fisp.data.privEntity.FIP.InquireNoUnGrpData> InNoUnGrpDataList;
    /* 报价限制类型 */
    private String orderRestrictions;

    /**
     * The order is not declaration order: quantity and both prices come first, then lastQty and
     * displayQty, then partyID1 before partyID5. The anonymity and full-amount slots hold the
     * stored letters, not the int returned by getPreTradeAnonymity. Unset char fields go out as
     * the char zero.
     */
    public String getMsg() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(securityID);
        strBuf.append("~");
        strBuf.append(orderQty);
        strBuf.append("~");
        strBuf.append(price);
        strBuf.append("~");
        strBuf.append(price2);
        strBuf.append("~");
        strBuf.append(lastQty);
        strBuf.append("~");
        strBuf.append(displayQty);
        strBuf.append("~");
        strBuf.append(partyID1);
        strBuf.append("~");
        strBuf.append(partyID5);
        strBuf.append("~");
        strBuf.append(preTradeAnonymity);
        strBuf.append("~");
        strBuf.append(fullAmountTrade);
        strBuf.append("~");
        strBuf.append(initGroupMsg());
        strBuf.append("~");
        strBuf.append(settlementType);
        strBuf.append("~");
        strBuf.append(reffID);
        return strBuf.toString();
    }

    /**
     * For restriction "2", each entry's target ID is appended with no separator, so IDs "A1" and
     * "B2" give "A1B2". An empty list gives an empty string, and a null list throws
     * NullPointerException. Any other restriction, including null, yields "ALL".
     */
    public String initGroupMsg() {
        StringBuffer strBuf = new StringBuffer();
        // 限制类型为"2"时拼接指定交易单元，否则为ALL
        if ("2".equals(this.orderRestrictions)) {
            for (sse.interf.fisp.data.privEntity.FIP.InquireNoUnGrpData inquireNoUnGrpData : InNoUnGrpDataList) {
                strBuf.append(inquireNoUnGrpData.getTargetCompID());
            }
        } else {
            strBuf.append("ALL");
        }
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

    /**
     * Converts the stored letter back to an int: 'Y' gives 1, and anything else, including the
     * unset char zero, gives 0.
     */
    public int getPreTradeAnonymity() {
        return 'Y' == this.preTradeAnonymity ? 1 : 0;
    }

    /**
     * Only 1 maps to 'Y'. Zero and every other int map to 'N', so 2, for example, is stored as 'N'
     * and read back as 0.
     */
    public void setPreTradeAnonymity(int preTradeAnonymity) {
        if (1 == preTradeAnonymity) {
            this.preTradeAnonymity = 'Y';
        } else if (0 == preTradeAnonymity) {
            this.preTradeAnonymity = 'N';
        } else {
            this.preTradeAnonymity = 'N';
        }
    }

    public long getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(long orderQty) {
        this.orderQty = orderQty;
    }

    public long getLastQty() {
        return lastQty;
    }

    public void setLastQty(long lastQty) {
        this.lastQty = lastQty;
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

    public long getDisplayQty() {
        return displayQty;
    }

    public void setDisplayQty(long displayQty) {
        this.displayQty = displayQty;
    }

    public String getReffID() {
        return reffID;
    }

    public void setReffID(String reffID) {
        this.reffID = reffID;
    }

    /**
     * Returns the stored letter, or the char zero if never set, not the code that was passed to
     * the setter.
     */
    public char getFullAmountTrade() {
        return fullAmountTrade;
    }

    /**
     * Only '1' gives 'Y'. Every other char, including '0', gives 'N'.
     */
    public void setFullAmountTrade(char fullAmountTrade) {
        if ('1' == fullAmountTrade) {
            this.fullAmountTrade = 'Y';
        } else {
            this.fullAmountTrade = 'N';
        }
    }

    public char getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(char settlementType) {
        this.settlementType = settlementType;
    }

    public List<sse.interf.fisp.data.privEntity.FIP.InquireNoUnGrpData> getInNoUnGrpDataList() {
        return InNoUnGrpDataList;
    }

    /**
     * The list is kept by reference, so later changes to it appear in the next getMsg.
     */
    public void setInNoUnGrpDataList(List<sse.interf.fisp.data.privEntity.FIP.InquireNoUnGrpData> inNoUnGrpDataList) {
        InNoUnGrpDataList = inNoUnGrpDataList;
    }

    public String getOrderRestrictions() {
        return orderRestrictions;
    }

    public void setOrderRestrictions(String orderRestrictions) {
        this.orderRestrictions = orderRestrictions;
    }

}
