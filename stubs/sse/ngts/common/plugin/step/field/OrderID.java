// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.OrderID (not served): tag 37, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class OrderID extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 37;

	public OrderID(String data) {
		super(FIELD, data);
	}
}
