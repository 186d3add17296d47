/*
 * Reply to the public market data request, with header type U028. Both constructors only set that
 * tag, and no field getters are defined.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.Message;

/**
 * 公开行情应答（35=U028）
 */
public class MarkPubMDResponse extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U028";

	public MarkPubMDResponse() {
		getHeader().setString(35, MSGTYPE);
	}

	public MarkPubMDResponse(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}
}
