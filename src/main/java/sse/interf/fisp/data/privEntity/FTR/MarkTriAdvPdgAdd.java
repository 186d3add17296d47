package sse.interf.fisp.data.privEntity.FTR;

/**
 * @类描述 ：补包通知 实体类
 */
public class MarkTriAdvPdgAdd {

	/* 报价参考指标 */
	private String quoteRefID;
	/* 成交日期 */
	private String origTradeDate;
	/* 成交编号 */
	private String execRefID;

	/**
	 * @return 报价参考指标
	 */
	public String getQuoteRefID() {
		// All three values are kept as given text. origTradeDate is not reformatted here and has
		// no date pattern checked.
		return quoteRefID;
	}

	/**
	 * @param 报价参考指标
	 */
	public void setQuoteRefID(String quoteRefID) {
		this.quoteRefID = quoteRefID;
	}

	/**
	 * @return 成交日期
	 */
	public String getOrigTradeDate() {
		return origTradeDate;
	}

	/**
	 * @param 成交日期
	 */
	public void setOrigTradeDate(String origTradeDate) {
		this.origTradeDate = origTradeDate;
	}

	/**
	 * @return 成交编号
	 */
	public String getExecRefID() {
		return execRefID;
	}

	/**
	 * @param 成交编号
	 */
	public void setExecRefID(String execRefID) {
		this.execRefID = execRefID;
	}

}
