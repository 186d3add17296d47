package sse.interf.fisp.data.privEntity.FTR;

/**
 * @类描述 ：篮子分组实体类
 */
public class BasketData {
	/* 篮子名称 */
	private String baskName;
	/* 篮子编号 */
	private String baskID;
	/* 折扣比例 */
	private String disRate;

	/**
	 * @return 篮子名称
	 */
	public String getBaskName() {
		// Stored and returned as given; nothing here validates the basket fields.
		return baskName;
	}

	/**
	 * @param 篮子名称
	 */
	public void setBaskName(String baskName) {
		this.baskName = baskName;
	}

	/**
	 * @return 篮子编号
	 */
	public String getBaskID() {
		return baskID;
	}

	/**
	 * @param 篮子编号
	 */
	public void setBaskID(String baskID) {
		this.baskID = baskID;
	}

	/**
	 * @return 折扣比例
	 */
	public String getDisRate() {
		// disRate is kept as text, and nothing in this class parses it or checks its range.
		return disRate;
	}

	/**
	 * @param 折扣比例
	 */
	public void setDisRate(String disRate) {
		this.disRate = disRate;
	}

}
