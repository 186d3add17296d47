// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.QuoteRespType (not served): tag 694, int value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.IntField;

public class QuoteRespType extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 694;

	public QuoteRespType(int data) {
		super(FIELD, data);
	}
}
