// Stands in for the platform STEP library's decimal field type in sse.ngts.common.plugin.fieldtype (not served;
// the project never names it): a thin subclass of QuickFIX/J's DecimalField.
// Created without a value it holds none and is written as "tag=".
package sse.ngts.common.plugin.fieldtype;

import java.math.BigDecimal;

public class DecimalField extends quickfix.DecimalField {

	private static final long serialVersionUID = 1L;

	public DecimalField(int field) {
		super(field, (BigDecimal) null);
	}

	public DecimalField(int field, BigDecimal data) {
		super(field, data);
	}

	public DecimalField(int field, double data) {
		super(field, data);
	}
}
