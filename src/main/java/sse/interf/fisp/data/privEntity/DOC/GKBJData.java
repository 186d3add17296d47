/*
 * Holds one record as strings and renders it with toString as a '|'-separated line of 23 fields,
 * each passed through FileUtil.fillItem with a fixed width. Setters normalise some input as it
 * arrives: the type and status codes are looked up in CacheZone tables, B and S sides become 1 and
 * 2, a valid yyyy-MM-dd settlement date becomes yyyyMMdd, and the basket passes through
 * ToolUtil.formatBasket. The other setters store their argument unchanged.
 */
package sse.interf.fisp.data.privEntity.DOC;

import java.io.UnsupportedEncodingException;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.FileUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.interf.fisp.util.ValidityUtil;

public class GKBJData{
	
	/**
	 * Used only by toString, to log a formatting failure.
	 */
	private static Logger log = Logger.getLogger(GKBJData.class);
	private String appType;
	private String msgStatus;
	private String sseID;	
	private String bjfName;
	private String bjfID;
	private String secuID;
	private String secuJC;
	private String side;
	private String price;
	private String orderQty;
	private String zsbl;
	private String repurchaseTerm;
	private String cjje;
	private String jsrq;
	private String basket;
	private String tzzName;
	private String lxfs;
	private String bjly;
	private String zzSecuID;
	private String zzSecuName;
	private String jscs;
	private String jssd;
	private String jglx;
	
	/**
	 * Writes the fields in declaration order, each followed by '|' except jglx, which ends the
	 * line, so a width change here shifts every later field.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		try {
			sb.append(FileUtil.fillItem(appType, " ", 3)+"|");
			sb.append(FileUtil.fillItem(msgStatus, " ", 1)+"|");
			sb.append(FileUtil.fillItem(sseID, " ", 10)+"|");
			sb.append(FileUtil.fillItem(bjfName, " ", 10)+"|");
			sb.append(FileUtil.fillItem(bjfID, " ", 6)+"|");
			sb.append(FileUtil.fillItem(secuID, " ", 6)+"|");
			sb.append(FileUtil.fillItem(secuJC, " ", 30)+"|");
			sb.append(FileUtil.fillItem(side, " ", 1)+"|");
			sb.append(FileUtil.fillItem(price, " ", 10)+"|");
			sb.append(FileUtil.fillItem(orderQty, " ", 10)+"|");
			sb.append(FileUtil.fillItem(zsbl, " ", 6)+"|");
			sb.append(FileUtil.fillItem(repurchaseTerm, " ", 3)+"|");
			sb.append(FileUtil.fillItem(cjje, " ", 16)+"|");
			sb.append(FileUtil.fillItem(jsrq, " ", 8)+"|");
			sb.append(FileUtil.fillItem(basket, " ", 10)+"|");
			sb.append(FileUtil.fillItem(tzzName, " ", 30)+"|");
			sb.append(FileUtil.fillItem(lxfs, " ", 120)+"|");
			sb.append(FileUtil.fillItem(bjly, " ", 2)+"|");
			sb.append(FileUtil.fillItem(zzSecuID, " ", 30)+"|");
			sb.append(FileUtil.fillItem(zzSecuName, " ", 35)+"|");
			sb.append(FileUtil.fillItem(jscs, " ", 1)+"|");
			sb.append(FileUtil.fillItem(jssd, " ", 1)+"|");
			sb.append(FileUtil.fillItem(jglx, " ", 1));
		} catch (UnsupportedEncodingException e) {
			log.error("格式化公开行情信息异常！", e);
		}
		
		return sb.toString();
	}

	public String getAppType() {
		return appType;
	}

	/**
	 * Looks the code up in CacheZone.marketGKBJType, a different table from the one FGKBJData
	 * uses, and stores the result.
	 */
	public void setAppType(String appType) {
		this.appType = CacheZone.marketGKBJType.get(appType);
	}

	public String getMsgStatus() {
		return msgStatus;
	}

	/**
	 * Stores the CacheZone.marketStatus lookup result for the given code.
	 */
	public void setMsgStatus(String msgStatus) {
		this.msgStatus = CacheZone.marketStatus.get(msgStatus);
	}

