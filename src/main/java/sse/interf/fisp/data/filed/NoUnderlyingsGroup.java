/*
 * Declares the collateral bond entry counted by NoUnderlyings (tag 711), holding nine tags per
 * bond.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.field.AccruedInterestAmt;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.TotalValueTraded;
import sse.ngts.common.plugin.step.field.UnderlyingSecurityID;

/**
 * 质押券
 */
public class NoUnderlyingsGroup extends Group {

	private static final long serialVersionUID = 1L;

	public NoUnderlyingsGroup() {
		// SecurityID opens each entry and heads the order array, followed by the underlying
		// security, quantities, face amount, value, accrued interest, settlement amount and
		// LastQty, in that order.
		super(NoUnderlyings.FIELD, SecurityID.FIELD, new int[] {SecurityID.FIELD, UnderlyingSecurityID.FIELD, OrderQty.FIELD, ContractMultiplier.FIELD, TotalValueTraded.FIELD, UnderlyingQty.FIELD, AccruedInterestAmt.FIELD, SettlCurrAmt.FIELD, LastQty.FIELD});
	}
}
