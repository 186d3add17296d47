/*
 * Holds one link between an order number on the STEP side, its buy/sell side and the matching
 * order number in the trading system, all kept as strings.
 */
package sse.interf.fisp.data.privEntity;

public class IDMappingData {
	/** STEP系统定单编号 */
	private String stepID;

	/** 买卖方向 */
	private String side;

	/** 交易系统挂单编号 */
	private String sseID;

	public String getStepID() {
		return stepID;
	}

	public void setStepID(String stepID) {
		this.stepID = stepID;
	}

	public String getSide() {
		return side;
	}

	public void setSide(String side) {
		this.side = side;
	}

	public String getSseID() {
		return sseID;
	}

	public void setSseID(String sseID) {
		this.sseID = sseID;
	}

	/**
	 * Prints all three fields for logging, with an unset field shown as the text null.
	 */
	@Override
	public String toString() {
		return "IDMappingData [stepID=" + stepID + ", side=" + side
				+ ", sseID=" + sseID + "]";
	}

}
