/*
 * Holds the fields of an add request for a type F (一带一路) marked quote, together with a list of
 * QuoteFistGroupData quote groups. Getters fix type and action to 'F' and '0', map side B/S to
 * '1'/'2', run the three date fields through DateUtil with patterns yyyy-MM-dd and yyyyMMdd, and
 * trim text and accName, each without altering the stored field. Setters store values as given,
 * and nothing is validated.
 */
package sse.interf.fisp.data.privEntity.FPR;

import java.util.List;

import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ValidityUtil;

public class MarkRepFirAdd {
    /** 多组报价，跟新表里面其它字段混在一起，如果标记新增，这个必填；删除和修改是选填
     */
    private List<QuoteFistGroupData> quoteFistGroupList;
    /**必须，品种标记：F 一带一路(FirstQuote)*/
    private String ordType;
    /** 必须，0新增，1覆盖*/
    private String mdUpdateAction;
    /**必须，B买，S卖*/
    private String side;
    /** 必须，利率，此栏位即使输入也不会使用*/
    private String price;
    /**必须，回购期限，此栏位即使输入也不会使用*/
    private String repurchaseTerm;
    /** 必须，意向成交方代码 买时必填，卖时不填且为我预填单*/
    private String partyID102;
    /** 必须，标记报价方代码*/
    private String partyID103;
    /** 必须，预计起始日，此栏位即使输入也不会使用*/
    private String settlDate;
    /** 必须，预计到期日,此栏位即使输入也不会使用*/
    private String maturityDate;
    /** 必须，实质起息日*/
    private String settlDate2;
    /** 必须，计息天数,按到期日-起息日=计息天数*/
    private String uaInterestAccrualDays;
    /** 涉及到起息日，到期日，计息天数；
     * 请求需要赋值：通用标记报价（新增），一带一路确认（新增，删除）；无需赋值：一带一路标记报价读取、一带一路整体标记报价提交(删除，更新)
     * */
    private String count;
    /** 必须，备注*/
    private String text;
    /** 交易流水号 use 系统内部生成的UUId格式,F表示挂入通用询价*/
    private String ddbh;
    /**标记报价流水号*/
    private String quoteRefID;
    /**partyId 38 备注 */
    private String accName;

    /**
     * Returns the same list instance that setQuoteFistGroupList received, so changes made through
     * either reference are seen by both. It is null until set.
     */
    public List<QuoteFistGroupData> getQuoteFistGroupList() {
        return quoteFistGroupList;
    }

    public void setQuoteFistGroupList(List<QuoteFistGroupData> quoteFistGroupList) {
        this.quoteFistGroupList = quoteFistGroupList;
    }

    /**
     * Always returns 'F'; the value passed to setOrdType is not read.
     */
    public char getOrdType() {
        return 'F';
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
     * Case-sensitive map: "B" to 49 ('1'), "S" to 50 ('2'), and everything else, null included, to
     * '0'.
     */
    public char getSide() {
        if ("B".equals(side))
            return 49;
        else if ("S".equals(side))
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
     * Calls DateUtil.toFormatTime with yyyy-MM-dd and yyyyMMdd when ValidityUtil.isValid passes;
     * otherwise the raw value is returned.
     */
    public String getSettlDate() {
        if (ValidityUtil.isValid(settlDate)) {
            return DateUtil.toFormatTime(settlDate, "yyyy-MM-dd", "yyyyMMdd");
        }
        return settlDate;
    }

    public void setSettlDate(String settlDate) {
        this.settlDate = settlDate;
    }

    /**
     * Same conversion applied to maturityDate. It is not derived from settlDate2 or
     * uaInterestAccrualDays here.
     */
    public String getMaturityDate() {
        if (ValidityUtil.isValid(maturityDate)) {
            return DateUtil.toFormatTime(maturityDate, "yyyy-MM-dd", "yyyyMMdd");
        }
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getSettlDate2() {
        if (ValidityUtil.isValid(settlDate2)) {
            return DateUtil.toFormatTime(settlDate2, "yyyy-MM-dd", "yyyyMMdd");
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
     * Kept as a plain string; this class neither computes it nor checks it against the dates or
     * the group list.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns a trimmed copy of text when ValidityUtil.isValid accepts it, otherwise the stored
     * value.
     */
    public String getText() {
        if (ValidityUtil.isValid(text)) {
            return text.trim();
        }
        return text;
    }

    public void setText(String text) {
        this.text = text;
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

    /**
     * Trims accName into a new string when ValidityUtil.isValid accepts it; the stored value keeps
     * its spaces.
     */
    public String getAccName() {
        if (ValidityUtil.isValid(accName)) {
            return accName.trim();
        }
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }
}
