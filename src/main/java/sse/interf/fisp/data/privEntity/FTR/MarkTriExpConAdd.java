/*
 * Holds the quote reference, original trade date and execution ID of a maturity confirmation as
 * plain strings. Each getter returns exactly what its setter stored, with no conversion or checks.
 */
package sse.interf.fisp.data.privEntity.FTR;

/**
 * @类描述 ：到期确认 实体类
 */
public class MarkTriExpConAdd {
	/* 报价参考指标 */
	private String quoteRefID;
	/* 原成交日期 */
	private String origTradeDate;
	/* 成交编号 */
	private String execRefID;

	public String getQuoteRefID() {
		return quoteRefID;
	}

	public void setQuoteRefID(String quoteRefID) {
		this.quoteRefID = quoteRefID;
	}

	public String getOrigTradeDate() {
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

}
