/*
 * Typed char field for tag 8418; the two constants give '1' for a full fill and '2' for a partial
 * one, but the constructor stores any char unchecked.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.fieldtype.CharField;

/**
 * 全量成交标识 
 * ‘1’：全量成交
 * ‘2’：部分成交
 */
public class FullAmountTrade extends CharField {

	private static final long serialVersionUID = 1256543557820752969L;

	public static final int FIELD = 8418;
	
	/**全量成交*/
	public static final char FULL_AMOUNT = '1';
	
	/**部分成交*/
	public static final char UNFULL_AMOUNT = '2';

	public FullAmountTrade() {
		super(FIELD);
	}

	public FullAmountTrade(char data) {
		super(FIELD, data);
	}
}
