// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.OrdStatus (not served): tag 39, char value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.CharField;

public class OrdStatus extends CharField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 39;

	public OrdStatus(char data) {
		super(FIELD, data);
	}
}
