package sse.interf.fisp.data.privEntity.FTR;

/**
 * @类描述 ：篮子组消息
 */
public class TriNoBasketGrpData {
	/* 篮子指标 */
	private String basket;

	/**
	 * @return 篮子指标
	 */
	public String getBasket() {
		return basket;
	}

	/**
	 * @param 篮子指标
	 */
	public void setBasket(String basket) {
		// The value is written verbatim into TriIntentData's group message, followed by a comma.
		this.basket = basket;
	}

}
