/*
 * Decimal field on tag 231 for the total face amount, listed in NoRelatedSymGroup,
 * Mk2020NoRelatedSymGroup and NoUnderlyingsGroup.
 */
package sse.interf.fisp.data.filed;

import java.math.BigDecimal;

import sse.ngts.common.plugin.fieldtype.DecimalField;

/**
 * 券面总额
 */
public class ContractMultiplier extends DecimalField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 231;

	public ContractMultiplier() {
		super(FIELD);
	}

	public ContractMultiplier(BigDecimal data) {
		super(FIELD, data);
	}
}
