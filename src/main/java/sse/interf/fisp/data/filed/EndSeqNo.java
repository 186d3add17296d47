/*
 * Int field on tag 16 for the ending sequence number of a query, the counterpart of BeginSeqNo on
 * tag 7.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.IntField;

/**
 * 查询结束序号
 */
public class EndSeqNo extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 16;

	public EndSeqNo() {
		super(FIELD);
	}

	public EndSeqNo(int data) {
		super(FIELD, data);
	}
}
