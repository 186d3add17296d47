/*
 * Declares the repeating record of the non-public quote (2007) data used by U026, counted by the
 * NoRelatedSym tag 146.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.field.MDUpdateAction;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrdType;
import sse.ngts.common.plugin.step.field.OrderRestrictions;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteRefID;
import sse.ngts.common.plugin.step.field.SettlDate;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.UAInterestAccrualDays;

/**
 * 非公开行情（2007）记录，用于 U026
 */
public class Mk2007NoRelatedSymGroup extends Group {

	private static final long serialVersionUID = 1L;

	public Mk2007NoRelatedSymGroup() {
		// QuoteRefID is both the opening tag of each entry and the first of the sixteen tags in
		// the order array; the array also nests the NoUnderlyings and NoPartyIDs counts, so it is
		// the place to add or reorder members.
		super(NoRelatedSym.FIELD, QuoteRefID.FIELD, new int[] {QuoteRefID.FIELD, MDUpdateAction.FIELD, OrdType.FIELD, Price.FIELD, RepurchaseTerm.FIELD, UAInterestAccrualDays.FIELD, SettlDate.FIELD, MaturityDate.FIELD, SettlDate2.FIELD, Side.FIELD, NoUnderlyings.FIELD, OrderRestrictions.FIELD, OrigTradeDate.FIELD, ExecRefID.FIELD, NoPartyIDs.FIELD, Text.FIELD});
	}
}
