/*
 * Holds a user's login details and joins them into the comma-separated text sent to log in. Every
 * string field starts as an empty string except the key and the reserve, which have fixed
 * defaults, so getMsg never appends null unless a setter stored one. getMsg reads the network-card
 * address from ToolUtil at call time rather than from the stored userMAC field, and it writes a
 * masked copy of the text to the debug log. Trader ID, trader name, certificate and login time are
 * held here but are not part of that text.
 */
package sse.interf.fisp.data.privEntity;

import org.apache.log4j.Logger;

import sse.interf.fisp.util.ToolUtil;

public class Login {
	/**
	 * Shared by all instances; getMsg writes its masked debug line here.
	 */
	private static Logger log = Logger.getLogger(Login.class);

	/** 用户名称 */
	private String userName = "";

	/** 用户号 */
	private String userId = "";

	/** 交易员Id */
	private String traderId = "";

	/** 交易员名称 */
	private String traderName = "";

	/** 用户密码 */
	private String userPassword = "";

	/** digital */
	private String userCert = "";

	/** 网卡地址 */
	private String userMAC = "";

	/** 角色 */
	private String userRole = "";

	/** 登录时间 */
	private String loginTime = "";

	/** 类型编号 */
	private String typeCode = "";

	/** 加密密钥 */
	private String desKey = "CHANGEME";

	/** reserve */
	private String sreserve = "sreserve";

	/**
	 * Field order is user ID, password, MAC, role, key, type code, reserve; values are joined
	 * without escaping, so none may contain a comma. For example, user u1, role r and type t give
	 * u1,<password>,<mac>,r,<key>,t,sreserve when the reserve keeps its default.
	 */
	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(userId);
		strBuf.append(",");
		strBuf.append(userPassword);
		strBuf.append(",");
		strBuf.append(ToolUtil.getMAC());
		strBuf.append(",");
		strBuf.append(userRole);
		strBuf.append(",");
		strBuf.append(desKey);
		strBuf.append(",");
		strBuf.append(typeCode);
		strBuf.append(",");
		strBuf.append(sreserve);
		// 密码与密钥不写入日志
		log.debug("登录 MSG:" + userId + ",***," + userRole + ",***," + typeCode);
		return strBuf.toString();
	}

	public String getStr() {
		StringBuffer buf = new StringBuffer();
		buf.append("Login : ");
		buf.append("[userName=" + this.userName + "],");
		buf.append("[userPassword=" + this.userPassword + "],");
		buf.append("[userCert=" + this.userCert + "],");
		buf.append("[userMAC=" + this.userMAC + "],");
		buf.append("[userRole=" + this.userRole + "],");
		buf.append("[loginTime=" + this.loginTime + "],");
		buf.append("[typeCode=" + this.typeCode + "],");
		buf.append("[desKey=" + this.desKey + "],");

		return buf.toString();
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getUserCert() {
		return userCert;
	}

	public void setUserCert(String userCert) {
		this.userCert = userCert;
	}

	public String getUserMAC() {

		return ToolUtil.getMAC();

	}

	public void setUserMAC(String userMAC) {
		this.userMAC = userMAC;
	}

	public String getUserRole() {
		return userRole;
	}

	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}

	public String getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}

	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public String getDesKey() {
		return desKey;
	}

	public void setDesKey(String desKey) {
		this.desKey = desKey;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getTraderId() {
		return traderId;
	}

	public void setTraderId(String traderId) {
		this.traderId = traderId;
	}

	public String getTraderName() {
		return traderName;
	}

	public void setTraderName(String traderName) {
		this.traderName = traderName;
	}

}
