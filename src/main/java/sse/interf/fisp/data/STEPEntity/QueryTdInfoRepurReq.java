/*
 * Trade information query, with header type U023. ApplReqID is read as a long while BeginSeqNo and
 * QuoteType are ints, and each getter throws FieldNotFound for an absent field.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Message;
import sse.interf.fisp.data.filed.ApplReqID;
import sse.interf.fisp.data.filed.BeginSeqNo;
import sse.ngts.common.plugin.step.field.QuoteType;

/**
 * 成交信息查询请求（35=U023）
 */
public class QueryTdInfoRepurReq extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U023";

	public QueryTdInfoRepurReq() {
		getHeader().setString(35, MSGTYPE);
	}

	public QueryTdInfoRepurReq(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}

	/**
	 * ApplReqID and BeginSeqNo are project field classes, not library ones.
	 */
	public ApplReqID getApplReqID() throws FieldNotFound {
		return new ApplReqID(getLong(ApplReqID.FIELD));
	}

	public BeginSeqNo getBeginSeqNo() throws FieldNotFound {
		return new BeginSeqNo(getInt(BeginSeqNo.FIELD));
	}

	public QuoteType getQuoteType() throws FieldNotFound {
		return new QuoteType(getInt(QuoteType.FIELD));
	}
}
