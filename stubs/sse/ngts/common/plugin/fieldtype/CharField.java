// Stands in for the platform STEP library's sse.ngts.common.plugin.fieldtype.CharField (not served):
// a thin subclass of QuickFIX/J's CharField. Created without a value it holds none and is written as "tag=".
package sse.ngts.common.plugin.fieldtype;

public class CharField extends quickfix.CharField {

	private static final long serialVersionUID = 1L;

	public CharField(int field) {
		super(field, (Character) null);
	}

	public CharField(int field, char data) {
		super(field, data);
	}
}
