/*
 * Reply to the unexpired repurchase query, with header type U022. Both constructors set only that
 * tag, and no getters are defined.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.Message;

/**
 * 未到期回购查询应答（35=U022）
 */
public class QueryUnSettlRepurResp extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U022";

	public QueryUnSettlRepurResp() {
		getHeader().setString(35, MSGTYPE);
	}

	public QueryUnSettlRepurResp(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}
}
