// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.Text (not served): tag 58, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class Text extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 58;

	public Text() {
		super(FIELD);
	}

	public Text(String data) {
		super(FIELD, data);
	}
}
