/*
 * Holds twenty-one code-and-id string pairs and flattens them into one message string. getMsg
 * appends each code followed by its id in a fixed order, logs the result with the user id read
 * from the shared CacheZone.login, and returns it. Every field is a separately settable string
 * with a default, so a caller changes only the codes or ids it needs before calling getMsg. The
 * fields uid, dessort, rp, cm and pp keep their own defaults and are reached only through their
 * accessors.
 */
package sse.interf.fisp.data.privEntity;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;

public class MarketInfo  {
	/**
	 * Shared by every instance; getMsg writes its info line through it.
	 */
	public static Logger log = Logger.getLogger(MarketInfo.class);
	
	private String uid="";
	
	/**
	 * These defaults are text, not numbers; "-1" and "0" are never parsed in this class.
	 */
	private String dessort = "0";
	private String rp = "-1";
	private String cm = "-1";
	private String pp = "0";
	
	/**
	 * Codes and ids come in pairs: a four-character code, starting at "2000" and rising by one per
	 * pair, then a ten-character id of zeros. The declaration order matches the append order in
	 * getMsg.
	 */
	private String cmd_servtime = "2000";
	private String servtime_Id = "0000000000";
	
	private String cmd_tradeMarket = "2001";
	private String tradeMarket_Id = "0000000000";
	
	private String cmd_tradeIndi = "2002";
	private String tradeIndi_Id = "0000000000";
	
	private String cmd_foceCancel = "2003";
	private String foceCancel_Id = "0000000000";
	
	private String cmd_posIndi = "2004";
	private String posIndi_Id = "0000000000";
	
	private String cmd_posForceCanc = "2005";
	private String posForceCanc_Id = "0000000000";
	
	private String cmd_orderChan = "2006";
	private String orderChan_Id = "0000000000";
	
	private String cmd_offChan = "2007";
	private String offChan_Id = "0000000000";
	
	private String cmd_tradeVarChan = "2008";
	private String tradeVarChan_Id = "0000000000";
	
	private String cmd_bullChan = "2009";
	private String bullChan_Id = "0000000000";
	
	private String cmd_markStatus = "2010";
	private String markStatus_Id = "0000000000";
	
	private String cmd_posQuoteFirm = "2011";
	private String posQuoteFirm_Id = "0000000000";
	
	private String cmd_tradeLogChan = "2012";
	private String tradeLogChan_Id = "0000000000";
	
	private String cmd_tradeMoni = "2013";
	private String tradeMoni_Id = "0000000000";
	
	private String cmd_onlineUseChan = "2014";
	private String onlineUseChan_Id = "0000000000";
	
	private String cmd_markStateMoni = "2015";
	private String markStateMoni_Id = "0000000000";
	
	private String cmd_disDriTraRet = "2016";
	private String disDriTraRet_Id = "0000000000";
	
	private String cmd_disDriCanRet = "2017";
	private String disDriCanRet_Id = "0000000000";	
	
	private String cmd_markRepur = "2018";
	private String markRepur_Id = "0000000000";
	
	private String cmd_markDecInte = "2019";
	private String markDecInte_Id = "0000000000";
	
	private String cmd_markPledgeDecInte = "2020";
	private String markPledgeDecInte_Id = "0000000000";
	
