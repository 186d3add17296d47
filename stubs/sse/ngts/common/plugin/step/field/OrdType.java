// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.OrdType (not served): tag 40, char value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.CharField;

public class OrdType extends CharField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 40;

	public OrdType(char data) {
		super(FIELD, data);
	}
}
