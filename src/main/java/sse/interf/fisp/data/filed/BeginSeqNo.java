/*
 * Int field on tag 7 for the starting sequence number of a query; the no-argument form is created
 * with the tag only.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.IntField;

/**
 * 查询起始序号
 */
public class BeginSeqNo extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 7;

	public BeginSeqNo() {
		super(FIELD);
	}

	public BeginSeqNo(int data) {
		super(FIELD, data);
	}
}
