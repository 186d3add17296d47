// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.AccruedInterestAmt (not served): tag 159, BigDecimal value.
package sse.ngts.common.plugin.step.field;

import java.math.BigDecimal;

import sse.ngts.common.plugin.fieldtype.DecimalField;

public class AccruedInterestAmt extends DecimalField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 159;

	public AccruedInterestAmt() {
		super(FIELD);
	}

	public AccruedInterestAmt(BigDecimal data) {
		super(FIELD, data);
	}
}
