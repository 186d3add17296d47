/*
 * Quote status query, with header type U029. It exposes the same BeginSeqNo and QuoteType integer
 * getters as the market data requests, each throwing FieldNotFound when its field is missing.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Message;
import sse.interf.fisp.data.filed.BeginSeqNo;
import sse.ngts.common.plugin.step.field.QuoteType;

/**
 * 报价状态查询请求（35=U029）
 */
public class QueryQuoteStatusReq extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U029";

	public QueryQuoteStatusReq() {
		getHeader().setString(35, MSGTYPE);
	}

	public QueryQuoteStatusReq(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}

	public BeginSeqNo getBeginSeqNo() throws FieldNotFound {
		return new BeginSeqNo(getInt(BeginSeqNo.FIELD));
	}

	public QuoteType getQuoteType() throws FieldNotFound {
		return new QuoteType(getInt(QuoteType.FIELD));
	}
}
