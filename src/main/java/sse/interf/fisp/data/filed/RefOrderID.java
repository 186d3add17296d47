/*
 * Typed int field bound to tag 1080; constructors either leave the value unset or store the given
 * int.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.IntField;

/**
 * <pre>
 * 原订单编号
 * </pre>
 */
public class RefOrderID extends IntField {

	private static final long serialVersionUID = -5225658393968557444L;

	public static final int FIELD = 1080;

	public RefOrderID() {
		super(FIELD);
	}

	public RefOrderID(int data) {
		super(FIELD, data);
	}
}
