/*
 * String field on tag 541 holding the maturity date as text, so no date format is checked here.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.StringField;

/**
 * 到期日
 */
public class MaturityDate extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 541;

	public MaturityDate() {
		super(FIELD);
	}

	public MaturityDate(String data) {
		super(FIELD, data);
	}
}
