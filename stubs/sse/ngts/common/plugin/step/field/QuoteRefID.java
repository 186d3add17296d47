// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.QuoteRefID (not served): tag 6133, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class QuoteRefID extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 6133;

	public QuoteRefID() {
		super(FIELD);
	}

	public QuoteRefID(String data) {
		super(FIELD, data);
	}
}
