/*
 * Holds one order-status record and formats it as a single line of six '|'-separated fields, each
 * passed with its width to FileUtil.fillItem, or to fillItemUnTrim for reffID. The appType,
 * quoteStatus and side setters translate their input as it arrives, so toString writes the
 * translated codes rather than the raw values.
 */
package sse.interf.fisp.data.privEntity.DOC;

import java.io.UnsupportedEncodingException;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.util.FileUtil;

/**
 * 
 *         订单状态信息实体
 * 
 */
public class JDZTData {
	
	private static Logger log = Logger.getLogger(JDZTData.class);
	
	private String appType;
	private String quoteStatus;
	private String sseID;
	private String reffID;
	private String accName;
	private String side;

	/**
	 * 格式化订单状态信息
	 */
	@Override
	public String toString() {
		// If formatting throws UnsupportedEncodingException, the error is logged and the fields
		// appended so far are returned.
		StringBuffer sb = new StringBuffer();
		try {
			sb.append(FileUtil.fillItem(appType, " ", 3) + "|");
			sb.append(FileUtil.fillItem(quoteStatus, " ", 2) + "|");
			sb.append(FileUtil.fillItem(sseID, " ", 10) + "|");
			sb.append(FileUtil.fillItemUnTrim(reffID, " ", 10) + "|");
			sb.append(FileUtil.fillItem(accName, " ", 11) + "|");
			sb.append(FileUtil.fillItem(side, " ", 1));
		} catch (UnsupportedEncodingException e) {
			log.error("格式化订单状态信息异常！", e);
		}
		return sb.toString();
	}

	public String getReffID() {
		return reffID;
	}

	public void setReffID(String reffID) {
		this.reffID = reffID;
	}

	public String getSseID() {
		return sseID;
	}

	public void setSseID(String sseID) {
		this.sseID = sseID;
	}

	public String getQuoteStatus() {
		return quoteStatus;
	}

	public void setQuoteStatus(String quoteStatus) {
		// Stores the CacheZone.quotStatusMap lookup for the given key, not the input itself;
		// setAppType does the same with appTypeMap.
		this.quoteStatus = CacheZone.quotStatusMap.get(quoteStatus);
	}

	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = CacheZone.appTypeMap.get(appType);
	}

	public String getAccName() {
		return accName;
	}

	public void setAccName(String accName) {
		this.accName = accName;
	}

	public String getSide() {
		return side;
	}

	public void setSide(String side) {
		// B becomes "1" and S becomes "2"; any other value, null included, is kept unchanged.
		if ("B".equals(side)) {
			this.side = "1";
		} else if ("S".equals(side)) {
			this.side = "2";
		} else {
			this.side = side;
		}
	}

}
