/*
 * Holds one quote's values plus two nested groups and serialises them with getMsg into twenty
 * '~'-separated slots. Two of those slots are built from lists: basket values joined by ',', and
 * TriSecuGrpData messages joined by '*'. Each group slot comes right after its count (basketCount,
 * then noUnderlyings), but the counts are set on their own and never checked against the list
 * sizes. Both lists must be non-null before getMsg runs, because the helper loops iterate them
 * directly. setRepurchaseTerm also writes uAInterestAccrualDays, so the order of those two setter
 * calls decides the final accrual-days value.
 */
package sse.interf.fisp.data.privEntity.FTR;

import java.math.BigDecimal;
import java.util.List;

public class TriQuoteFirData {

    /**
     * Side is the first slot of this message. It stays the zero char unless setSide gets '1' or
     * '2'.
     */
    private char side;//方向

    private BigDecimal price;//价格

    private int repurchaseTerm;//期满期数

    private String partyID102;//申报

    private String partyID107;//证券公司编号

    private String partyID106;//交易部编号

    private String settlDate;//确认日

    private String maturityDate;//期满到期日

    private String settlDate2;//预约资金到账日

    private BigDecimal totalValueTraded;//成交总额

    private BigDecimal settlCurrAmt;//实际资金数

    private BigDecimal accruedInterestAmt;//公允价值

    private int uAInterestAccrualDays;//占用天数

    private String orderRestrictions;//投资者交易类型

    /**
     * Stored as given and printed just before the basket slot, even if it disagrees with the list
     * length. For example, basketCount 3 with baskets "a" and "b" prints "3~a,b,".
     */
    private int basketCount;//组合报价笔数

    private int noUnderlyings;//成份票及金额

    private String reffId;//报价编号

    /**
     * Read only by initBasketGroupMsg. A null list makes its for-each throw NullPointerException.
     * An empty list gives an empty slot, so with basketCount 0 and noUnderlyings 0 the message
     * contains "0~~0".
     */
    private List<TriNoBasketGrpData> triNoBaskGrpDataList;

    /**
     * Read only by initSecuGroupMsg, with the same precondition: it must be non-null, and an empty
     * list produces an empty slot after noUnderlyings.
     */
    private List<TriSecuGrpData> triSecuGrpDataList;

    private String text;//消息来源

    /**
     * Builds the two group slots inline by calling initBasketGroupMsg and initSecuGroupMsg. Any
     * exception from those loops propagates out of getMsg, and no partial string is returned.
     */
    public String getMsg() {
        StringBuffer strBuf = new StringBuffer();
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
        strBuf.append(this.totalValueTraded);
        strBuf.append("~");
        strBuf.append(this.settlCurrAmt);
        strBuf.append("~");
        strBuf.append(this.accruedInterestAmt);
        strBuf.append("~");
        strBuf.append(this.uAInterestAccrualDays);
        strBuf.append("~");
        strBuf.append(this.orderRestrictions);
        strBuf.append("~");
        strBuf.append(this.basketCount);
        strBuf.append("~");
        strBuf.append(this.initBasketGroupMsg());
        strBuf.append("~");
        strBuf.append(this.noUnderlyings);
        strBuf.append("~");
        strBuf.append(this.initSecuGroupMsg());
        strBuf.append("~");
        strBuf.append(this.text);
        strBuf.append("~");
        strBuf.append(this.reffId);
        return strBuf.toString();
    }

    /**
     * Appends each element's getBasket value followed by a comma. A non-empty list therefore
     * always ends with ',': baskets "a" and "b" give "a,b,". An empty list gives "".
     */
    public String initBasketGroupMsg() {
        StringBuffer strBuf = new StringBuffer();
        for (TriNoBasketGrpData tnbgd : this.triNoBaskGrpDataList) {
            strBuf.append(tnbgd.getBasket());
            strBuf.append(",");
        }
        return strBuf.toString();
    }

    /**
     * Appends each entry's own getMsg output followed by '*', so two entries whose outputs are m1
     * and m2 give "m1*m2*". An empty list gives "".
     */
    public String initSecuGroupMsg() {
        StringBuffer strBuf = new StringBuffer();
        for (TriSecuGrpData triSecuGrpData : this.triSecuGrpDataList) {
            strBuf.append(triSecuGrpData.getMsg());
            strBuf.append("*");
        }
        return strBuf.toString();
    }

    public char getSide() {
        return side;
    }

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
        // Overwrites uAInterestAccrualDays with the same value before storing the term. Setting
        // the term to 7 and then calling setuAInterestAccrualDays(9) gives 7 and 9. The reverse
        // order leaves both at 7.
        this.uAInterestAccrualDays = repurchaseTerm;
        this.repurchaseTerm = repurchaseTerm;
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

    public int getBasketCount() {
        return basketCount;
    }

    public void setBasketCount(int basketCount) {
        this.basketCount = basketCount;
    }

    public List<TriNoBasketGrpData> getTriNoBaskGrpDataList() {
        return triNoBaskGrpDataList;
    }

    public void setTriNoBaskGrpDataList(List<TriNoBasketGrpData> triNoBaskGrpDataList) {
        this.triNoBaskGrpDataList = triNoBaskGrpDataList;
    }

    public String getPartyID102() {
        return partyID102;
    }

    public void setPartyID102(String partyID102) {
        this.partyID102 = partyID102;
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

    public BigDecimal getSettlCurrAmt() {
        return settlCurrAmt;
    }

    public void setSettlCurrAmt(BigDecimal settlCurrAmt) {
        this.settlCurrAmt = settlCurrAmt;
    }

    public BigDecimal getAccruedInterestAmt() {
        return accruedInterestAmt;
    }

    public void setAccruedInterestAmt(BigDecimal accruedInterestAmt) {
        this.accruedInterestAmt = accruedInterestAmt;
    }

    public String getOrderRestrictions() {
        return orderRestrictions;
    }

    public void setOrderRestrictions(String orderRestrictions) {
        this.orderRestrictions = orderRestrictions;
    }

    public int getNoUnderlyings() {
        return noUnderlyings;
    }

    public void setNoUnderlyings(int noUnderlyings) {
        this.noUnderlyings = noUnderlyings;
    }

    public List<TriSecuGrpData> getTriSecuGrpDataList() {
        return triSecuGrpDataList;
    }

    public void setTriSecuGrpDataList(List<TriSecuGrpData> triSecuGrpDataList) {
        this.triSecuGrpDataList = triSecuGrpDataList;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
