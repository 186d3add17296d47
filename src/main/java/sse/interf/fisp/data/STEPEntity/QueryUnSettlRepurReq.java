/*
 * Query for unexpired repurchase deals, with header type U021 set by both constructors. It has
 * five getters: ApplID and SecurityID as strings, and BeginSeqNo, QuoteStatus and QuoteType as
 * ints.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Message;
import sse.interf.fisp.data.filed.BeginSeqNo;
import sse.ngts.common.plugin.step.field.ApplID;
import sse.ngts.common.plugin.step.field.QuoteStatus;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;

/**
 * 未到期回购查询请求（35=U021）
 */
public class QueryUnSettlRepurReq extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U021";

	public QueryUnSettlRepurReq() {
		getHeader().setString(35, MSGTYPE);
	}

	public QueryUnSettlRepurReq(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}

	/**
	 * ApplID is a string here, whereas the trade information query reads ApplReqID as a long.
	 */
	public ApplID getApplID() throws FieldNotFound {
		return new ApplID(getString(ApplID.FIELD));
	}

	public BeginSeqNo getBeginSeqNo() throws FieldNotFound {
		return new BeginSeqNo(getInt(BeginSeqNo.FIELD));
	}

	/**
	 * Throws FieldNotFound when the request carries no QuoteStatus.
	 */
	public QuoteStatus getQuoteStatus() throws FieldNotFound {
		return new QuoteStatus(getInt(QuoteStatus.FIELD));
	}

	public QuoteType getQuoteType() throws FieldNotFound {
		return new QuoteType(getInt(QuoteType.FIELD));
	}

	public SecurityID getSecurityID() throws FieldNotFound {
		return new SecurityID(getString(SecurityID.FIELD));
	}
}
