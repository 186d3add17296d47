/*
 * Trade cancellation request, with header type F set by both constructors. ClOrdID, OrigClOrdID
 * and SecurityID are read as strings and QuoteType as an int; each getter throws FieldNotFound
 * when its field is absent.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Message;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.OrigClOrdID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;

/**
 * 成交撤销请求（35=F）
 */
public class TradeCancel extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "F";

	public TradeCancel() {
		getHeader().setString(35, MSGTYPE);
	}

	public TradeCancel(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}

	/**
	 * Unlike QuoteCancel and NonTraRequest, this message has a ClOrdID and no Side or QuoteID.
	 */
	public ClOrdID getClOrdID() throws FieldNotFound {
		return new ClOrdID(getString(ClOrdID.FIELD));
	}

	public OrigClOrdID getOrigClOrdID() throws FieldNotFound {
		return new OrigClOrdID(getString(OrigClOrdID.FIELD));
	}

	public QuoteType getQuoteType() throws FieldNotFound {
		return new QuoteType(getInt(QuoteType.FIELD));
	}

	public SecurityID getSecurityID() throws FieldNotFound {
		return new SecurityID(getString(SecurityID.FIELD));
	}
}
