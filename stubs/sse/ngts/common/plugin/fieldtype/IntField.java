// Stands in for the platform STEP library's sse.ngts.common.plugin.fieldtype.IntField (not served):
// a thin subclass of QuickFIX/J's IntField. Created without a value it holds none and is written as "tag=".
package sse.ngts.common.plugin.fieldtype;

public class IntField extends quickfix.IntField {

	private static final long serialVersionUID = 1L;

	public IntField(int field) {
		super(field, (Integer) null);
	}

	public IntField(int field, int data) {
		super(field, data);
	}
}
