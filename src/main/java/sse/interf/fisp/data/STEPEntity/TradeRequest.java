/*
 * Wraps a trade request message of type D on top of the STEP Message base class. Both constructors
 * write MSGTYPE into header tag 35, so an instance carries its type before any body field is set.
 * Each getter reads one body tag by its field class's FIELD constant and wraps the raw value in
 * that field type. Every getter declares FieldNotFound, so a caller must handle an absent tag for
 * each field it reads.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Message;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.OrigTradeDate;
import sse.interf.fisp.data.filed.SettlementType;
import sse.ngts.common.plugin.step.field.AccountType;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.ConfirmID;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteRefID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;

/**
 * 成交请求（35=D）
 */
public class TradeRequest extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Header tag 35 value that both constructors write.
	 */
	public static final String MSGTYPE = "D";

	public TradeRequest() {
		getHeader().setString(35, MSGTYPE);
	}

	/**
	 * Hands fieldOrder to the Message constructor, then sets tag 35 the same way the no-argument
	 * constructor does.
	 */
	public TradeRequest(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}

	/**
	 * The getters differ only in the raw accessor they call, which must match how each tag is
	 * typed: getInt here and for ExecRefID and QuoteType, getString for identifiers and text.
	 */
	public AccountType getAccountType() throws FieldNotFound {
		return new AccountType(getInt(AccountType.FIELD));
	}

	public ClOrdID getClOrdID() throws FieldNotFound {
		return new ClOrdID(getString(ClOrdID.FIELD));
	}

	public ConfirmID getConfirmID() throws FieldNotFound {
		return new ConfirmID(getString(ConfirmID.FIELD));
	}

	public ExecRefID getExecRefID() throws FieldNotFound {
		return new ExecRefID(getInt(ExecRefID.FIELD));
	}

	/**
	 * Quantity goes through getLong, so it is not limited to the int range used by the int
	 * getters.
	 */
	public OrderQty getOrderQty() throws FieldNotFound {
		return new OrderQty(getLong(OrderQty.FIELD));
	}

	public OrigTradeDate getOrigTradeDate() throws FieldNotFound {
		return new OrigTradeDate(getString(OrigTradeDate.FIELD));
	}

	/**
	 * Price and SettlCurrAmt are read with getDecimal rather than a floating-point accessor.
	 */
	public Price getPrice() throws FieldNotFound {
		return new Price(getDecimal(Price.FIELD));
	}

	public QuoteRefID getQuoteRefID() throws FieldNotFound {
		return new QuoteRefID(getString(QuoteRefID.FIELD));
	}

	public QuoteType getQuoteType() throws FieldNotFound {
		return new QuoteType(getInt(QuoteType.FIELD));
	}

	public SecurityID getSecurityID() throws FieldNotFound {
		return new SecurityID(getString(SecurityID.FIELD));
	}

	public SettlCurrAmt getSettlCurrAmt() throws FieldNotFound {
		return new SettlCurrAmt(getDecimal(SettlCurrAmt.FIELD));
	}

	public SettlementType getSettlementType() throws FieldNotFound {
		// SettlementType and Side are single-character codes read with getChar.
		return new SettlementType(getChar(SettlementType.FIELD));
	}

	public Side getSide() throws FieldNotFound {
		return new Side(getChar(Side.FIELD));
	}

	public Text getText() throws FieldNotFound {
		return new Text(getString(Text.FIELD));
	}
}
