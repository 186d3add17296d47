// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.SettlDate (not served): tag 64, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class SettlDate extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 64;

	public SettlDate() {
		super(FIELD);
	}

	public SettlDate(String data) {
		super(FIELD, data);
	}
}
