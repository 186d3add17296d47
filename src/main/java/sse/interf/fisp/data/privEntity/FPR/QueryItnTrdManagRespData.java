/*
 * Holds one row of a query response about intention-money declarations: quote identity, security,
 * rate, amounts, dates, holding party and status. Values are stored as Strings. Only getSide
 * transforms its field, turning a stored letter into a numeric code, while toString prints every
 * field as stored and so shows the raw letter. Each field is null until set.
 */
package sse.interf.fisp.data.privEntity.FPR;

public class QueryItnTrdManagRespData {
	private String quoteID; // 报价编号
	private String quoteTime; // 报价时间
	private String side; // 买卖方向
	private String deadline; // 截止时间
	private String secuID; // 证券代码
	private String secuName; // 证券简称
	private String secuQuan; // 数量
	private String repRate; // 回购利率(%)
	private String lastQty; // 【意向金申报】上次意向金申报金额/【意向金撤回申报】当前意向金申报金额
	/**
	 * lastQty and orderQty are both amounts kept as text; nothing here computes the difference
	 * between them.
	 */
	private String orderQty; // 当前意向金申报金额
	private String reduProp; // 折算比例(%)
	private String firAmo; // 预计首期交易金额
	/**
	 * tradeDate, dueDate and dueSettDate are text, and their order is not checked.
	 */
	private String tradeDate; // （新）交易日期
	private String dueDate; // （新）到期日期
	private String dueSettDate; // （新）到期结算日期
	private String posTradeName; // 持仓资方名称
	private String posTradeID; // 持仓资方编号
	private String quoteStatus; // 报价状态
	private String text; // 备注信息

	/**
	 * Apart from getSide, the getters return their fields unchanged.
	 */
	public String getQuoteID() {
		return quoteID;
	}

	public void setQuoteID(String quoteID) {
		this.quoteID = quoteID;
	}

	public String getQuoteTime() {
		return quoteTime;
	}

	public void setQuoteTime(String quoteTime) {
		this.quoteTime = quoteTime;
	}

	/**
	 * Maps the stored side instead of returning it: "B" gives "1", "S" gives "2", and any other
	 * value, including null or a lowercase "b", gives "0".
	 */
	public String getSide() {

		// Calling equals on the literal means a null side does not throw; it falls through to "0".
		if ("B".equals(side)) {
			return String.valueOf('1');
		} else if ("S".equals(side)) {
			return String.valueOf('2');
		}
		return "0";
	}

	/**
	 * Stores the raw value, and the mapping happens only on read, so setSide("B") followed by
	 * getSide() yields "1".
	 */
	public void setSide(String side) {
		this.side = side;
	}

	public String getDeadline() {
		return deadline;
	}

	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}

	public String getSecuID() {
		return secuID;
	}

	public void setSecuID(String secuID) {
		this.secuID = secuID;
	}

	public String getSecuName() {
		return secuName;
	}

	public void setSecuName(String secuName) {
		this.secuName = secuName;
	}

	public String getSecuQuan() {
		return secuQuan;
	}

	public void setSecuQuan(String secuQuan) {
		this.secuQuan = secuQuan;
	}

	public String getRepRate() {
		return repRate;
	}

	public void setRepRate(String repRate) {
		this.repRate = repRate;
	}

	public String getLastQty() {
		return lastQty;
	}

	public void setLastQty(String lastQty) {
		this.lastQty = lastQty;
	}

	public String getOrderQty() {
		return orderQty;
	}

	public void setOrderQty(String orderQty) {
		this.orderQty = orderQty;
	}

	public String getReduProp() {
		return reduProp;
	}

	public void setReduProp(String reduProp) {
		this.reduProp = reduProp;
	}

	public String getFirAmo() {
		return firAmo;
	}

	public void setFirAmo(String firAmo) {
		this.firAmo = firAmo;
	}

	public String getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(String tradeDate) {
		this.tradeDate = tradeDate;
	}

	public String getDueDate() {
		return dueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public String getDueSettDate() {
		return dueSettDate;
	}

	public void setDueSettDate(String dueSettDate) {
		this.dueSettDate = dueSettDate;
	}

	public String getPosTradeName() {
		return posTradeName;
	}

	public void setPosTradeName(String posTradeName) {
		this.posTradeName = posTradeName;
	}

	public String getPosTradeID() {
		return posTradeID;
	}

	public void setPosTradeID(String posTradeID) {
		this.posTradeID = posTradeID;
	}

	public String getQuoteStatus() {
		return quoteStatus;
	}

	public void setQuoteStatus(String quoteStatus) {
		this.quoteStatus = quoteStatus;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		// Prints the raw side field, not getSide(), so a row set with "S" shows side=S here while
		// getSide() returns "2".
		return "QueryItnTrdManagRespData [quoteID=" + quoteID + ", quoteTime=" + quoteTime + ", side=" + side
				+ ", deadline=" + deadline + ", secuID=" + secuID + ", secuName=" + secuName + ", secuQuan=" + secuQuan
				+ ", repRate=" + repRate + ", lastQty=" + lastQty + ", orderQty=" + orderQty + ", reduProp=" + reduProp
				+ ", firAmo=" + firAmo + ", tradeDate=" + tradeDate + ", dueDate=" + dueDate + ", dueSettDate="
				+ dueSettDate + ", posTradeName=" + posTradeName + ", posTradeID=" + posTradeID + ", quoteStatus="
				+ quoteStatus + ", text=" + text + "]";
	}

}
