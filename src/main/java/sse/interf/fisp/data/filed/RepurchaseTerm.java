/*
 * Int field on tag 226 for the repo term, listed in NoRelatedSymGroup and both Mk record groups.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.IntField;

/**
 * 回购期限
 */
public class RepurchaseTerm extends IntField {

	private static final long serialVersionUID = 1L;

	public static final int FIELD = 226;

	public RepurchaseTerm() {
		super(FIELD);
	}

	public RepurchaseTerm(int data) {
		super(FIELD, data);
	}
}
