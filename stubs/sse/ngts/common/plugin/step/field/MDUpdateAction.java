// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.MDUpdateAction (not served): tag 279, char value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.CharField;

public class MDUpdateAction extends CharField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 279;

	public MDUpdateAction(char data) {
		super(FIELD, data);
	}
}
