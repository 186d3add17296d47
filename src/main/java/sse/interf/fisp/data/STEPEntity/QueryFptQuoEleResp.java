/*
 * Reply to the quote element query, with header type U102. The class adds nothing beyond setting
 * that tag in both constructors.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.Message;

/**
 * 报价要素查询应答（35=U102）
 */
public class QueryFptQuoEleResp extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U102";

	public QueryFptQuoEleResp() {
		getHeader().setString(35, MSGTYPE);
	}

	public QueryFptQuoEleResp(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}
}
