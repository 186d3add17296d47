// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.SecurityID (not served): tag 48, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class SecurityID extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 48;

	public SecurityID(String data) {
		super(FIELD, data);
	}
}
