// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.QuoteID (not served): tag 117, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class QuoteID extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 117;

	public QuoteID(String data) {
		super(FIELD, data);
	}
}
