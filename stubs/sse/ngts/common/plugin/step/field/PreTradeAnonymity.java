// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.PreTradeAnonymity (not served): tag 1091, int value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.IntField;

public class PreTradeAnonymity extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 1091;

	public PreTradeAnonymity(int data) {
		super(FIELD, data);
	}
}
