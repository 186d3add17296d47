/*
 * String field on tag 193 for the second settlement date, kept as text and listed right after
 * MaturityDate in two record groups.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.StringField;

/**
 * 第二结算日
 */
public class SettlDate2 extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 193;

	public SettlDate2() {
		super(FIELD);
	}

	public SettlDate2(String data) {
		super(FIELD, data);
	}
}
