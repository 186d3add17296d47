// Stands in for the platform STEP library's sse.ngts.common.plugin.field.group.NoPartyIDsGroup (not served):
// the parties repeating group, count tag NoPartyIDs (453), each instance starting with PartyID (448).
package sse.ngts.common.plugin.field.group;

import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;

public class NoPartyIDsGroup extends Group {

	private static final long serialVersionUID = 1L;

	public NoPartyIDsGroup() {
		super(NoPartyIDs.FIELD, PartyID.FIELD, new int[] { PartyID.FIELD, 447, PartyRole.FIELD });
	}
}
