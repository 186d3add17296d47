/*
 * Record of the quote status query reply (U030) counted by NoRelatedSym (tag 146); each entry
 * opens with OrderID, followed by ClOrdID and QuoteStatus.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.OrderID;
import sse.ngts.common.plugin.step.field.QuoteStatus;

/**
 * 报价状态查询应答（U030）记录
 */
public class QuoStuNoRelatedSymGroup extends Group {

	private static final long serialVersionUID = 1L;

	public QuoStuNoRelatedSymGroup() {
		super(NoRelatedSym.FIELD, OrderID.FIELD, new int[] {OrderID.FIELD, ClOrdID.FIELD, QuoteStatus.FIELD});
	}
}
