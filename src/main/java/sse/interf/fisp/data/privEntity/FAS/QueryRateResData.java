/*
 * Wraps a price returned as text and exposes it as a BigDecimal, or 0.00 when ValidityUtil.isValid
 * rejects it.
 */
package sse.interf.fisp.data.privEntity.FAS;

import java.math.BigDecimal;

import sse.interf.fisp.util.ValidityUtil;

public class QueryRateResData {

	private String price;

	public BigDecimal getPrice() {
		if(ValidityUtil.isValid(this.price)) {
			return new BigDecimal(this.price);
		} else {
			return new BigDecimal("0.00");
		}
	}

	public void setPrice(String price) {
		this.price = price;
	}
	
}
