/*
 * Reply for intent declarations, with type "AJ". Unlike its sibling message classes, it has only
 * the field-order constructor.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.Message;

/**
 * 意向申报应答（35=AJ）
 */
public class IntentResponse extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "AJ";

	public IntentResponse(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}
}
