/*
 * Typed int field for tag 8529, used by NoBasketGroup as the count tag that precedes the repeated
 * entries.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.IntField;

/**
 * 设置需要查询的现券篮子数目
 */
public class NoBasket extends IntField {

	private static final long serialVersionUID = -8321429182903371477L;

	public static final int FIELD = 8529;

	public NoBasket() {
		super(FIELD);
	}

	public NoBasket(int data) {
		super(FIELD, data);
	}
}
