/*
 * Declares the trade information query reply record (U024) counted by NoRelatedSym (tag 146).
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.field.AccruedInterestAmt;
import sse.ngts.common.plugin.step.field.ApplID;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.ExecID;
import sse.ngts.common.plugin.step.field.LastPx;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderID;
import sse.ngts.common.plugin.step.field.OrigTime;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Symbol;
import sse.ngts.common.plugin.step.field.TotalValueTraded;
import sse.ngts.common.plugin.step.field.TransactTime;
import sse.ngts.common.plugin.step.field.UnderlyingDirtyPrice;
import sse.ngts.common.plugin.step.field.Yield;

/**
 * 成交信息查询应答（U024）记录
 */
public class TdInfoNoRelatedSymGroup extends Group {

	private static final long serialVersionUID = 1L;

	public TdInfoNoRelatedSymGroup() {
		// ClOrdID opens each entry and heads the twenty-one tags of the order array. Order and
		// execution identifiers come first, then security, price, quantity, yield and amount
		// fields, side and times. The array ends with the nested NoBasket and NoPartyIDs counts,
		// so a new member must be placed in this array relative to them.
		super(NoRelatedSym.FIELD, ClOrdID.FIELD, new int[] {ClOrdID.FIELD, OrderID.FIELD, ExecID.FIELD, OrigTradeDate.FIELD, ExecRefID.FIELD, TrdType.FIELD, SecurityID.FIELD, Symbol.FIELD, ApplID.FIELD, LastPx.FIELD, LastQty.FIELD, UnderlyingDirtyPrice.FIELD, AccruedInterestAmt.FIELD, Yield.FIELD, TotalValueTraded.FIELD, SettlCurrAmt.FIELD, Side.FIELD, TransactTime.FIELD, OrigTime.FIELD, NoBasket.FIELD, NoPartyIDs.FIELD});
	}
}
