/*
 * Reply to the trade information query, with header type U024. Both constructors only set that
 * tag, so the class has no body getters.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.Message;

/**
 * 成交信息查询应答（35=U024）
 */
public class QueryTdInfoRepurResp extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U024";

	public QueryTdInfoRepurResp() {
		getHeader().setString(35, MSGTYPE);
	}

	public QueryTdInfoRepurResp(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}
}
