/*
 * Quote request message with header type S. Both constructors stamp tag 35, and each getter reads
 * one body field by its FIELD tag with the accessor matching its type, wrapping the value in a new
 * field object on every call. A missing field raises FieldNotFound, so every getter doubles as a
 * presence check for callers that catch it. Compared with IntentRequest, it adds ConfirmID,
 * ExecRefID, OrderQty2, OrigTradeDate, QuoteID and QuoteRefID, and drops ContractMultiplier,
 * FullAmountTrade, IOIID and IOIRefID.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Message;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.MaturityDate;
import sse.interf.fisp.data.filed.OrigTradeDate;
import sse.interf.fisp.data.filed.RepurchaseTerm;
import sse.interf.fisp.data.filed.SettlDate2;
import sse.interf.fisp.data.filed.SettlementType;
import sse.ngts.common.plugin.step.field.AccruedInterestAmt;
import sse.ngts.common.plugin.step.field.ConfirmID;
import sse.ngts.common.plugin.step.field.DisplayQty;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.OrderQty2;
import sse.ngts.common.plugin.step.field.OrderRestrictions;
import sse.ngts.common.plugin.step.field.PreTradeAnonymity;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.Price2;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteRefID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.SettlDate;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.TotalValueTraded;
import sse.ngts.common.plugin.step.field.UAInterestAccrualDays;

/**
 * 报价请求（35=S）
 */
public class QuoteRequest extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "S";

	/**
	 * Uses Message's default field order.
	 */
	public QuoteRequest() {
		getHeader().setString(35, MSGTYPE);
	}

	/**
	 * Hands fieldOrder to Message, then sets the type tag exactly as the no-argument constructor
	 * does.
	 */
	public QuoteRequest(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}

	public AccruedInterestAmt getAccruedInterestAmt() throws FieldNotFound {
		return new AccruedInterestAmt(getDecimal(AccruedInterestAmt.FIELD));
	}

	public ConfirmID getConfirmID() throws FieldNotFound {
		return new ConfirmID(getString(ConfirmID.FIELD));
	}

	/**
	 * DisplayQty, LastQty and OrderQty are longs, but OrderQty2 is read as a decimal.
	 */
	public DisplayQty getDisplayQty() throws FieldNotFound {
		return new DisplayQty(getLong(DisplayQty.FIELD));
	}

	/**
	 * ExecRefID is a project field read as an int, unlike the string ids ConfirmID, QuoteID and
	 * QuoteRefID.
	 */
	public ExecRefID getExecRefID() throws FieldNotFound {
		return new ExecRefID(getInt(ExecRefID.FIELD));
	}

	public LastQty getLastQty() throws FieldNotFound {
		return new LastQty(getLong(LastQty.FIELD));
	}

	/**
	 * MaturityDate, OrigTradeDate, SettlDate and SettlDate2 stay raw strings; no date parsing is
	 * done here.
	 */
	public MaturityDate getMaturityDate() throws FieldNotFound {
		return new MaturityDate(getString(MaturityDate.FIELD));
	}

	public OrderQty getOrderQty() throws FieldNotFound {
		return new OrderQty(getLong(OrderQty.FIELD));
	}

	public OrderQty2 getOrderQty2() throws FieldNotFound {
		return new OrderQty2(getDecimal(OrderQty2.FIELD));
	}

	public OrderRestrictions getOrderRestrictions() throws FieldNotFound {
		return new OrderRestrictions(getString(OrderRestrictions.FIELD));
	}

	public OrigTradeDate getOrigTradeDate() throws FieldNotFound {
		return new OrigTradeDate(getString(OrigTradeDate.FIELD));
	}

	/**
	 * PreTradeAnonymity, QuoteType, RepurchaseTerm and UAInterestAccrualDays are all read as ints.
	 */
	public PreTradeAnonymity getPreTradeAnonymity() throws FieldNotFound {
		return new PreTradeAnonymity(getInt(PreTradeAnonymity.FIELD));
	}

	/**
	 * Price, Price2, AccruedInterestAmt, SettlCurrAmt and TotalValueTraded are decimals.
	 */
	public Price getPrice() throws FieldNotFound {
		return new Price(getDecimal(Price.FIELD));
	}

	public Price2 getPrice2() throws FieldNotFound {
		return new Price2(getDecimal(Price2.FIELD));
	}

	public QuoteID getQuoteID() throws FieldNotFound {
		return new QuoteID(getString(QuoteID.FIELD));
	}

	public QuoteRefID getQuoteRefID() throws FieldNotFound {
		return new QuoteRefID(getString(QuoteRefID.FIELD));
	}

	public QuoteType getQuoteType() throws FieldNotFound {
		return new QuoteType(getInt(QuoteType.FIELD));
	}

	public RepurchaseTerm getRepurchaseTerm() throws FieldNotFound {
		return new RepurchaseTerm(getInt(RepurchaseTerm.FIELD));
	}

	public SecurityID getSecurityID() throws FieldNotFound {
		return new SecurityID(getString(SecurityID.FIELD));
	}

	public SettlCurrAmt getSettlCurrAmt() throws FieldNotFound {
		return new SettlCurrAmt(getDecimal(SettlCurrAmt.FIELD));
	}

	public SettlDate getSettlDate() throws FieldNotFound {
		return new SettlDate(getString(SettlDate.FIELD));
	}

	public SettlDate2 getSettlDate2() throws FieldNotFound {
		return new SettlDate2(getString(SettlDate2.FIELD));
	}

	/**
	 * SettlementType and Side are single characters read with getChar.
	 */
	public SettlementType getSettlementType() throws FieldNotFound {
		return new SettlementType(getChar(SettlementType.FIELD));
	}

	public Side getSide() throws FieldNotFound {
		return new Side(getChar(Side.FIELD));
	}

	/**
	 * Text is free text, returned as read.
	 */
	public Text getText() throws FieldNotFound {
		return new Text(getString(Text.FIELD));
	}

	public TotalValueTraded getTotalValueTraded() throws FieldNotFound {
		return new TotalValueTraded(getDecimal(TotalValueTraded.FIELD));
	}

	public UAInterestAccrualDays getUAInterestAccrualDays() throws FieldNotFound {
		return new UAInterestAccrualDays(getInt(UAInterestAccrualDays.FIELD));
	}
}
