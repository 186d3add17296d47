// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.DisplayQty (not served): tag 1138, long value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.LongField;

public class DisplayQty extends LongField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 1138;

	public DisplayQty(long data) {
		super(FIELD, data);
	}
}
