/*
 * Intent declaration message. Both constructors stamp header tag 35 with "6", and each getter
 * reads one body field by its FIELD tag using the accessor that matches the field's type (decimal,
 * long, int, char or string). The getter wraps the value in a new field object on every call. A
 * getter throws FieldNotFound when its field is absent, so callers must catch it for optional
 * fields.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Message;
import sse.interf.fisp.data.filed.ContractMultiplier;
import sse.interf.fisp.data.filed.FullAmountTrade;
import sse.interf.fisp.data.filed.MaturityDate;
import sse.interf.fisp.data.filed.RepurchaseTerm;
import sse.interf.fisp.data.filed.SettlDate2;
import sse.interf.fisp.data.filed.SettlementType;
import sse.ngts.common.plugin.step.field.AccruedInterestAmt;
import sse.ngts.common.plugin.step.field.DisplayQty;
import sse.ngts.common.plugin.step.field.IOIID;
import sse.ngts.common.plugin.step.field.IOIRefID;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.OrderRestrictions;
import sse.ngts.common.plugin.step.field.PreTradeAnonymity;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.Price2;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.SettlDate;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.TotalValueTraded;
import sse.ngts.common.plugin.step.field.UAInterestAccrualDays;

/**
 * 意向申报请求（35=6）
 */
public class IntentRequest extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "6";

	/**
	 * Uses Message's default field order.
	 */
	public IntentRequest() {
		getHeader().setString(35, MSGTYPE);
	}

	/**
	 * Passes fieldOrder to the Message constructor, then sets the type tag the same way as the
	 * no-argument form.
	 */
	public IntentRequest(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}

	public AccruedInterestAmt getAccruedInterestAmt() throws FieldNotFound {
		return new AccruedInterestAmt(getDecimal(AccruedInterestAmt.FIELD));
	}

	/**
	 * ContractMultiplier and the other fields imported from sse.interf.fisp.data.filed are project
	 * field classes, read the same way as the library ones.
	 */
	public ContractMultiplier getContractMultiplier() throws FieldNotFound {
		return new ContractMultiplier(getDecimal(ContractMultiplier.FIELD));
	}

	/**
	 * DisplayQty, LastQty and OrderQty are read as long values, unlike the decimal amount and
	 * price fields.
	 */
	public DisplayQty getDisplayQty() throws FieldNotFound {
		return new DisplayQty(getLong(DisplayQty.FIELD));
	}

	/**
	 * FullAmountTrade, SettlementType and Side are single-character values read with getChar.
	 */
	public FullAmountTrade getFullAmountTrade() throws FieldNotFound {
		return new FullAmountTrade(getChar(FullAmountTrade.FIELD));
	}

	public IOIID getIOIID() throws FieldNotFound {
		return new IOIID(getString(IOIID.FIELD));
	}

	public IOIRefID getIOIRefID() throws FieldNotFound {
		return new IOIRefID(getString(IOIRefID.FIELD));
	}

	public LastQty getLastQty() throws FieldNotFound {
		return new LastQty(getLong(LastQty.FIELD));
	}

	/**
	 * MaturityDate, SettlDate and SettlDate2 are returned as raw strings; no date parsing happens
	 * here.
	 */
	public MaturityDate getMaturityDate() throws FieldNotFound {
		return new MaturityDate(getString(MaturityDate.FIELD));
	}

	public OrderQty getOrderQty() throws FieldNotFound {
		return new OrderQty(getLong(OrderQty.FIELD));
	}

	public OrderRestrictions getOrderRestrictions() throws FieldNotFound {
		return new OrderRestrictions(getString(OrderRestrictions.FIELD));
	}

	/**
	 * PreTradeAnonymity, QuoteType, RepurchaseTerm and UAInterestAccrualDays are read as int.
	 */
	public PreTradeAnonymity getPreTradeAnonymity() throws FieldNotFound {
		return new PreTradeAnonymity(getInt(PreTradeAnonymity.FIELD));
	}

	/**
	 * Price and Price2 come back as decimals, as do AccruedInterestAmt, SettlCurrAmt and
	 * TotalValueTraded.
	 */
	public Price getPrice() throws FieldNotFound {
		return new Price(getDecimal(Price.FIELD));
	}

	public Price2 getPrice2() throws FieldNotFound {
		return new Price2(getDecimal(Price2.FIELD));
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

	public SettlementType getSettlementType() throws FieldNotFound {
		return new SettlementType(getChar(SettlementType.FIELD));
	}

	public Side getSide() throws FieldNotFound {
		return new Side(getChar(Side.FIELD));
	}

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
