/*
 * Request for non-public market data, with header type U025 set by both constructors. Its getters
 * read BeginSeqNo and QuoteType as ints and throw FieldNotFound when the field is absent.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Message;
import sse.interf.fisp.data.filed.BeginSeqNo;
import sse.ngts.common.plugin.step.field.QuoteType;

/**
 * 非公开行情请求（35=U025）
 */
public class MarkNonPubMDRequest extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U025";

	public MarkNonPubMDRequest() {
		getHeader().setString(35, MSGTYPE);
	}

	public MarkNonPubMDRequest(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}

	/**
	 * BeginSeqNo is a project field class from sse.interf.fisp.data.filed.
	 */
	public BeginSeqNo getBeginSeqNo() throws FieldNotFound {
		return new BeginSeqNo(getInt(BeginSeqNo.FIELD));
	}

	public QuoteType getQuoteType() throws FieldNotFound {
		return new QuoteType(getInt(QuoteType.FIELD));
	}
}