	public String getSseID() {
		return sseID;
	}

	public void setSseID(String sseID) {
		this.sseID = sseID;
	}

	public String getBjfName() {
		return bjfName;
	}

	public void setBjfName(String bjfName) {
		this.bjfName = bjfName;
	}

	public String getBjfID() {
		return bjfID;
	}

	public void setBjfID(String bjfID) {
		this.bjfID = bjfID;
	}

	public String getSecuID() {
		return secuID;
	}

	public void setSecuID(String secuID) {
		this.secuID = secuID;
	}

	public String getSecuJC() {
		return secuJC;
	}

	public void setSecuJC(String secuJC) {
		this.secuJC = secuJC;
	}

	public String getSide() {
		return side;
	}

	/**
	 * Maps "B" to "1" and "S" to "2"; any other value, including null, is stored unchanged.
	 */
	public void setSide(String side) {
		if("B".equals(side)){
			this.side = "1";
		}else if("S".equals(side)){
			this.side = "2";
		}else{
			this.side = side;
		}
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getOrderQty() {
		return orderQty;
	}

	public void setOrderQty(String orderQty) {
		this.orderQty = orderQty;
	}

	public String getZsbl() {
		return zsbl;
	}

	public void setZsbl(String zsbl) {
		this.zsbl = zsbl;
	}

	public String getRepurchaseTerm() {
		return repurchaseTerm;
	}

	public void setRepurchaseTerm(String repurchaseTerm) {
		this.repurchaseTerm = repurchaseTerm;
	}

	public String getCjje() {
		return cjje;
	}

	public void setCjje(String cjje) {
		this.cjje = cjje;
	}

	public String getJsrq() {
		return jsrq;
	}

	/**
	 * A value that passes ValidityUtil.isValid is converted from yyyy-MM-dd to yyyyMMdd to fit the
	 * width of 8 in toString; other values are stored as given.
	 */
	public void setJsrq(String jsrq) {
		if(ValidityUtil.isValid(jsrq)){
			this.jsrq = DateUtil.toFormatTime(jsrq , "yyyy-MM-dd","yyyyMMdd");
		}else{
			this.jsrq = jsrq;
		}
	}
	
	/**
	 * Runs exactly the same steps as setJsrq and writes the same field.
	 */
	public void setXYHGJsrq(String jsrq){
		if(ValidityUtil.isValid(jsrq)){
			this.jsrq = DateUtil.toFormatTime(jsrq , "yyyy-MM-dd","yyyyMMdd");
		}else{
			this.jsrq = jsrq;
		}
	}

	public String getBasket() {
		return basket;
	}

	/**
	 * Only values that pass ValidityUtil.isValid go through ToolUtil.formatBasket; other values
	 * are stored as given.
	 */
	public void setBasket(String basket) {
		if(ValidityUtil.isValid(basket)){
			this.basket = ToolUtil.formatBasket(basket);
		}else{
			this.basket = basket;
		}
	}

	public String getTzzName() {
		return tzzName;
	}

	public void setTzzName(String tzzName) {
		this.tzzName = tzzName;
	}

	public String getLxfs() {
		return lxfs;
	}

	public void setLxfs(String lxfs) {
		this.lxfs = lxfs;
	}

	public String getBjly() {
		return bjly;
	}

	public void setBjly(String bjly) {
		this.bjly = bjly;
	}

	public String getZzSecuID() {
		return zzSecuID;
	}

	public void setZzSecuID(String zzSecuID) {
		this.zzSecuID = zzSecuID;
	}

	public String getZzSecuName() {
		return zzSecuName;
	}

	public void setZzSecuName(String zzSecuName) {
		this.zzSecuName = zzSecuName;
	}

	public String getJscs() {
		return jscs;
	}

	public void setJscs(String jscs) {
		this.jscs = jscs;
	}

	public String getJssd() {
		return jssd;
	}

	public void setJssd(String jssd) {
		this.jssd = jssd;
	}

	public String getJglx() {
		return jglx;
	}

	public void setJglx(String jglx) {
		this.jglx = jglx;
	}	
	
}
