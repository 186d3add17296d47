// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.ExecType (not served): tag 150, char value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.CharField;

public class ExecType extends CharField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 150;

	public ExecType(char data) {
		super(FIELD, data);
	}
}
