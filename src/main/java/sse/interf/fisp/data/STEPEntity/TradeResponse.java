/*
 * Both constructors set header tag 35 to "8"; this class defines no typed body accessors, so
 * fields go through the inherited Message API.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.Message;

/**
 * 成交应答（35=8）
 */
public class TradeResponse extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "8";

	public TradeResponse() {
		getHeader().setString(35, MSGTYPE);
	}

	public TradeResponse(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}
}
