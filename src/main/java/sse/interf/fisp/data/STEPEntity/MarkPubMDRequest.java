/*
 * Request for public market data, with header type U027. It reads the same two fields as
 * MarkNonPubMDRequest, BeginSeqNo and QuoteType, both as ints, and differs only in its type tag.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Message;
import sse.interf.fisp.data.filed.BeginSeqNo;
import sse.ngts.common.plugin.step.field.QuoteType;

/**
 * 公开行情请求（35=U027）
 */
public class MarkPubMDRequest extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U027";

	public MarkPubMDRequest() {
		getHeader().setString(35, MSGTYPE);
	}

	public MarkPubMDRequest(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}

	/**
	 * Throws FieldNotFound when the request carries no BeginSeqNo.
	 */
	public BeginSeqNo getBeginSeqNo() throws FieldNotFound {
		return new BeginSeqNo(getInt(BeginSeqNo.FIELD));
	}

	public QuoteType getQuoteType() throws FieldNotFound {
		return new QuoteType(getInt(QuoteType.FIELD));
	}
}
