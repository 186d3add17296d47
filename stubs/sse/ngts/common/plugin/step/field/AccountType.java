// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.AccountType (not served): tag 581, int value.
package sse.ngts.common.plugin.step.field;

import sse.ngts.common.plugin.fieldtype.IntField;

public class AccountType extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 581;

	public AccountType(int data) {
		super(FIELD, data);
	}
}
