// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.PartyRole (not served): tag 452, int value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.IntField;

public class PartyRole extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 452;

	public PartyRole(int data) {
		super(FIELD, data);
	}
}
