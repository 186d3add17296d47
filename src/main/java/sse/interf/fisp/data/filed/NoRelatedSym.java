/*
 * Int field on tag 146 giving the number of returned records; every NoRelatedSym-based group here
 * uses it as its count tag.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.IntField;

/**
 * 返回记录数目
 */
public class NoRelatedSym extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 146;

	public NoRelatedSym() {
		super(FIELD);
	}

	public NoRelatedSym(int data) {
		super(FIELD, data);
	}
}
