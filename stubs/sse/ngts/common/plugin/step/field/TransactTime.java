// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.TransactTime (not served): tag 60, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class TransactTime extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 60;

	public TransactTime(String data) {
		super(FIELD, data);
	}
}
