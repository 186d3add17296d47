// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.Yield (not served): tag 236, BigDecimal value.
package sse.ngts.common.plugin.step.field;

import java.math.BigDecimal;

import sse.ngts.common.plugin.fieldtype.DecimalField;

public class Yield extends DecimalField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 236;

	public Yield() {
		super(FIELD);
	}

	public Yield(BigDecimal data) {
		super(FIELD, data);
	}
}
