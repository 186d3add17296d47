// Stands in for the platform STEP library's sse.ngts.common.plugin.step.InvalidMessage (not served):
// QuickFIX/J's exception under this library's name.
package sse.ngts.common.plugin.step;

public class InvalidMessage extends quickfix.InvalidMessage {

	private static final long serialVersionUID = 1L;

	public InvalidMessage(String message) {
		super(message);
	}
}
