// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.OrderQty (not served): tag 38, long value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.LongField;

public class OrderQty extends LongField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 38;

	public OrderQty() {
		super(FIELD);
	}

	public OrderQty(long data) {
		super(FIELD, data);
	}
}
