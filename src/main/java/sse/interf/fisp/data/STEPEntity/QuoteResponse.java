/*
 * Reply to a quote request. Its type tag AJ is the same value IntentResponse uses, and no body
 * getters are defined.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.Message;

/**
 * 报价应答（35=AJ）
 */
public class QuoteResponse extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "AJ";

	public QuoteResponse() {
		getHeader().setString(35, MSGTYPE);
	}

	public QuoteResponse(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}
}
