/*
 * Builds a rate query string from a security ID, a price and the jssd value, which defaults to
 * "0".
 */
package sse.interf.fisp.data.privEntity.FAS;

import java.math.BigDecimal;

public class QueryRateReqData {

	private String securityID;
	private BigDecimal price;
	private String jssd = "0";
	
	public String getMsg() {
		// The prefix 3068, securityID, jssd and price are appended back to back with only a
		// closing "~", so "ABC", "0" and 10.5 give "3068ABC010.5~". A null price is written as
		// null.
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(3068);
		strBuf.append(this.securityID);
		strBuf.append(this.jssd);
		strBuf.append(this.price);
		strBuf.append("~");
		return strBuf.toString();
	}
	
	public String getSecurityID() {
		return securityID;
	}
	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}
	public BigDecimal getPrice() {
		return price;
	}
	public void setPrice(BigDecimal price) {
		this.price = price;
	}
	
}
