/*
 * Holds sixteen values for one record, among them price, term, three date strings, occupied days,
 * traded total and fair value, plus a reason text. getMsg joins them with '~' in declaration
 * order. Setters store values as given, except setSide, which maps a numeric code to a letter.
 * Nothing is derived between fields, so each slot in the output reflects only its own setter call.
 */
package sse.interf.fisp.data.privEntity.FTR;

import java.math.BigDecimal;

public class TriQuoteExpConData {

    private String origTradeDate;//原始交易日

    private int execRefID;//成交编号

    /**
     * Side is the third slot in this message, right after execRefID, so its position differs from
     * records where side follows partyID102.
     */
    private char side;//方向

    private BigDecimal price;//价格

    private int repurchaseTerm;//期满期数

    private String partyID102;//申报

    private String partyID107;//证券公司编码

    private String partyID106;//交易部编码

    /**
     * The three date fields are plain Strings with no parsing or format check, so getMsg writes
     * them exactly as supplied, or "null" if unset.
     */
    private String settlDate;//确认日

    private String maturityDate;//期满到期日

    private String settlDate2;//预约资金到账日

    private int uAInterestAccrualDays;//占用天数

    /**
     * BigDecimal values are appended through toString, which keeps their scale. A total set as new
     * BigDecimal("100.50") prints "100.50", not "100.5".
     */
    private BigDecimal totalValueTraded;//成交总额

    private BigDecimal accruedInterestAmt;//公允价值

    private String text;//拒绝原因

    private String reffID;//报价编号

    /**
     * Produces fifteen '~' separators between sixteen slots. Unset Strings and BigDecimals become
     * "null" and unset ints become 0, so a record with only price set to 1.5 reads "null~0~", then
     * the zero-char side, then "~1.5~0~", followed by the remaining slots.
     */
    public String getMsg() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(this.origTradeDate);
        strBuf.append("~");
        strBuf.append(this.execRefID);
        strBuf.append("~");
        strBuf.append(this.side);
        strBuf.append("~");
        strBuf.append(this.price);
        strBuf.append("~");
        strBuf.append(this.repurchaseTerm);
        strBuf.append("~");
        strBuf.append(this.partyID102);
        strBuf.append("~");
        strBuf.append(this.partyID107);
        strBuf.append("~");
        strBuf.append(this.partyID106);
        strBuf.append("~");
        strBuf.append(this.settlDate);
        strBuf.append("~");
        strBuf.append(this.maturityDate);
        strBuf.append("~");
        strBuf.append(this.settlDate2);
        strBuf.append("~");
        strBuf.append(this.uAInterestAccrualDays);
        strBuf.append("~");
        strBuf.append(this.totalValueTraded);
        strBuf.append("~");
        strBuf.append(this.accruedInterestAmt);
        strBuf.append("~");
        strBuf.append(this.text);
        strBuf.append("~");
        strBuf.append(this.reffID);
        return strBuf.toString();
    }

    public String getOrigTradeDate() {
        return origTradeDate;
    }

    public void setOrigTradeDate(String origTradeDate) {
        this.origTradeDate = origTradeDate;
    }

    public int getExecRefID() {
        return execRefID;
    }

    public void setExecRefID(int execRefID) {
        this.execRefID = execRefID;
    }

    public char getSide() {
        return side;
    }

    /**
     * Translates '1' to 'B' and '2' to 'S'. Other codes are silently ignored, leaving the earlier
     * value.
     */
    public void setSide(char side) {
        if ('1' == side) {
            this.side = 'B';
        } else if ('2' == side) {
            this.side = 'S';
        }
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getRepurchaseTerm() {
        return repurchaseTerm;
    }

    public void setRepurchaseTerm(int repurchaseTerm) {
        this.repurchaseTerm = repurchaseTerm;
    }

    public String getSettlDate() {
        return settlDate;
    }

    public void setSettlDate(String settlDate) {
        this.settlDate = settlDate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getSettlDate2() {
        return settlDate2;
    }

    public void setSettlDate2(String settlDate2) {
        this.settlDate2 = settlDate2;
    }

    public int getuAInterestAccrualDays() {
        return uAInterestAccrualDays;
    }

    public void setuAInterestAccrualDays(int uAInterestAccrualDays) {
        this.uAInterestAccrualDays = uAInterestAccrualDays;
    }

    public BigDecimal getTotalValueTraded() {
        return totalValueTraded;
    }

    public void setTotalValueTraded(BigDecimal totalValueTraded) {
        this.totalValueTraded = totalValueTraded;
    }

    public BigDecimal getAccruedInterestAmt() {
        return accruedInterestAmt;
    }

    public void setAccruedInterestAmt(BigDecimal accruedInterestAmt) {
        this.accruedInterestAmt = accruedInterestAmt;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getReffID() {
        return reffID;
    }

    public void setReffID(String reffID) {
        this.reffID = reffID;
    }

    public String getPartyID102() {
        return partyID102;
    }

    public void setPartyID102(String partyID102) {
        this.partyID102 = partyID102;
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
}
