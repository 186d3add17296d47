// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.Price (not served): tag 44, BigDecimal value.
package sse.ngts.common.plugin.step.field;

import java.math.BigDecimal;

import sse.ngts.common.plugin.fieldtype.DecimalField;

public class Price extends DecimalField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 44;

	public Price() {
		super(FIELD);
	}

	public Price(BigDecimal data) {
		super(FIELD, data);
	}

	public Price(double data) {
		super(FIELD, data);
	}
}
