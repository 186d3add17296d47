/*
 * Quote cancellation request, with header type Z set by both constructors. Getters read ConfirmID,
 * OrigClOrdID, QuoteID and SecurityID as strings, QuoteType as an int and Side as a char, each
 * throwing FieldNotFound when its field is absent.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Message;
import sse.ngts.common.plugin.step.field.ConfirmID;
import sse.ngts.common.plugin.step.field.OrigClOrdID;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;

/**
 * 报价撤销请求（35=Z）
 */
public class QuoteCancel extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "Z";

	public QuoteCancel() {
		getHeader().setString(35, MSGTYPE);
	}

	public QuoteCancel(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}

	/**
	 * ConfirmID, OrigClOrdID and QuoteID are separate string fields; nothing here requires any
	 * particular one of them to be present.
	 */
	public ConfirmID getConfirmID() throws FieldNotFound {
		return new ConfirmID(getString(ConfirmID.FIELD));
	}

	public OrigClOrdID getOrigClOrdID() throws FieldNotFound {
		return new OrigClOrdID(getString(OrigClOrdID.FIELD));
	}

	public QuoteID getQuoteID() throws FieldNotFound {
		return new QuoteID(getString(QuoteID.FIELD));
	}

	public QuoteType getQuoteType() throws FieldNotFound {
		return new QuoteType(getInt(QuoteType.FIELD));
	}

	public SecurityID getSecurityID() throws FieldNotFound {
		return new SecurityID(getString(SecurityID.FIELD));
	}

	/**
	 * Side is a single character read with getChar.
	 */
	public Side getSide() throws FieldNotFound {
		return new Side(getChar(Side.FIELD));
	}
}
