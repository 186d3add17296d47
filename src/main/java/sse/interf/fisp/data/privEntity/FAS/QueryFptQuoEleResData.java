/*
 * Holds a response record as raw strings set field by field, and converts some of them on read:
 * price to BigDecimal, quantity to long, and side and settlement type to one-character codes. Each
 * getter parses the stored text again on every call.
 */
package sse.interf.fisp.data.privEntity.FAS;

import java.math.BigDecimal;

import sse.interf.fisp.util.ValidityUtil;

public class QueryFptQuoEleResData {

	private String transactTime;
	private String confirmID;
	private String partyID102;
	private String securityID;
	private String partyID5;
	private String price;
	private String lastQty;
	private String side;
	private String settlementType;
	
	public String getPartyID102() {
		return partyID102;
	}
	public void setPartyID102(String partyID102) {
		this.partyID102 = partyID102;
	}
	public String getConfirmID() {
		return confirmID;
	}
	public void setConfirmID(String confirmID) {
		this.confirmID = confirmID;
	}
	public String getTransactTime() {
		return transactTime;
	}
	public void setTransactTime(String transactTime) {
		this.transactTime = transactTime;
	}
	public String getSecurityID() {
		return securityID;
	}
	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}
	public String getPartyID5() {
		return partyID5;
	}
	public void setPartyID5(String partyID5) {
		this.partyID5 = partyID5;
	}
	public BigDecimal getPrice() {
		// Falls back to 0.00 when ValidityUtil.isValid rejects the text. Accepted text that is not
		// a decimal number makes the BigDecimal constructor throw NumberFormatException.
		if(ValidityUtil.isValid(this.price)) {
			return new BigDecimal(this.price);
		} else {
			return new BigDecimal("0.00");
		}
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public long getLastQty() {
		// Follows the same pattern as getPrice and returns 0 for rejected text. Long.parseLong
		// throws NumberFormatException on a fraction such as "1.5" or on an out-of-range value.
		if(ValidityUtil.isValid(this.lastQty)) {
			return Long.parseLong(this.lastQty);
		} else {
			return 0L;
		}
	}
	public void setLastQty(String lastQty) {
		this.lastQty = lastQty;
	}
	public char getSide() {
		// Maps letter codes to digits, so "B" gives '1'. Lowercase letters, null or any other
		// value give '0'.
		if("B".equals(this.side)) {
			return '1';
		} else if("S".equals(this.side)) {
			return '2';
		} else {
			return '0';
		}
	}
	public void setSide(String side) {
		this.side = side;
	}
	public char getSettlementType() {
		// Passes "1" and "2" through as chars and turns every other value, including null, into
		// '0'.
		if("1".equals(this.settlementType)) {
			return '1';
		} else if("2".equals(this.settlementType)) {
			return '2';
		} else {
			return '0';
		}
	}
	public void setSettlementType(String settlementType) {
		this.settlementType = settlementType;
	}
	
}
