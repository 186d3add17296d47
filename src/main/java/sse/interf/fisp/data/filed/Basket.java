/*
 * Typed string field for tag 8530, which NoBasketGroup uses as the first and only field of each
 * entry.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.StringField;

/**
 *  查询返回现券代码
 */
public class Basket extends StringField {

	private static final long serialVersionUID = -6057071361289678072L;

	public static final int FIELD = 8530;

	public Basket() {
		super(FIELD);
	}

	public Basket(String data) {
		super(FIELD, data);
	}
}
