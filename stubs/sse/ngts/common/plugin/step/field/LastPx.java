// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.LastPx (not served): tag 31, BigDecimal value.
package sse.ngts.common.plugin.step.field;

import java.math.BigDecimal;

import sse.ngts.common.plugin.fieldtype.DecimalField;

public class LastPx extends DecimalField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 31;

	public LastPx() {
		super(FIELD);
	}

	public LastPx(BigDecimal data) {
		super(FIELD, data);
	}
}
