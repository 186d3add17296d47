// Stands in for the platform STEP library's sse.ngts.common.plugin.step.IncorrectDataFormat (not served):
// QuickFIX/J's exception under this library's name (the project only names it in throws clauses).
package sse.ngts.common.plugin.step;

public class IncorrectDataFormat extends quickfix.IncorrectDataFormat {

	private static final long serialVersionUID = 1L;

	public IncorrectDataFormat(int field) {
		super(field);
	}
}
