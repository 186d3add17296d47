/*
 * Rate query, with header type U103 set by both constructors. Price comes back as a decimal,
 * QuoteType as an int and SecurityID as a string; any getter throws FieldNotFound when its field
 * is absent.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Message;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;

/**
 * 利率查询请求（35=U103）
 */
public class QueryRateReq extends Message {

	private static final long serialVersionUID = 1L;

	public static final String MSGTYPE = "U103";

	public QueryRateReq() {
		getHeader().setString(35, MSGTYPE);
	}

	public QueryRateReq(int[] fieldOrder) {
		super(fieldOrder);
		getHeader().setString(35, MSGTYPE);
	}

	/**
	 * Read as a decimal, not a long.
	 */
	public Price getPrice() throws FieldNotFound {
		return new Price(getDecimal(Price.FIELD));
	}

	public QuoteType getQuoteType() throws FieldNotFound {
		return new QuoteType(getInt(QuoteType.FIELD));
	}

	public SecurityID getSecurityID() throws FieldNotFound {
		return new SecurityID(getString(SecurityID.FIELD));
	}
}
