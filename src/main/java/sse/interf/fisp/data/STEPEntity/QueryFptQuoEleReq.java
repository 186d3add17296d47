/*
 * Query for quote elements, with header type U101 set by both constructors. ConfirmID is read as a
 * string and QuoteType as an int; each getter throws FieldNotFound when the field is absent.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Message;
import sse.ngts.common.plugin.step.field.ConfirmID;
import sse.ngts.common.plugin.step.field.QuoteType;

/**
 * 报价要素查询请求（35=U101）
 */
public class QueryFptQuoEleReq extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U101";

	public QueryFptQuoEleReq() {
		getHeader().setString(35, MSGTYPE);
	}

	public QueryFptQuoEleReq(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}

	public ConfirmID getConfirmID() throws FieldNotFound {
		return new ConfirmID(getString(ConfirmID.FIELD));
	}

	public QuoteType getQuoteType() throws FieldNotFound {
		return new QuoteType(getInt(QuoteType.FIELD));
	}
}