	/**
	 * Appends all twenty-one code/id pairs with no separator. With every default in place each
	 * pair is 4 + 10 = 14 characters, so the result is 21 × 14 = 294 characters, starting
	 * "20000000000000" and ending "20200000000000". Nothing pads or checks widths, so a value of
	 * another length shifts every later pair. StringBuffer appends a null field as the text
	 * "null".
	 */
	public String getMsg() {
		
		// Built once and turned into a string twice, for the log line and for the return value, so
		// both strings are equal.
		StringBuffer strBuf = new StringBuffer();
		
		// The order of these appends sets each pair's position in the message. Reordering the
		// lines changes the layout even when every value stays the same.
		strBuf.append(cmd_servtime);
		strBuf.append(servtime_Id);
		
		strBuf.append(cmd_tradeMarket);
		strBuf.append(tradeMarket_Id);
		
		strBuf.append(cmd_tradeIndi);
		strBuf.append(tradeIndi_Id);
		
		strBuf.append(cmd_foceCancel);
		strBuf.append(foceCancel_Id);
		
		strBuf.append(cmd_posIndi);
		strBuf.append(posIndi_Id);
		
		strBuf.append(cmd_posForceCanc);
		strBuf.append(posForceCanc_Id);
		
		strBuf.append(cmd_orderChan);
		strBuf.append(orderChan_Id);
		
		strBuf.append(cmd_offChan);
		strBuf.append(offChan_Id);
		
		strBuf.append(cmd_tradeVarChan);
		strBuf.append(tradeVarChan_Id);
		
		strBuf.append(cmd_bullChan);
		strBuf.append(bullChan_Id);
		
		strBuf.append(cmd_markStatus);
		strBuf.append(markStatus_Id);
		
		strBuf.append(cmd_posQuoteFirm);
		strBuf.append(posQuoteFirm_Id);
		
		strBuf.append(cmd_tradeLogChan);
		strBuf.append(tradeLogChan_Id);
		
		strBuf.append(cmd_tradeMoni);
		strBuf.append(tradeMoni_Id);
		
		strBuf.append(cmd_onlineUseChan);
		strBuf.append(onlineUseChan_Id);
		
		strBuf.append(cmd_markStateMoni);
		strBuf.append(markStateMoni_Id);
		
		strBuf.append(cmd_disDriTraRet);
		strBuf.append(disDriTraRet_Id);
		
		strBuf.append(cmd_disDriCanRet);
		strBuf.append(disDriCanRet_Id);
		
		strBuf.append(cmd_markRepur);
		strBuf.append(markRepur_Id);
		
		strBuf.append(cmd_markDecInte);
		strBuf.append(markDecInte_Id);
		
		strBuf.append(cmd_markPledgeDecInte);
		// This last pair occupies zero-based characters 280 to 293 of a default-width message.
		strBuf.append(markPledgeDecInte_Id);
		
		// Dereferences the static CacheZone.login, so it must hold a login object before getMsg
		// runs. Otherwise this line throws a NullPointerException and nothing is returned. The
		// user id goes only into the log text, not into the returned message.
		log.info("行情 MSG:"+CacheZone.login.getUserId() +strBuf.toString());
		return strBuf.toString();
	}

	public String getCmd_servtime() {
		return cmd_servtime;
	}

	public void setCmd_servtime(String cmd_servtime) {
		this.cmd_servtime = cmd_servtime;
	}

	public String getServtime_Id() {
		return servtime_Id;
	}

	/**
	 * Stored as given with no length check; getMsg places this value directly after cmd_servtime.
	 */
	public void setServtime_Id(String servtime_Id) {
		this.servtime_Id = servtime_Id;
	}

	public String getCmd_tradeMarket() {
		return cmd_tradeMarket;
	}

	/**
	 * Changing a code does not move it: getMsg always emits this field second, whatever its value.
	 */
	public void setCmd_tradeMarket(String cmd_tradeMarket) {
		this.cmd_tradeMarket = cmd_tradeMarket;
	}

	public String getTradeMarket_Id() {
		return tradeMarket_Id;
	}

	public void setTradeMarket_Id(String tradeMarket_Id) {
		this.tradeMarket_Id = tradeMarket_Id;
	}

	public String getCmd_tradeIndi() {
		return cmd_tradeIndi;
	}

	public void setCmd_tradeIndi(String cmd_tradeIndi) {
		this.cmd_tradeIndi = cmd_tradeIndi;
	}

	public String getTradeIndi_Id() {
		return tradeIndi_Id;
	}

	public void setTradeIndi_Id(String tradeIndi_Id) {
		this.tradeIndi_Id = tradeIndi_Id;
	}

	public String getCmd_foceCancel() {
		return cmd_foceCancel;
	}

	public void setCmd_foceCancel(String cmd_foceCancel) {
		this.cmd_foceCancel = cmd_foceCancel;
	}

	public String getFoceCancel_Id() {
		return foceCancel_Id;
	}

	public void setFoceCancel_Id(String foceCancel_Id) {
		this.foceCancel_Id = foceCancel_Id;
	}

	public String getCmd_posIndi() {
		return cmd_posIndi;
	}

