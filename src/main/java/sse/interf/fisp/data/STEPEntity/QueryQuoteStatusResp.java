/*
 * Reply to the quote status query, with header type U030. Both constructors set only that tag, and
 * no body getters are defined here.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.Message;

/**
 * 报价状态查询应答（35=U030）
 */
public class QueryQuoteStatusResp extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U030";

	public QueryQuoteStatusResp() {
		getHeader().setString(35, MSGTYPE);
	}

	public QueryQuoteStatusResp(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}
}
