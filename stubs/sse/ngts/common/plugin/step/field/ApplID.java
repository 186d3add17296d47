// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.ApplID (not served): tag 1180, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class ApplID extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 1180;

	public ApplID(String data) {
		super(FIELD, data);
	}
}
