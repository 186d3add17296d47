// Stands in for the platform STEP library's sse.ngts.common.plugin.fieldtype.LongField (not served;
// QuickFIX/J has no long field). Created without a value it holds none and is written as "tag=".
package sse.ngts.common.plugin.fieldtype;

public class LongField extends quickfix.Field<Long> {

	private static final long serialVersionUID = 1L;

	public LongField(int field) {
		super(field, null);
	}

	public LongField(int field, long data) {
		super(field, data);
	}

	public long getValue() {
		return getObject();
	}
}
