/*
 * Typed string field bound to tag 828; the value is stored as given, with no check on its content.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.StringField;

/**
 * <pre>
 * 交易类型
 * </pre>
 */
public class TrdType extends StringField {

	private static final long serialVersionUID = 6099028300731208362L;

	public static final int FIELD = 828;

	public TrdType() {
		super(FIELD);
	}

	public TrdType(String data) {
		super(FIELD, data);
	}
}
