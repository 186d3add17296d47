// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.TradeDate (not served): tag 75, String value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.StringField;

public class TradeDate extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 75;

	public TradeDate(String data) {
		super(FIELD, data);
	}
}
