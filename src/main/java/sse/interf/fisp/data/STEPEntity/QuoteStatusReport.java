/*
 * Report answering a quote cancellation, with header type AI. Both constructors set only that tag,
 * and no getters exist.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.Message;

/**
 * 报价状态报告（报价撤销应答）（35=AI）
 */
public class QuoteStatusReport extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "AI";

	public QuoteStatusReport() {
		getHeader().setString(35, MSGTYPE);
	}

	public QuoteStatusReport(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}
}
