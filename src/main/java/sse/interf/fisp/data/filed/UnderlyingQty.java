/*
 * Decimal field on tag 879 for collateral quantity, constructible empty, from a BigDecimal or from
 * a double.
 */
package sse.interf.fisp.data.filed;

import java.math.BigDecimal;

import sse.ngts.common.plugin.fieldtype.DecimalField;

/**
 * 质押券数量
 */
public class UnderlyingQty extends DecimalField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 879;

	public UnderlyingQty() {
		super(FIELD);
	}

	public UnderlyingQty(BigDecimal data) {
		super(FIELD, data);
	}

	/**
	 * A double passes through binary floating point first, so a value such as 0.1 is not held
	 * exactly, unlike a BigDecimal built from the text "0.1".
	 */
	public UnderlyingQty(double data) {
		super(FIELD, data);
	}
}
