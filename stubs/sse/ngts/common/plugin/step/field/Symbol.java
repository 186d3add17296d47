// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.Symbol (not served): tag 55, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class Symbol extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 55;

	public Symbol(String data) {
		super(FIELD, data);
	}
}
