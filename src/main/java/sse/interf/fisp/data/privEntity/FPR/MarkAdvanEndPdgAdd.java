/*
 * Holds a pre-matched repurchase order entry as strings and converts several values as they are
 * read. The order type and update action getters return fixed codes, 'Z' and '0', whatever was
 * set; the side getter turns the letter B or S into '1' or '2'. Date getters reformat from
 * dash-separated to compact year-month-day form, and the text getter trims, each only when
 * ValidityUtil.isValid accepts the value. Remaining fields pass through unchanged.
 */
package sse.interf.fisp.data.privEntity.FPR;

import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ValidityUtil;

/**
 * 预匹配委托申报[回购]
 */
public class MarkAdvanEndPdgAdd {
	
	/**
	 * 委托类型
	 */
	private String ordType;
	/**
	 * 修改行为
	 */
	private String mdUpdateAction;
	/**
	 * 买卖方向
	 * B——买入
	 * S——卖出
	 */
	private String side;
	/**
	 * 交易价格
	 */
	private String price;
	/**
	 * 回购期限
	 * 代表交易品种
	 */
	private String  repurchaseTerm;
	/**
	 * 融资方交易单元
	 */
	private String partyID102;
	/**
	 * 出资方交易单元
	 */
	private String partyID103;
	/**
	 * 首期交割日期
	 */
	private String settlDate;
	/**
	 * 末期交割日期
	 */
	private String maturityDate;
	/**
	 * 结算日期
	 */
	private String settlDate2;
	/**
	 * 回购天数
	 */
	private String uaInterestAccrualDays;
	/**
	 * 证券代码
	 */
	private String securityID;
	/**
	 * 申报数量
	 */
	private String orderQty;
	/**
	 * 基础利率
	 */
	private String contractMultiplier;
	/**
	 * 到期购回金额
	 */
	private String totalValueTraded;
	/**
	 * 预期应计利息
	 */
	private String accruedInterestAmt;
	/**
	 * 预期可成交金额
	 */
	private String settlCurrAmt;
	/**
	 * 填报信息
	 */
	private String text;
	/**
	 * 拟成交转换日期
	 */
	private String tqzhDate;
	/**
	 * 原始成交日期
	 */
	private String origTradeDate;
	/**
	 * 原始成交编号
	 */
	private String execRefID;
	/**
	 * 证券账户
	 */
	private String zqzh;
	/**
	 * 席位代码
	 */
	private String jxdy;
	/**
	 * 订单编号
	 */
	private String ddbh;
	/**
	 * 原申报编号
	 */
	private String quoteRefID;
	
	/**
	 * Always returns 'Z'; the value stored by setOrdType is not read by any getter.
	 */
	public char getOrdType() {
		return 'Z';
	}

	public void setOrdType(String ordType) {
		this.ordType = ordType;
	}

	/**
	 * Fixed at '0', which separates this add entry from MarkAdvanEndPdgDel, whose getter returns
	 * '2'.
	 */
	public char getMdUpdateAction() {
		return '0';
	}

	public void setMdUpdateAction(String mdUpdateAction) {
		this.mdUpdateAction = mdUpdateAction;
	}

	/**
	 * Maps the stored letter to a digit code: "B" gives '1', "S" gives '2'; anything else,
	 * including null or lowercase letters, gives '0'.
	 */
	public char getSide() {
		if ("B".equals(side)) {
			return '1';
		} else if ("S".equals(side)) {
			return '2';
		} else {
			return '0';
		}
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

	public String getSettlDate() {
		// Converts from yyyy-MM-dd to yyyyMMdd only when ValidityUtil.isValid accepts the value;
		// otherwise the stored value is returned as is, so callers may receive either form.
		if(ValidityUtil.isValid(settlDate)){
			return DateUtil.toFormatTime(settlDate, "yyyy-MM-dd", "yyyyMMdd");
		}
		return settlDate;
	}

	public void setSettlDate(String settlDate) {
		this.settlDate = settlDate;
	}

	public String getMaturityDate() {
		// Same conversion as getSettlDate, guarded the same way.
		if(ValidityUtil.isValid(maturityDate)){
			return DateUtil.toFormatTime(maturityDate, "yyyy-MM-dd", "yyyyMMdd");
		}
		return maturityDate;
	}

	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}

	public String getSettlDate2() {
		// Same pattern-based reformatting; a value rejected by ValidityUtil.isValid comes back as
		// stored.
		if(ValidityUtil.isValid(settlDate2)){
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

	public String getSecurityID() {
		return securityID;
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

	/**
	 * Quantity is kept and returned as text; no numeric check happens here.
	 */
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

	public String getText() {
		// Leading and trailing whitespace is removed only after ValidityUtil.isValid accepts the
		// text; rejected text is returned untrimmed.
		if(ValidityUtil.isValid(text)){
			return text.trim();
		}
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getTqzhDate() {
		// The tqzhDate value is reformatted the same way as the settlement dates.
		if(ValidityUtil.isValid(tqzhDate)){
			return DateUtil.toFormatTime(tqzhDate, "yyyy-MM-dd", "yyyyMMdd");
		}
		return tqzhDate;
	}

	public void setTqzhDate(String tqzhDate) {
		this.tqzhDate = tqzhDate;
	}

	public String getOrigTradeDate() {
		// Original trade date follows the same guarded reformatting.
		if(ValidityUtil.isValid(origTradeDate)){
			return DateUtil.toFormatTime(origTradeDate, "yyyy-MM-dd", "yyyyMMdd");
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
