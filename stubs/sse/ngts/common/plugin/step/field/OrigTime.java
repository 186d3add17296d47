// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.OrigTime (not served): tag 42, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class OrigTime extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 42;

	public OrigTime(String data) {
		super(FIELD, data);
	}
}
