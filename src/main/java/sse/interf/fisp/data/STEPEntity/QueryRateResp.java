/*
 * Reply to the rate query, with header type U104. It sets only that tag and defines no getters.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.Message;

/**
 * 利率查询应答（35=U104）
 */
public class QueryRateResp extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U104";

	public QueryRateResp() {
		getHeader().setString(35, MSGTYPE);
	}

	public QueryRateResp(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}
}
