/*
 * Int field on tag 711 counting collateral bonds; all three NoUnderlyings groups use it as their
 * count tag.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.IntField;

/**
 * 质押券数目
 */
public class NoUnderlyings extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 711;

	public NoUnderlyings() {
		super(FIELD);
	}

	public NoUnderlyings(int data) {
		super(FIELD, data);
	}
}
