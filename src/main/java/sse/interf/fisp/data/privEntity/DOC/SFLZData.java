/*
 * Holds one basket record and formats it as four '|'-separated columns: security ID (width 6),
 * name (30), basket (4) and lzzkl (10). The first three go through FileUtil.fillItem, while lzzkl
 * uses fillItemUnTrim.
 */
package sse.interf.fisp.data.privEntity.DOC;

import java.io.UnsupportedEncodingException;

import org.apache.log4j.Logger;

import sse.interf.fisp.util.FileUtil;

/**
 * 
 *         接收结算子系统返回的三方篮子折扣率实体
 * 
 */
public class SFLZData {
	
	private static Logger log = Logger.getLogger(SFLZData.class);
	
	private String securityID;
	private String secuName;
	private String basket;
	private String lzzkl;

	/**
	 * 格式化三方篮子信息
	 */
	@Override
	public String toString() {
		// On UnsupportedEncodingException the error is logged and whatever was appended before the
		// failure is returned, so the line may be short.
		StringBuffer sb = new StringBuffer();
		try {
			sb.append(FileUtil.fillItem(securityID, " ", 6) + "|");
			sb.append(FileUtil.fillItem(secuName, " ", 30) + "|");
			sb.append(FileUtil.fillItem(basket, " ", 4) + "|");
			sb.append(FileUtil.fillItemUnTrim(lzzkl, " ", 10));
		} catch (UnsupportedEncodingException e) {
			log.error("格式化三方篮子信息异常！", e);
		}
		return sb.toString();
	}

	public String getSecurityID() {
		return securityID;
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

	public String getSecuName() {
		return secuName;
	}

	public void setSecuName(String secuName) {
		this.secuName = secuName;
	}

	public String getBasket() {
		return basket;
	}

	public void setBasket(String basket) {
		this.basket = basket;
	}

	public String getLzzkl() {
		return lzzkl;
	}

	public void setLzzkl(String lzzkl) {
		this.lzzkl = lzzkl;
	}

}
