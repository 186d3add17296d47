/*
 * Collects the fields of an add request for a type C (限权质押式逆回购) marked quote; setters store raw
 * strings, and getters shape some of them for output. Type and action are fixed chars, side maps
 * B/S to '1'/'2', four date getters drop the dashes from yyyy-MM-dd values, and the remark is
 * trimmed. Multi-value fields such as repurchaseTerm, securityID and orderQty stay single
 * comma-joined strings and are never split here. Nothing is validated, so every non-constant
 * getter returns null until its setter is called.
 */
package sse.interf.fisp.data.privEntity.FPR;

import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ValidityUtil;

public class MarkRelivedPdgAdd {
    /**必须，品种标记：C 限权质押式逆回购*/
    private String ordType;
    /** 必须，0新增，1覆盖*/
    private String mdUpdateAction;
    /**必须，B买，S卖*/
    private String side;
    /** 必须，利率，逆回购卖出时不能为0，买入时为0则为我预填单*/
    private String price;
    /**  回购期限，多个期限可以用逗号隔开*/
    private String repurchaseTerm;
    /** 必须，意向成交方代码 买时必填，卖时不填且为我预填单*/
    private String partyID102;
    /** 必须，标记报价方代码*/
    private String partyID103;
    /** 必须，预计起始日*/
    private String settlDate;
    /** 非必须，预计到期日,为空则为自动计算*/
    private String maturityDate;
    /** 必须，实质起息日*/
    private String settlDate2;
    /** 非必须，计息天数,缺省按到期日-起息日=计息天数*/
    private String uaInterestAccrualDays;
    /** 必须，证券代码(多代码用,号分割)*/
    private String securityID;
    /** 必须，交易数量(多笔用,号分割)*/
    private String orderQty;
    /** 必须，单位面值(债券的百元／标准券数量)*/
    private String contractMultiplier;
    /** 必须，本金（单位：元）*/
    private String totalValueTraded;
    /** 必须，利息（单位：元）*/
    private String accruedInterestAmt;
    /** 必须，到期金额 = 本金 + 利息（单位：元）*/
    private String settlCurrAmt;
    /** 必须，备注*/
    private String text;
    /** 非必须，原上交所意向成交日期：格式为：YYYY-MM-DD */
    private String origTradeDate;
    /** 必须，上交所意向原成交编号 格式：”日期-场次-成交编号” 用来进行存量纯券建仓马护的成交匹配*/
    private String execRefID;
    /** 必须，证券账户*/
    private String zqzh;
    /** 必须，交易单元代码*/
    private String jxdy;
    /** 必须，交易流水号 UUID格式为8-4-4-4-12*/
    private String ddbh;
    /** 必须，标记报价流水号 UUID格式为8-4-4-4-12*/
    private String quoteRefID;

    /**
     * Always returns 'C'; the value given to setOrdType is not consulted.
     */
    public char getOrdType() {
        return 'C';
    }

    public void setOrdType(String ordType) {
        this.ordType = ordType;
    }

    public char getMdUpdateAction() {
        return '\u0030';
    }

    public void setMdUpdateAction(String mdUpdateAction) {
        this.mdUpdateAction = mdUpdateAction;
    }

    /**
     * Case-sensitive mapping: "B" gives 49 ('1'), "S" gives 50 ('2'), and null or anything else
     * gives '0'.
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

    public String getRepurchaseTerm() {
        return repurchaseTerm;
    }

    public void setRepurchaseTerm(String repurchaseTerm) {
        this.repurchaseTerm = repurchaseTerm;
    }

    public String getPartyID102() {
        return partyID102;
    }

    public void setPartyID102(String partyID102) {
        this.partyID102 = partyID102;
    }

    public String getPartyID103() {
        return partyID103;
    }

    public void setPartyID103(String partyID103) {
        this.partyID103 = partyID103;
    }

    /**
     * When ValidityUtil.isValid accepts the value, reformats it through DateUtil.toFormatTime with
     * the patterns yyyy-MM-dd and yyyyMMdd. The field itself is left as set.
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

    /**
     * Same conversion as getSettlDate. A null or rejected maturityDate is returned as is and is
     * not calculated here.
     */
    public String getMaturityDate() {
        if(ValidityUtil.isValid(maturityDate)){
            return DateUtil.toFormatTime(maturityDate,"yyyy-MM-dd","yyyyMMdd");
        }
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    /**
     * Same dashed-to-compact conversion, applied to the accrual start date.
     */
    public String getSettlDate2() {
        if(ValidityUtil.isValid(settlDate2)){
            return DateUtil.toFormatTime(settlDate2,"yyyy-MM-dd","yyyyMMdd");
        }
        return settlDate2;
    }

    public void setSettlDate2(String settlDate2) {
        this.settlDate2 = settlDate2;
    }

    public String getUaInterestAccrualDays() {
        return uaInterestAccrualDays;
    }

    public void setUaInterestAccrualDays(String uaInterestAccrualDays) {
        this.uaInterestAccrualDays = uaInterestAccrualDays;
    }

    /**
     * Returned as the single comma-separated string it was set with. Splitting it into codes and
     * pairing them with the quantities in orderQty is left to the caller.
     */
    public String getSecurityID() {
        return securityID;
    }

    public void setSecurityID(String securityID) {
        this.securityID = securityID;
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

    public String getTotalValueTraded() {
        return totalValueTraded;
    }

    public void setTotalValueTraded(String totalValueTraded) {
        this.totalValueTraded = totalValueTraded;
    }

    public String getAccruedInterestAmt() {
        return accruedInterestAmt;
    }

    public void setAccruedInterestAmt(String accruedInterestAmt) {
        this.accruedInterestAmt = accruedInterestAmt;
    }

    public String getSettlCurrAmt() {
        return settlCurrAmt;
    }

    public void setSettlCurrAmt(String settlCurrAmt) {
        this.settlCurrAmt = settlCurrAmt;
    }

    /**
     * Returns a trimmed copy when ValidityUtil.isValid accepts text, leaving the stored field
     * untouched.
     */
    public String getText() {
        if(ValidityUtil.isValid(text)){
            return text.trim();
        }
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Converts the original trade date, documented as YYYY-MM-DD, with the same DateUtil call.
     * Values the check rejects pass through unchanged.
     */
    public String getOrigTradeDate() {
        if(ValidityUtil.isValid(origTradeDate)){
            return DateUtil.toFormatTime(origTradeDate,"yyyy-MM-dd","yyyyMMdd");
        }
        return origTradeDate;
    }

    public void setOrigTradeDate(String origTradeDate) {
        this.origTradeDate = origTradeDate;
    }

    public String getExecRefID() {
        return execRefID;
    }

    public void setExecRefID(String execRefID) {
        this.execRefID = execRefID;
    }

    public String getZqzh() {
        return zqzh;
    }

    public void setZqzh(String zqzh) {
        this.zqzh = zqzh;
    }

    public String getJxdy() {
        return jxdy;
    }

    public void setJxdy(String jxdy) {
        this.jxdy = jxdy;
    }

    public String getDdbh() {
        return ddbh;
    }

    public void setDdbh(String ddbh) {
        this.ddbh = ddbh;
    }

    public String getQuoteRefID() {
        return quoteRefID;
    }

    public void setQuoteRefID(String quoteRefID) {
        this.quoteRefID = quoteRefID;
    }
}
