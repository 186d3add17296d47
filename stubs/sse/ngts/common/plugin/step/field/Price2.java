// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.Price2 (not served): tag 640, BigDecimal value.
package sse.ngts.common.plugin.step.field;

import java.math.BigDecimal;

import sse.ngts.common.plugin.fieldtype.DecimalField;

public class Price2 extends DecimalField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 640;

	public Price2() {
		super(FIELD);
	}

	public Price2(BigDecimal data) {
		super(FIELD, data);
	}

	public Price2(double data) {
		super(FIELD, data);
	}
}
