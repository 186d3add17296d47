// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.OrdRejReason (not served): tag 103, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class OrdRejReason extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 103;

	public OrdRejReason(String data) {
		super(FIELD, data);
	}
}
