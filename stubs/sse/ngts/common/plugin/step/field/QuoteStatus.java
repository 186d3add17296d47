// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.QuoteStatus (not served): tag 297, int value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.IntField;

public class QuoteStatus extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 297;

	public QuoteStatus() {
		super(FIELD);
	}

	public QuoteStatus(int data) {
		super(FIELD, data);
	}
}
