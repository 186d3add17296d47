/*
 * Plain record of one trade row: identifiers, dates and times, account, counterparty, bond code
 * and name, direction, prices, amounts, seat number and clearing speed, each with a getter and a
 * setter and no other logic. Dates, times and codes are kept as strings, so no format is checked,
 * while prices and amounts use BigDecimal to keep exact decimal values. Every field is null until
 * its setter is called.
 */
package sse.interf.fisp.data.privEntity;

import java.math.BigDecimal;

public class ZGHDBFData {
	/** 成交编号 */
	private String trade_no;
	/** 报价编码 */
	private String order_no;
	/** 成交日期 */
	private String trade_date;
	/** 报价时间 */
	private String order_time;
	/** 成交时间 */
	private String trade_time;
	/** 交易标识 */
	private String trade_id;
	/** 交易方式 */
	private String proc;
	/** 托管账号 */
	private String account;
	/** 各自方对手方 */
	private String firm;
	/** 债券代码 */
	private String stock_code;
	/** 债券简称 */
	private String stock_name;
	/** 买卖方向 */
	private String dir;
	/** 净价價格 */
	private BigDecimal net_price;
	/** 成交量 */
	private BigDecimal vol;
	/** 利息 */
	private BigDecimal intr;
	/** 全价價格 */
	private BigDecimal full_price;
	/** 票面 */
	private BigDecimal face;
	/** 净价结算金额 */
	private BigDecimal net_sum;
	/** 全价结算金额 */
	private BigDecimal full_sum;
	/** 各自方席位号 */
	private String profi;
	/** 清算速度 */
	private String mkt_quote;

	/**
	 * Trade number and quote number are separate strings; nothing here ties a trade to its quote
	 * or checks that either is present.
	 */
	public String getTrade_no() {
		return trade_no;
	}
	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}
	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public String getTrade_date() {
		return trade_date;
	}
	public void setTrade_date(String trade_date) {
		this.trade_date = trade_date;
	}
	public String getOrder_time() {
		return order_time;
	}
	public void setOrder_time(String order_time) {
		this.order_time = order_time;
	}
	public String getTrade_time() {
		return trade_time;
	}
	public void setTrade_time(String trade_time) {
		this.trade_time = trade_time;
	}
	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getProc() {
		return proc;
	}
	public void setProc(String proc) {
		this.proc = proc;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getFirm() {
		return firm;
	}
	public void setFirm(String firm) {
		this.firm = firm;
	}
	public String getStock_code() {
		return stock_code;
	}
	public void setStock_code(String stock_code) {
		this.stock_code = stock_code;
	}
	public String getStock_name() {
		return stock_name;
	}
	public void setStock_name(String stock_name) {
		this.stock_name = stock_name;
	}
	/**
	 * dir is a free string; no set of allowed direction values is enforced here.
	 */
	public String getDir() {
		return dir;
	}
	public void setDir(String dir) {
		this.dir = dir;
	}
	/**
	 * Net price, interest and full price are stored independently; nothing here derives full_price
	 * from the other two or checks that they agree.
	 */
	public BigDecimal getNet_price() {
		return net_price;
	}
	public void setNet_price(BigDecimal net_price) {
		this.net_price = net_price;
	}
	/**
	 * Volume is a BigDecimal, so fractional amounts stay exact; BigDecimal is immutable, so
	 * returning the stored reference gives callers nothing they can change.
	 */
	public BigDecimal getVol() {
		return vol;
	}
	public void setVol(BigDecimal vol) {
		this.vol = vol;
	}
	public BigDecimal getIntr() {
		return intr;
	}
	public void setIntr(BigDecimal intr) {
		this.intr = intr;
	}
	public BigDecimal getFull_price() {
		return full_price;
	}
	public void setFull_price(BigDecimal full_price) {
		this.full_price = full_price;
	}
	public BigDecimal getFace() {
		return face;
	}
	public void setFace(BigDecimal face) {
		this.face = face;
	}
	/**
	 * Settlement sums are likewise stored as given rather than computed from price and volume.
	 */
	public BigDecimal getNet_sum() {
		return net_sum;
	}
	public void setNet_sum(BigDecimal net_sum) {
		this.net_sum = net_sum;
	}
	public BigDecimal getFull_sum() {
		return full_sum;
	}
	public void setFull_sum(BigDecimal full_sum) {
		this.full_sum = full_sum;
	}
	/**
	 * profi is stored unchecked like every other field; equals and hashCode are not overridden, so
	 * two records holding the same values are still distinct objects.
	 */
	public String getProfi() {
		return profi;
	}
	public void setProfi(String profi) {
		this.profi = profi;
	}
	public String getMkt_quote() {
		return mkt_quote;
	}
	public void setMkt_quote(String mkt_quote) {
		this.mkt_quote = mkt_quote;
	}
	
}
