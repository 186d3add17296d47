/*
 * Typed int field bound to tag 19; constructors either leave the value unset or store the given
 * int.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.IntField;

/**
 * 标识与该品种相关的报价ID
 */
public class ExecRefID extends IntField {

	private static final long serialVersionUID = 3852672354202222604L;

	public static final int FIELD = 19;

	public ExecRefID() {
		super(FIELD);
	}

	public ExecRefID(int data) {
		super(FIELD, data);
	}
}
