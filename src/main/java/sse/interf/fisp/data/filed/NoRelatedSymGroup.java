/*
 * Declares the query reply record counted by NoRelatedSym (tag 146) that the U022 and U102 replies
 * share, so one field order has to serve both.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.field.AccruedInterestAmt;
import sse.ngts.common.plugin.step.field.ConfirmID;
import sse.ngts.common.plugin.step.field.ExecID;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteStatus;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Symbol;
import sse.ngts.common.plugin.step.field.TotalValueTraded;
import sse.ngts.common.plugin.step.field.TradeDate;
import sse.ngts.common.plugin.step.field.TransactTime;
import sse.ngts.common.plugin.step.field.UAInterestAccrualDays;

/**
 * 查询应答记录：未到期回购（U022，以 TradeDate 开头）与报价要素（U102，以 SecurityID 开头）共用
 */
public class NoRelatedSymGroup extends Group {

	private static final long serialVersionUID = 1L;

	public NoRelatedSymGroup() {
		// TradeDate is passed both as the opening tag of each entry and as the first of the
		// twenty-one tags in the order array. The list runs from trade identifiers and side
		// through price, dates and term, quantities and amounts, status and time. It ends with the
		// nested NoPartyIDs count, so any added member must go into this array at its intended
		// position.
		super(NoRelatedSym.FIELD, TradeDate.FIELD, new int[] {TradeDate.FIELD, SecurityID.FIELD, ExecID.FIELD, Side.FIELD, Price.FIELD, MaturityDate.FIELD, SettlDate2.FIELD, RepurchaseTerm.FIELD, UAInterestAccrualDays.FIELD, Symbol.FIELD, OrderQty.FIELD, LastQty.FIELD, ContractMultiplier.FIELD, TotalValueTraded.FIELD, SettlCurrAmt.FIELD, AccruedInterestAmt.FIELD, QuoteStatus.FIELD, TransactTime.FIELD, SettlementType.FIELD, ConfirmID.FIELD, NoPartyIDs.FIELD});
	}
}
