/*
 * Non-trade request, with header type U041. Each getter wraps one body field read by its tag and
 * throws FieldNotFound when the field is missing.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Message;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.OrigClOrdID;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;

/**
 * 非交易请求（35=U041）
 */
public class NonTraRequest extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U041";

	public NonTraRequest() {
		getHeader().setString(35, MSGTYPE);
	}

	public NonTraRequest(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}

	/**
	 * OrderQty is read as a long.
	 */
	public OrderQty getOrderQty() throws FieldNotFound {
		return new OrderQty(getLong(OrderQty.FIELD));
	}

	/**
	 * OrigClOrdID and QuoteID are taken as plain strings, with no format check here.
	 */
	public OrigClOrdID getOrigClOrdID() throws FieldNotFound {
		return new OrigClOrdID(getString(OrigClOrdID.FIELD));
	}

	public QuoteID getQuoteID() throws FieldNotFound {
		return new QuoteID(getString(QuoteID.FIELD));
	}

	/**
	 * QuoteType is an int and Side a single char, the same encodings the quote and cancel messages
	 * use.
	 */
	public QuoteType getQuoteType() throws FieldNotFound {
		return new QuoteType(getInt(QuoteType.FIELD));
	}

	public SecurityID getSecurityID() throws FieldNotFound {
		return new SecurityID(getString(SecurityID.FIELD));
	}

	public Side getSide() throws FieldNotFound {
		return new Side(getChar(Side.FIELD));
	}
}
