/*
 * Holds a repurchase intent entry as strings, covering both parties' trading units, the security,
 * side, price, quantity and rate values. Order type and update action getters return fixed 'Y' and
 * '0', and the side getter converts letters to digit codes. Only the settlement date is
 * reformatted on read; other fields pass through as set.
 */
package sse.interf.fisp.data.privEntity.FPR;

import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ValidityUtil;

/**
 * 意向申报新增[回购]
 */
public class MarkIntentAdd {
	/**
	 * 委托类型
	 */
	private String ordType;
	/**
	 * 修改行为
	 *  委托的操作类型
	 */
	private String mdUpdateAction;
	/**
	 * 意向方交易单元
	 */
	private String partyID103;
	/**
	 * 对手方交易单元
	 */
	private String partyID101;
	/**
	 * 证券代码
	 */
	private String securityID;
	/**
	 * 证券简称
	 */
	private String symbol;
	/**
	 * 买卖方向
	 * B 代表买入，S代表卖出
	 */
	private String side;
	/**
	 * 买卖报价
	 */
	private String price;
	/**
	 * 拟成交数量
	 */
	private String orderQty;
	/**
	 * 基础利率
	 */
	private String contractMultiplier;
	/**
	 * 回购期限
	 */
	private String repurchaseTerm;
	/**
	 * 到期成交金额
	 */
	private String totalValueTraded;
	/**
	 * 购回交割日期
	 */
	private String settlDate;
	/**
	 * 申报编号
	 */
	private String quoteRefID;
	
	/**
	 * Returns 'Y', distinct from 'Z' and 'H' in the other add records; the setter's value is not
	 * used.
	 */
	public char getOrdType() {
		return 'Y';
	}
	public void setOrdType(String ordType) {
		this.ordType = ordType;
	}
	/**
	 * '0' here matches the add action used by the other add records.
	 */
	public char getMdUpdateAction() {
		return '0';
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
	public String getSymbol() {
		return symbol;
	}
	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
	/**
	 * "B" gives '1', "S" gives '2', and any other value, including null, gives '0'; this is the
	 * reverse direction of IntentData.setSide, which turns digits into letters.
	 */
	public char getSide() {
		if("B".equals(side)){
			return '1';
		}else if("S".equals(side)){
			return '2';
		}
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
	public String getSettlDate() {
		// The only date field in this record; reformatted from yyyy-MM-dd to yyyyMMdd when
		// ValidityUtil.isValid accepts it, otherwise returned as stored.
		if(ValidityUtil.isValid(settlDate)){
			return DateUtil.toFormatTime(settlDate, "yyyy-MM-dd", "yyyyMMdd");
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
