// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.QuoteType (not served): tag 537, int value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.IntField;

public class QuoteType extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 537;

	public QuoteType(int data) {
		super(FIELD, data);
	}
}
