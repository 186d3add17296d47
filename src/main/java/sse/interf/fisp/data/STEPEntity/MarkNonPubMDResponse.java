/*
 * Reply to the non-public market data request. It carries no typed getters, only header type U026,
 * set by either constructor.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.Message;

/**
 * 非公开行情应答（35=U026）
 */
public class MarkNonPubMDResponse extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U026";

	public MarkNonPubMDResponse() {
		getHeader().setString(35, MSGTYPE);
	}

	public MarkNonPubMDResponse(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}
}
