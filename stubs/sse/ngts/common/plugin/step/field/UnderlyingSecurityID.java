// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.UnderlyingSecurityID (not served): tag 309, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class UnderlyingSecurityID extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 309;

	public UnderlyingSecurityID() {
		super(FIELD);
	}

	public UnderlyingSecurityID(String data) {
		super(FIELD, data);
	}
}
