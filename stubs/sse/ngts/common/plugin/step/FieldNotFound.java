// Stands in for the platform STEP library's sse.ngts.common.plugin.step.FieldNotFound (not served):
// QuickFIX/J's exception, so that Message and Group can narrow their getters to this type.
package sse.ngts.common.plugin.step;

public class FieldNotFound extends quickfix.FieldNotFound {

	private static final long serialVersionUID = 1L;

	public FieldNotFound(int field) {
		super(field);
	}
}
