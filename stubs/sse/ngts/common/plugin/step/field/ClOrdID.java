// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.ClOrdID (not served): tag 11, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class ClOrdID extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 11;

	public ClOrdID(String data) {
		super(FIELD, data);
	}
}
