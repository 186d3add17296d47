// Stands in for the platform STEP library's sse.ngts.common.plugin.fieldtype.StringField (not served):
// a thin subclass of QuickFIX/J's StringField.
package sse.ngts.common.plugin.fieldtype;

public class StringField extends quickfix.StringField {

	private static final long serialVersionUID = 1L;

	public StringField(int field) {
		super(field);
	}

	public StringField(int field, String data) {
		super(field, data);
	}
}
