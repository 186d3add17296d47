// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.ConfirmID (not served): tag 664, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class ConfirmID extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 664;

	public ConfirmID() {
		super(FIELD);
	}

	public ConfirmID(String data) {
		super(FIELD, data);
	}
}
