/*
 * Group of counterparties for an intention declaration that reuses the NoUnderlyings count (tag
 * 711), with TargetCompID as the single tag of each entry.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.field.TargetCompID;

/**
 * 意向申报对手方
 */
public class NoUnderlyingsInqGroup extends Group {

	private static final long serialVersionUID = 1L;

	public NoUnderlyingsInqGroup() {
		super(NoUnderlyings.FIELD, TargetCompID.FIELD, new int[] {TargetCompID.FIELD});
	}
}
