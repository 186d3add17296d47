/*
 * Typed char field for tag 8531; the two constants name the codes '1' and '2', but the constructor
 * stores any char unchecked.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.CharField;

/**
 * Settlement Type
 */
public class SettlementType extends CharField {
	private static final long serialVersionUID = 1256543557820752969L;
	public static final int FIELD = 8531;
	public static final char SETT_TYPE_JE = '1';
	public static final char SETT_TYPE_RTGS = '2';

	public SettlementType() {
		super(FIELD);
	}

	public SettlementType(char data) {
		super(FIELD, data);
	}
}
