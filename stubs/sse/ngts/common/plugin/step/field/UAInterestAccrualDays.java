// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.UAInterestAccrualDays (not served): tag 8847, int value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.IntField;

public class UAInterestAccrualDays extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 8847;

	public UAInterestAccrualDays() {
		super(FIELD);
	}

	public UAInterestAccrualDays(int data) {
		super(FIELD, data);
	}
}
