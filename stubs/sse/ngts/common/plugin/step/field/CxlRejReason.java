// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.CxlRejReason (not served): tag 102, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class CxlRejReason extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 102;

	public CxlRejReason(String data) {
		super(FIELD, data);
	}
}
