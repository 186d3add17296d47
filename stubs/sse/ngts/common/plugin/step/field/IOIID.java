// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.IOIID (not served): tag 23, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class IOIID extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 23;

	public IOIID(String data) {
		super(FIELD, data);
	}
}
