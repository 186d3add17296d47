/*
 * Holds the fields of a request that removes a type Y (意向) marked quote. Setters store raw
 * strings, and several getters reshape values for output. Order type and update action are fixed
 * chars, side maps B/S to '1'/'2', the symbol is trimmed, and the settlement date is rewritten
 * without dashes. Nothing is validated, so any unset field reads as null.
 */
package sse.interf.fisp.data.privEntity.FPR;

import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ValidityUtil;

public class MarkIntentDel {
    /** 必须，品种标记：Y意向*/
    private String ordType;
    /** 必须，修改类型标识：0新增,1覆盖,2删除*/
    private String mdUpdateAction;
    /** 必须，报价商代码*/
    private String partyID103;
    /** 必须，交易商代码*/
    private String partyID101;
    /** 必须，证券代码*/
    private String securityID;
    /** 非必须，证券简称*/
    private String symbol;
    /** 必须，买卖方向: B ->'1' (Buy),S -> '2' (Sell)*/
    private String side;
    /** 非必须，利率,不填表示不关注价格*/
    private String price;
    /** 必须，意向成交数量  */
    private String orderQty;
    /** 必须，单位面值*/
    private String contractMultiplier;
    /** 必须，回购期限，单位：天*/
    private String repurchaseTerm;
    /** 必须，本金 单位：元 */
    private String totalValueTraded;
    /** 必须，预计起始日*/
    private String settlDate;
    /** 必须，交易流水号 UUID格式为8-4-4-4-12*/
    private String quoteRefID;

    public char getOrdType() {
        return '\u0059';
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

    public String getPartyID103() {
        return partyID103;
    }

    public void setPartyID103(String partyID103) {
        this.partyID103 = partyID103;
    }

    public String getPartyID101() {
        return partyID101;
    }

    public void setPartyID101(String partyID101) {
        this.partyID101 = partyID101;
    }

    public String getSecurityID() {
        return securityID;
    }

    public void setSecurityID(String securityID) {
        this.securityID = securityID;
    }

    /**
     * When ValidityUtil.isValid accepts symbol, the stored field itself is trimmed, so later calls
     * and any other reader of the field see the trimmed value. Otherwise it is returned unchanged,
     * null included.
     */
    public String getSymbol() {
        if(ValidityUtil.isValid(symbol)){
            symbol = symbol.trim();
        }
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Maps "B" to 49 (the char '1') and "S" to 50 ('2'). The test is case-sensitive, so "b", null
     * or any other value yields '0'.
     */
    public char getSide() {
        if("B".equals(side))
            return 49;
        else if("S".equals(side))
            return 50;
        return '0';
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(String orderQty) {
        this.orderQty = orderQty;
    }

    public String getContractMultiplier() {
        return contractMultiplier;
    }

    public void setContractMultiplier(String contractMultiplier) {
        this.contractMultiplier = contractMultiplier;
    }

    public String getRepurchaseTerm() {
        return repurchaseTerm;
    }

    public void setRepurchaseTerm(String repurchaseTerm) {
        this.repurchaseTerm = repurchaseTerm;
    }

    public String getTotalValueTraded() {
        return totalValueTraded;
    }

    public void setTotalValueTraded(String totalValueTraded) {
        this.totalValueTraded = totalValueTraded;
    }

    /**
     * When ValidityUtil.isValid accepts settlDate, returns DateUtil.toFormatTime's result for the
     * patterns yyyy-MM-dd and yyyyMMdd, and the field keeps its original form. Otherwise the raw
     * value, null included, is returned.
     */
    public String getSettlDate() {
        if(ValidityUtil.isValid(settlDate)){
            return DateUtil.toFormatTime(settlDate,"yyyy-MM-dd","yyyyMMdd");
        }
        return settlDate;
    }

    public void setSettlDate(String settlDate) {
        this.settlDate = settlDate;
    }

    public String getQuoteRefID() {
        return quoteRefID;
    }

    public void setQuoteRefID(String quoteRefID) {
        this.quoteRefID = quoteRefID;
    }
}
