// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.EventType (not served): tag 865, int value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.IntField;

public class EventType extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 865;

	public EventType(int data) {
		super(FIELD, data);
	}
}
