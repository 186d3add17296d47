// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.SettlCurrAmt (not served): tag 119, BigDecimal value.
package sse.ngts.common.plugin.step.field;

import java.math.BigDecimal;

import sse.ngts.common.plugin.fieldtype.DecimalField;

public class SettlCurrAmt extends DecimalField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 119;

	public SettlCurrAmt() {
		super(FIELD);
	}

	public SettlCurrAmt(BigDecimal data) {
		super(FIELD, data);
	}
}
