// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.ExecID (not served): tag 17, int value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.IntField;

public class ExecID extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 17;

	public ExecID(int data) {
		super(FIELD, data);
	}
}
