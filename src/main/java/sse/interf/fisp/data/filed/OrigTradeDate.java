/*
 * String field on tag 1125 for the original order declaration date, kept as text; TradeRequest
 * reads it.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.StringField;

/**
 * 原成交日期
 */
public class OrigTradeDate extends StringField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 1125;

	public OrigTradeDate() {
		super(FIELD);
	}

	public OrigTradeDate(String data) {
		super(FIELD, data);
	}
}
