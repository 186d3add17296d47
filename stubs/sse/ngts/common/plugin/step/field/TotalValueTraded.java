// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.TotalValueTraded (not served): tag 8504, BigDecimal value.
package sse.ngts.common.plugin.step.field;

import java.math.BigDecimal;

import sse.ngts.common.plugin.fieldtype.DecimalField;

public class TotalValueTraded extends DecimalField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 8504;

	public TotalValueTraded() {
		super(FIELD);
	}

	public TotalValueTraded(BigDecimal data) {
		super(FIELD, data);
	}
}
