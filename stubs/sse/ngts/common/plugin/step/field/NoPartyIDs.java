// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.NoPartyIDs (not served): tag 453, int value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.IntField;

public class NoPartyIDs extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 453;

	public static final int TAG = FIELD;

	public NoPartyIDs(int data) {
		super(FIELD, data);
	}
}
