// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.IOIRefID (not served): tag 26, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class IOIRefID extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 26;

	public IOIRefID() {
		super(FIELD);
	}

	public IOIRefID(String data) {
		super(FIELD, data);
	}
}
