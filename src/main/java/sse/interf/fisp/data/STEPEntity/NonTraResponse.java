/*
 * Reply to the non-trade request, with header type U042. Both constructors only set that tag, and
 * no body getters exist.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.Message;

/**
 * 非交易应答（35=U042）
 */
public class NonTraResponse extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U042";

	public NonTraResponse() {
		getHeader().setString(35, MSGTYPE);
	}

	public NonTraResponse(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}
}
