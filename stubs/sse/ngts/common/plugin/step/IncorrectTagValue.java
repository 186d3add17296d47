// Stands in for the platform STEP library's sse.ngts.common.plugin.step.IncorrectTagValue (not served):
// QuickFIX/J's exception under this library's name (the project only names it in throws clauses).
package sse.ngts.common.plugin.step;

public class IncorrectTagValue extends quickfix.IncorrectTagValue {

	private static final long serialVersionUID = 1L;

	public IncorrectTagValue(int field) {
		super(field);
	}
}
