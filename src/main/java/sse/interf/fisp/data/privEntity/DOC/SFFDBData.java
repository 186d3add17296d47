/*
 * Holds a security ID and its sffdb flag and formats them as one line: the ID with width 6, a '|',
 * then the flag with width 1, both through FileUtil.fillItem.
 */
package sse.interf.fisp.data.privEntity.DOC;

import java.io.UnsupportedEncodingException;

import org.apache.log4j.Logger;

import sse.interf.fisp.util.FileUtil;

/**
 *         债券是否非担保信息实体
 * 
 */
public class SFFDBData {
	
	private static Logger log = Logger.getLogger(SFFDBData.class);
	
	private String securityID;
	private String sffdb;

	/**
	 * 格式化债券是否非担保信息
	 */
	@Override
	public String toString() {
		// On UnsupportedEncodingException the error is logged and the partly built line is
		// returned.
		StringBuffer sb = new StringBuffer();
		try {
			sb.append(FileUtil.fillItem(securityID, " ", 6) + "|");
			sb.append(FileUtil.fillItem(sffdb, " ", 1));
		} catch (UnsupportedEncodingException e) {
			log.error("格式化债券是否非担保信息异常！", e);
		}
		return sb.toString();
	}

	public String getSecurityID() {
		return securityID;
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

	public String getSffdb() {
		return sffdb;
	}

	public void setSffdb(String sffdb) {
		this.sffdb = sffdb;
	}
	
}
