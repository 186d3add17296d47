// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.LastQty (not served): tag 32, long value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.LongField;

public class LastQty extends LongField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 32;

	public LastQty() {
		super(FIELD);
	}

	public LastQty(long data) {
		super(FIELD, data);
	}
}
