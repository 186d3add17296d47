// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.OrderQty2 (not served): tag 192, BigDecimal value.
package sse.ngts.common.plugin.step.field;

import java.math.BigDecimal;

import sse.ngts.common.plugin.fieldtype.DecimalField;

public class OrderQty2 extends DecimalField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 192;

	public OrderQty2() {
		super(FIELD);
	}

	public OrderQty2(BigDecimal data) {
		super(FIELD, data);
	}
}
