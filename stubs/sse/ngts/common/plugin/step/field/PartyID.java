// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.PartyID (not served): tag 448, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class PartyID extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 448;

	public PartyID() {
		super(FIELD);
	}

	public PartyID(String data) {
		super(FIELD, data);
	}
}
