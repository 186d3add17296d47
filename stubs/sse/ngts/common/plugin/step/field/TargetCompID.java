// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.TargetCompID (not served): tag 56, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class TargetCompID extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 56;

	public TargetCompID(String data) {
		super(FIELD, data);
	}
}
