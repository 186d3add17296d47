package sse.interf.fisp.data.privEntity.FTR;

/**
 * @类描述 ：生成首个Quote返回报文实体类
 */
public class MarkTriQuoFirAdd {
	/* 报价参考指标 */
	private String quoteRefID;

	/**
	 * @return 报价参考指标
	 */
	public String getQuoteRefID() {
		return quoteRefID;
	}

	/**
	 * @param 报价参考指标
	 */
	public void setQuoteRefID(String quoteRefID) {
		// Stored as given; null is accepted and kept.
		this.quoteRefID = quoteRefID;
	}

}