	public void setCmd_posIndi(String cmd_posIndi) {
		this.cmd_posIndi = cmd_posIndi;
	}

	public String getPosIndi_Id() {
		return posIndi_Id;
	}

	public void setPosIndi_Id(String posIndi_Id) {
		this.posIndi_Id = posIndi_Id;
	}

	public String getCmd_posForceCanc() {
		return cmd_posForceCanc;
	}

	public void setCmd_posForceCanc(String cmd_posForceCanc) {
		this.cmd_posForceCanc = cmd_posForceCanc;
	}

	public String getPosForceCanc_Id() {
		return posForceCanc_Id;
	}

	public void setPosForceCanc_Id(String posForceCanc_Id) {
		this.posForceCanc_Id = posForceCanc_Id;
	}

	public String getCmd_orderChan() {
		return cmd_orderChan;
	}

	public void setCmd_orderChan(String cmd_orderChan) {
		this.cmd_orderChan = cmd_orderChan;
	}

	public String getOrderChan_Id() {
		return orderChan_Id;
	}

	public void setOrderChan_Id(String orderChan_Id) {
		this.orderChan_Id = orderChan_Id;
	}

	public String getCmd_offChan() {
		return cmd_offChan;
	}

	public void setCmd_offChan(String cmd_offChan) {
		this.cmd_offChan = cmd_offChan;
	}

	public String getOffChan_Id() {
		return offChan_Id;
	}

	public void setOffChan_Id(String offChan_Id) {
		this.offChan_Id = offChan_Id;
	}

	public String getCmd_tradeVarChan() {
		return cmd_tradeVarChan;
	}

	public void setCmd_tradeVarChan(String cmd_tradeVarChan) {
		this.cmd_tradeVarChan = cmd_tradeVarChan;
	}

	public String getTradeVarChan_Id() {
		return tradeVarChan_Id;
	}

	public void setTradeVarChan_Id(String tradeVarChan_Id) {
		this.tradeVarChan_Id = tradeVarChan_Id;
	}

	public String getCmd_bullChan() {
		return cmd_bullChan;
	}

	public void setCmd_bullChan(String cmd_bullChan) {
		this.cmd_bullChan = cmd_bullChan;
	}

	public String getBullChan_Id() {
		return bullChan_Id;
	}

	public void setBullChan_Id(String bullChan_Id) {
		this.bullChan_Id = bullChan_Id;
	}

	public String getCmd_markStatus() {
		return cmd_markStatus;
	}

	public void setCmd_markStatus(String cmd_markStatus) {
		this.cmd_markStatus = cmd_markStatus;
	}

	public String getMarkStatus_Id() {
		return markStatus_Id;
	}

	public void setMarkStatus_Id(String markStatus_Id) {
		this.markStatus_Id = markStatus_Id;
	}

	public String getCmd_posQuoteFirm() {
		return cmd_posQuoteFirm;
	}

	public void setCmd_posQuoteFirm(String cmd_posQuoteFirm) {
		this.cmd_posQuoteFirm = cmd_posQuoteFirm;
	}

	public String getPosQuoteFirm_Id() {
		return posQuoteFirm_Id;
	}

	/**
	 * Like every id setter here, this replaces the ten-zero default outright. The only way back to
	 * the default is to set it again.
	 */
	public void setPosQuoteFirm_Id(String posQuoteFirm_Id) {
		this.posQuoteFirm_Id = posQuoteFirm_Id;
	}

	public String getCmd_tradeLogChan() {
		return cmd_tradeLogChan;
	}

	public void setCmd_tradeLogChan(String cmd_tradeLogChan) {
		this.cmd_tradeLogChan = cmd_tradeLogChan;
	}

	public String getTradeLogChan_Id() {
		return tradeLogChan_Id;
	}

	public void setTradeLogChan_Id(String tradeLogChan_Id) {
		this.tradeLogChan_Id = tradeLogChan_Id;
	}

	public String getCmd_tradeMoni() {
		return cmd_tradeMoni;
	}

	public void setCmd_tradeMoni(String cmd_tradeMoni) {
		this.cmd_tradeMoni = cmd_tradeMoni;
	}

