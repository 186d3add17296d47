// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.OrigClOrdID (not served): tag 41, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class OrigClOrdID extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 41;

	public OrigClOrdID() {
		super(FIELD);
	}

	public OrigClOrdID(String data) {
		super(FIELD, data);
	}
}
