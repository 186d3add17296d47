/*
 * Typed long field bound to tag 1346; the no-argument constructor leaves the value unset for a
 * later read.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.LongField;

/**
 * 设置应答或事件通知ID
 */
public class ApplReqID extends LongField {

	private static final long serialVersionUID = 3361916537547214490L;

	public static final int FIELD = 1346;

	public ApplReqID() {
		super(FIELD);
	}

	public ApplReqID(long data) {
		super(FIELD, data);
	}
}
