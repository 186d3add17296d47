// Stands in for the platform STEP library's field sse.ngts.common.plugin.step.field.UnderlyingDirtyPrice (not served): tag 882, BigDecimal value.
package sse.ngts.common.plugin.step.field;

import java.math.BigDecimal;

import sse.ngts.common.plugin.fieldtype.DecimalField;

public class UnderlyingDirtyPrice extends DecimalField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 882;

	public UnderlyingDirtyPrice() {
		super(FIELD);
	}

	public UnderlyingDirtyPrice(BigDecimal data) {
		super(FIELD, data);
	}
}
