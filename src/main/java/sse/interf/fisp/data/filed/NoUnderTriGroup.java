/*
 * Group of tri-party repo collateral bonds counted by NoUnderlyings (tag 711); each entry opens
 * with EventType, then SecurityID and OrderQty.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.field.EventType;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.SecurityID;

/**
 * 三方回购质押券
 */
public class NoUnderTriGroup extends Group {

	private static final long serialVersionUID = 1L;

	public NoUnderTriGroup() {
		super(NoUnderlyings.FIELD, EventType.FIELD, new int[] {EventType.FIELD, SecurityID.FIELD, OrderQty.FIELD});
	}
}
