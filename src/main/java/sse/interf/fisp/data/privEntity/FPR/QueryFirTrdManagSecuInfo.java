/*
 * Holds the figures for one component security within an initial-trade query response: code, name,
 * quantity, conversion ratio, and the per-security first-leg amount, receivable interest and due
 * settlement amount. All are Strings that are set and read without parsing, so no arithmetic links
 * the amounts. Each field is null until set.
 */
package sse.interf.fisp.data.privEntity.FPR;

public class QueryFirTrdManagSecuInfo {
	private String secuID; // 证券代码
	private String secuName; // 证券简称
	private String secuQuan; // 数量
	private String reduProp; // 折算比例(%)
	/**
	 * The per* amounts apply to this one security, not to the whole quote.
	 */
	private String perFirAmo; // 单只证券首期交易金额
	private String perAccInter; // 单只证券应收利息
	private String perDueSettAmo; // 单只证券到期结算金额

	public String getSecuID() {
		return secuID;
	}

	public void setSecuID(String secuID) {
		this.secuID = secuID;
	}

	public String getSecuName() {
		return secuName;
	}

	public void setSecuName(String secuName) {
		this.secuName = secuName;
	}

	public String getSecuQuan() {
		return secuQuan;
	}

	public void setSecuQuan(String secuQuan) {
		this.secuQuan = secuQuan;
	}

	public String getReduProp() {
		return reduProp;
	}

	public void setReduProp(String reduProp) {
		this.reduProp = reduProp;
	}

	public String getPerFirAmo() {
		return perFirAmo;
	}

	public void setPerFirAmo(String perFirAmo) {
		this.perFirAmo = perFirAmo;
	}

	public String getPerAccInter() {
		return perAccInter;
	}

	public void setPerAccInter(String perAccInter) {
		this.perAccInter = perAccInter;
	}

	public String getPerDueSettAmo() {
		return perDueSettAmo;
	}

	public void setPerDueSettAmo(String perDueSettAmo) {
		this.perDueSettAmo = perDueSettAmo;
	}
}
