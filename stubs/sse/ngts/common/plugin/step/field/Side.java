// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.Side (not served): tag 54, char value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.CharField;

public class Side extends CharField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 54;

	public Side() {
		super(FIELD);
	}

	public Side(char data) {
		super(FIELD, data);
	}
}