	public String getTradeMoni_Id() {
		return tradeMoni_Id;
	}

	public void setTradeMoni_Id(String tradeMoni_Id) {
		this.tradeMoni_Id = tradeMoni_Id;
	}

	public String getCmd_onlineUseChan() {
		return cmd_onlineUseChan;
	}

	public void setCmd_onlineUseChan(String cmd_onlineUseChan) {
		this.cmd_onlineUseChan = cmd_onlineUseChan;
	}

	public String getOnlineUseChan_Id() {
		return onlineUseChan_Id;
	}

	public void setOnlineUseChan_Id(String onlineUseChan_Id) {
		this.onlineUseChan_Id = onlineUseChan_Id;
	}

	public String getCmd_markStateMoni() {
		return cmd_markStateMoni;
	}

	public void setCmd_markStateMoni(String cmd_markStateMoni) {
		this.cmd_markStateMoni = cmd_markStateMoni;
	}

	public String getMarkStateMoni_Id() {
		return markStateMoni_Id;
	}

	public void setMarkStateMoni_Id(String markStateMoni_Id) {
		this.markStateMoni_Id = markStateMoni_Id;
	}

	public String getCmd_disDriTraRet() {
		return cmd_disDriTraRet;
	}

	public void setCmd_disDriTraRet(String cmd_disDriTraRet) {
		this.cmd_disDriTraRet = cmd_disDriTraRet;
	}

	public String getDisDriTraRet_Id() {
		return disDriTraRet_Id;
	}

	public void setDisDriTraRet_Id(String disDriTraRet_Id) {
		this.disDriTraRet_Id = disDriTraRet_Id;
	}

	public String getCmd_disDriCanRet() {
		return cmd_disDriCanRet;
	}

	public void setCmd_disDriCanRet(String cmd_disDriCanRet) {
		this.cmd_disDriCanRet = cmd_disDriCanRet;
	}

	public String getDisDriCanRet_Id() {
		return disDriCanRet_Id;
	}

	public void setDisDriCanRet_Id(String disDriCanRet_Id) {
		this.disDriCanRet_Id = disDriCanRet_Id;
	}

	public String getCmd_markRepur() {
		return cmd_markRepur;
	}

	public void setCmd_markRepur(String cmd_markRepur) {
		this.cmd_markRepur = cmd_markRepur;
	}

	public String getMarkRepur_Id() {
		return markRepur_Id;
	}

	public void setMarkRepur_Id(String markRepur_Id) {
		this.markRepur_Id = markRepur_Id;
	}

	public String getCmd_markDecInte() {
		return cmd_markDecInte;
	}

	public void setCmd_markDecInte(String cmd_markDecInte) {
		this.cmd_markDecInte = cmd_markDecInte;
	}

	public String getMarkDecInte_Id() {
		return markDecInte_Id;
	}

	public void setMarkDecInte_Id(String markDecInte_Id) {
		this.markDecInte_Id = markDecInte_Id;
	}

	public String getCmd_markPledgeDecInte() {
		return cmd_markPledgeDecInte;
	}

	public void setCmd_markPledgeDecInte(String cmd_markPledgeDecInte) {
		this.cmd_markPledgeDecInte = cmd_markPledgeDecInte;
	}

	public String getMarkPledgeDecInte_Id() {
		return markPledgeDecInte_Id;
	}

	/**
	 * This is the last id in getMsg output, so a length change here alters only the total length
	 * and no other pair's offset.
	 */
	public void setMarkPledgeDecInte_Id(String markPledgeDecInte_Id) {
		this.markPledgeDecInte_Id = markPledgeDecInte_Id;
	}

	public String getUid() {
		return uid;
	}

	/**
	 * This uid is not what getMsg logs; the log prefix comes from CacheZone.login instead.
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getDessort() {
		return dessort;
	}

	public void setDessort(String dessort) {
		this.dessort = dessort;
	}

	public String getRp() {
		return rp;
	}

	public void setRp(String rp) {
		this.rp = rp;
	}

	public String getCm() {
		return cm;
	}

	public void setCm(String cm) {
		this.cm = cm;
	}

	public String getPp() {
		return pp;
	}

	public void setPp(String pp) {
		this.pp = pp;
	}
	
	
}
