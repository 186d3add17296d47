// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.OrderRestrictions (not served): tag 529, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class OrderRestrictions extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 529;

	public OrderRestrictions() {
		super(FIELD);
	}

	public OrderRestrictions(String data) {
		super(FIELD, data);
	}
}
