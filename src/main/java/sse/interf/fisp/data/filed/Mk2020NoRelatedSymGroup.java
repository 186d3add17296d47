/*
 * Declares the repeating record of the public quote (2020) data used by U028, counted by the
 * NoRelatedSym tag 146.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.field.MDUpdateAction;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrdType;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteRefID;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlDate;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Symbol;
import sse.ngts.common.plugin.step.field.TotalValueTraded;

/**
 * 公开行情（2020）记录，用于 U028
 */
public class Mk2020NoRelatedSymGroup extends Group {

	private static final long serialVersionUID = 1L;

	public Mk2020NoRelatedSymGroup() {
		// Each entry opens with QuoteRefID, the first of thirteen tags in the order array; the
		// list ends with the nested NoPartyIDs count, and members are added or reordered only
		// through this array.
		super(NoRelatedSym.FIELD, QuoteRefID.FIELD, new int[] {QuoteRefID.FIELD, MDUpdateAction.FIELD, OrdType.FIELD, SecurityID.FIELD, Symbol.FIELD, Side.FIELD, Price.FIELD, OrderQty.FIELD, ContractMultiplier.FIELD, RepurchaseTerm.FIELD, TotalValueTraded.FIELD, SettlDate.FIELD, NoPartyIDs.FIELD});
	}
}
