/*
 * Holds one record as strings and renders it with toString as a single '|'-separated line, each
 * field passed through FileUtil.fillItem with its own width and the security list appended last as
 * is. Setters normalise input as it arrives: type and status codes are looked up in CacheZone
 * tables, B and S sides become 1 and 2, valid yyyy-MM-dd dates become yyyyMMdd, and baskets pass
 * through ToolUtil.formatBasket. The appendInfo and secuInfo fields are set either raw or through
 * the XJ, XY, XYHQ, SFHQ, DD and OA builders. Each builder overwrites the whole previous value
 * rather than adding to it.
 */
package sse.interf.fisp.data.privEntity.DOC;

import java.io.UnsupportedEncodingException;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.FileUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.interf.fisp.util.ValidityUtil;

public class FGKBJData{

	/**
	 * Used only by toString, to log a formatting failure.
	 */
	private static Logger log = Logger.getLogger(FGKBJData.class);
	/**
	 * Holds the value looked up in CacheZone.market2007Type by setAppType, not the code passed in.
	 */
	private String appType;
	private String msgStatus;
	private String sseID;
	private String quoteRefID;
	private String flag;
	private String bjfName;
	private String bjfID;
	private String side;
	private String price;
	private String repurchaseTerm;
	private String settlDate;
	private String maturityDate;
	private String settlDate2;
	private String tqzhData;
	private String uaInterestAccrualDays;
	private String origTradeDate;
	private String execRefID;	
	private String basket;
	private String accID;
	private String pbu;
	private String zhgAccName;
	private String zhgInverstName;
	private String nhgAccName;
	private String nhgInverstName;
	private String zqrName;
	private String cpwtName;
	private String sfTotalValueTraded;
	private String sfSettlCurrAmt;
	private String sfAccruedInterestAmt;
	private String sfTotleSecuColl;
	private String ggyz;
	/**
	 * Written at width 170 in toString; the XJ, DD and OA builders each assemble pieces whose
	 * widths add up to 170.
	 */
	private String appendInfo;
	/**
	 * One or more entries, each ending in '*', with '`' between the parts of an entry; written
	 * without a width or a trailing '|'.
	 */
	private String secuInfo;
	
	/**
	 * Writes the fields in declaration order, each with a fixed width and a trailing '|', so
	 * changing an order or a width here changes the layout of every line produced.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		try {
			sb.append(FileUtil.fillItem(appType, " ", 3)+"|");
			sb.append(FileUtil.fillItem(msgStatus, " ", 1)+"|");
			sb.append(FileUtil.fillItem(sseID, " ", 10)+"|");
			sb.append(FileUtil.fillItem(quoteRefID, " ", 10)+"|");
			sb.append(FileUtil.fillItem(flag, " ", 1)+"|");
			sb.append(FileUtil.fillItem(bjfName, " ", 10)+"|");
			sb.append(FileUtil.fillItem(bjfID, " ", 6)+"|");
			sb.append(FileUtil.fillItem(side, " ", 1)+"|");
			sb.append(FileUtil.fillItem(price, " ", 10)+"|");
			sb.append(FileUtil.fillItem(repurchaseTerm, " ", 3)+"|");
			sb.append(FileUtil.fillItem(settlDate, " ", 8)+"|");
			sb.append(FileUtil.fillItem(maturityDate, " ", 8)+"|");
			sb.append(FileUtil.fillItem(settlDate2, " ", 8)+"|");
			sb.append(FileUtil.fillItem(tqzhData, " ", 8)+"|");
			sb.append(FileUtil.fillItem(uaInterestAccrualDays, " ", 3)+"|");	
			sb.append(FileUtil.fillItem(origTradeDate, " ", 8)+"|");
			sb.append(FileUtil.fillItem(execRefID, " ", 10)+"|");
			sb.append(FileUtil.fillItem(basket, " ", 10)+"|");
			sb.append(FileUtil.fillItem(accID, " ", 10)+"|");
			sb.append(FileUtil.fillItem(pbu, " ", 5)+"|");
			sb.append(FileUtil.fillItem(zhgAccName, " ", 30)+"|");
			sb.append(FileUtil.fillItem(zhgInverstName, " ", 30)+"|");
			sb.append(FileUtil.fillItem(nhgAccName, " ", 30)+"|");
			sb.append(FileUtil.fillItem(nhgInverstName, " ", 30)+"|");
			sb.append(FileUtil.fillItem(zqrName, " ", 30)+"|");
			sb.append(FileUtil.fillItem(cpwtName, " ", 30)+"|");
			sb.append(FileUtil.fillItem(sfTotalValueTraded, " ", 16)+"|");
			sb.append(FileUtil.fillItem(sfSettlCurrAmt, " ", 16)+"|");
			sb.append(FileUtil.fillItem(sfAccruedInterestAmt, " ", 12)+"|");
			sb.append(FileUtil.fillItem(sfTotleSecuColl, " ", 16)+"|");
			sb.append(FileUtil.fillItem(ggyz, " ", 120)+"|");
			// appendInfo goes through fillItemUnTrim rather than fillItem, still at width 170.
			sb.append(FileUtil.fillItemUnTrim(appendInfo, " ", 170)+"|");
			// Appended as is, so a null secuInfo shows up as the text "null" at the end of the
			// line.
			sb.append(secuInfo);
		} catch (UnsupportedEncodingException e) {
			log.error("格式化非公开行情信息异常！", e);
		}
		
		return sb.toString();
	}
	
	public String getSide() {
		return side;
	}

	public String getAppType() {
		return appType;
	}

	/**
	 * Stores the CacheZone.market2007Type lookup result for the given code rather than the
	 * argument itself.
	 */
	public void setAppType(String appType) {
		this.appType = CacheZone.market2007Type.get(appType);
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

	public String getQuoteRefID() {
		return quoteRefID;
	}

	public void setQuoteRefID(String quoteRefID) {
		this.quoteRefID = quoteRefID;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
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

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getRepurchaseTerm() {
		return repurchaseTerm;
	}

	public void setRepurchaseTerm(String repurchaseTerm) {
		this.repurchaseTerm = repurchaseTerm;
	}

	public String getSettlDate() {
		return settlDate;
	}

	/**
	 * A value that passes ValidityUtil.isValid is converted from yyyy-MM-dd to yyyyMMdd, matching
	 * the width of 8 in toString; any other value is stored unchanged.
	 */
	public void setSettlDate(String settlDate) {
		if(ValidityUtil.isValid(settlDate)){
			this.settlDate = DateUtil.toFormatTime(settlDate , "yyyy-MM-dd","yyyyMMdd");
		}else{
			this.settlDate = settlDate;
		}
	}
	
	/**
	 * Stores the argument with no validity check or date conversion, so whatever form it has
	 * reaches toString unchanged.
	 */
	public void setXJSettlDate(String settlDate){
		this.settlDate = settlDate;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	/**
	 * Same conversion rule as setSettlDate.
	 */
	public void setMaturityDate(String maturityDate) {
		if(ValidityUtil.isValid(maturityDate)){
			this.maturityDate = DateUtil.toFormatTime(maturityDate , "yyyy-MM-dd","yyyyMMdd");
		}else{
			this.maturityDate = maturityDate;	
		}
	}

	public String getSettlDate2() {
		return settlDate2;
	}

	/**
	 * Same conversion rule as setSettlDate.
	 */
	public void setSettlDate2(String settlDate2) {
		if(ValidityUtil.isValid(settlDate2)){
			this.settlDate2 = DateUtil.toFormatTime(settlDate2 , "yyyy-MM-dd","yyyyMMdd");	
		}else{
			this.settlDate2 = settlDate2;
		}
	}

	public String getTqzhData() {
		return tqzhData;
	}

	/**
	 * Same conversion rule as setSettlDate.
	 */
	public void setTqzhData(String tqzhData) {
		if(ValidityUtil.isValid(tqzhData)){
			this.tqzhData = DateUtil.toFormatTime(tqzhData , "yyyy-MM-dd","yyyyMMdd");
		}else{
			this.tqzhData = tqzhData;
		}
	}

	public String getUaInterestAccrualDays() {
		return uaInterestAccrualDays;
	}

	public void setUaInterestAccrualDays(String uaInterestAccrualDays) {
		this.uaInterestAccrualDays = uaInterestAccrualDays;
	}

	public String getOrigTradeDate() {
		return origTradeDate;
	}

	/**
	 * Same conversion rule as setSettlDate.
	 */
	public void setOrigTradeDate(String origTradeDate) {
		if(ValidityUtil.isValid(origTradeDate)){
			this.origTradeDate = DateUtil.toFormatTime(origTradeDate , "yyyy-MM-dd","yyyyMMdd");
		}else{
			this.origTradeDate = origTradeDate;
		}
	}

	public String getExecRefID() {
		return execRefID;
	}

	public void setExecRefID(String execRefID) {
		this.execRefID = execRefID;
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
	
	public String  getZhgAccName(){
		return zhgAccName;
	}
	
	public void  setZhgAccName(String zhgAccName){
		this.zhgAccName = zhgAccName;
	}
	
	public String  getZhgInverstName(){
		return zhgInverstName;
	}
	
	public void  setZhgInverstName(String zhgInverstName){
		this.zhgInverstName = zhgInverstName;
	}
	
	public String  getNhgAccName(){
		return nhgAccName;
	}
	
	public void  setNhgAccName(String  nhgAccName){
		this.nhgAccName = nhgAccName;
	}
	
	public String  getNhgInverstName(){
		return nhgInverstName;
	}
	
	public void  setNhgInverstName(String nhgInverstName){
		this.nhgInverstName = nhgInverstName;
	}
	
	public String  getZqrName(){
		return zqrName;
	}
	
	public void  setZqrName(String zqrName){
		this.zqrName = zqrName;
	}
	
	public String  getCpwtName(){
		return cpwtName;
	}
	
	public void  setCpwtName(String cpwtName){
		this.cpwtName = cpwtName;
	}
	
	public String getSfTotalValueTraded() {
		return sfTotalValueTraded;
	}

	public void setSfTotalValueTraded(String sfTotalValueTraded) {
		this.sfTotalValueTraded = sfTotalValueTraded;
	}

	public String getSfSettlCurrAmt() {
		return sfSettlCurrAmt;
	}

	public void setSfSettlCurrAmt(String sfSettlCurrAmt) {
		this.sfSettlCurrAmt = sfSettlCurrAmt;
	}

	public String getSfAccruedInterestAmt() {
		return sfAccruedInterestAmt;
	}

	public void setSfAccruedInterestAmt(String sfAccruedInterestAmt) {
		this.sfAccruedInterestAmt = sfAccruedInterestAmt;
	}

	public String getSfTotleSecuColl() {
		return sfTotleSecuColl;
	}

	public void setSfTotleSecuColl(String sfTotleSecuColl) {
		this.sfTotleSecuColl = sfTotleSecuColl;
	}
		
	public String getGgyz() {
		return ggyz;
	}

	public void setGgyz(String ggyz) {
		this.ggyz = ggyz;
	}

	public String getAppendInfo() {
		return appendInfo;
	}

	public void setAppendInfo(String appendInfo) {
		this.appendInfo = appendInfo;
	}

	public String getAccID() {
		return accID;
	}

	public void setAccID(String accID) {
		this.accID = accID;
	}

	public String getPbu() {
		return pbu;
	}

	public void setPbu(String pbu) {
		this.pbu = pbu;
	}
	
	/**
	 * Builds appendInfo from seven padded parts plus filler: 30+22+1+1+1+8+1+106 = 170, the width
	 * toString uses for this field.
	 */
	public void setXJAppendInfo(String zzdm,String zzjc,String jscs,String jssu,String jglx,String jsrq,String jsfs) throws UnsupportedEncodingException {
		StringBuffer sb = new StringBuffer();
		sb.append(FileUtil.fillItem(zzdm, " ",30));
		sb.append(FileUtil.fillItem(zzjc, " ",22));
		sb.append(FileUtil.fillItem(jscs, " ",1));
		sb.append(FileUtil.fillItem(jssu, " ",1));
		sb.append(FileUtil.fillItem(jglx, " ",1));
		// jsrq is converted without the isValid check the date setters apply.
		sb.append(FileUtil.fillItem(DateUtil.toFormatTime(jsrq, "yyyy-MM-dd", "yyyyMMdd"), " ",8));
		sb.append(FileUtil.fillItem(jsfs, " ",1));
		// The 106-character filler brings the total to 170.
		sb.append(FileUtil.fillItem("", " ",106));
		appendInfo = sb.toString();
	}

	public String getSecuInfo() {
		return secuInfo;
	}
	
	public void setSecuInfo(String secuInfo) {
		this.secuInfo = secuInfo;
	}
	
	// Trims every field of each '*'-terminated, '`'-separated security entry
	public void setSecuTrim(String secuInfo) {
		StringBuffer sb = new StringBuffer();
		// Example: " A ` 100 *B`2" splits into " A ` 100 " and "B`2", which become "A`100*" and
		// "B`2*", giving "A`100*B`2*".
		String[] sercurityArray = secuInfo.split("\\*");
		for(String sercurity:sercurityArray){
			String[] secuParaArray = sercurity.split("\\`");
			for(int i=0;i<secuParaArray.length;i++){
				if(i==secuParaArray.length-1){
					sb.append(secuParaArray[i].trim());
				}else{
					sb.append(secuParaArray[i].trim());
					sb.append("`");
				}
			}
			// A '*' follows every entry, including the last; trailing empty pieces are dropped by
			// String.split, and a null argument throws NullPointerException.
			sb.append("*");
		}
		this.secuInfo = sb.toString();
	}
	
	/**
	 * Replaces secuInfo with a single entry of the form secuID`orderQty*.
	 */
	public void setXJSecuInfo(String secuID,String orderQty) {
		StringBuffer sb = new StringBuffer();
		sb.append(secuID);
		sb.append("`");
		sb.append(orderQty);
		sb.append("*");
		secuInfo = sb.toString();
	}
	
	/**
	 * Replaces secuInfo with one six-part entry, written in parameter order.
	 */
	public void setXYSecuInfo(String secuID,String orderQty,String zsbl,String scjs,String dqjs,String yjlx) {
		StringBuffer sb = new StringBuffer();
		sb.append(secuID);
		sb.append("`");
		sb.append(orderQty);
		sb.append("`");
		sb.append(zsbl);
		sb.append("`");
		sb.append(scjs);
		sb.append("`");
		sb.append(dqjs);
		sb.append("`");
		sb.append(yjlx);
		sb.append("*");
		secuInfo = sb.toString();
	}
	
	/**
	 * Writes newDqjs before yjlx, the opposite of their parameter order, so the first six parts
	 * follow the same order as setXYSecuInfo, followed by three more parts.
	 */
	public void setXYHQSecuInfo(String newSecuID,String newOrderQty,String newZsbl,String newScjs,String yjlx,String newDqjs,String newSecuTotValue,String oriSecuID,String oriCjje) {
		StringBuffer sb = new StringBuffer();
		sb.append(newSecuID);
		sb.append("`");
		sb.append(newOrderQty);
		sb.append("`");
		sb.append(newZsbl);
		sb.append("`");
		sb.append(newScjs);
		sb.append("`");
		sb.append(newDqjs);
		sb.append("`");
		sb.append(yjlx);
		sb.append("`");
		sb.append(newSecuTotValue);
		sb.append("`");
		sb.append(oriSecuID);
		sb.append("`");
		sb.append(oriCjje);
		sb.append("*");
		secuInfo = sb.toString();
	}
	
	/**
	 * Replaces secuInfo with one four-part entry: new id and quantity first, then the original id
	 * and quantity.
	 */
	public void setSFHQSecuInfo(String newSecuID,String newOrderQty,String oriSecuID,String oriOrderQty) {
		StringBuffer sb = new StringBuffer();
		sb.append(newSecuID);
		sb.append("`");
		sb.append(newOrderQty);
		sb.append("`");
		sb.append(oriSecuID);
		sb.append("`");
		sb.append(oriOrderQty);
		sb.append("*");
		secuInfo = sb.toString();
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
	
	/**
	 * Same single-entry format as setXJSecuInfo.
	 */
	public void setDDSecuInfo(String secuID,String orderQty){
		StringBuffer sb=new StringBuffer();
		sb.append(secuID);
		sb.append("`");
		sb.append(orderQty);
		sb.append("*");
		secuInfo = sb.toString();
	}
	
	/**
	 * Widths 1+1+168 = 170, matching the appendInfo width in toString; nm passes through getNm
	 * first.
	 */
	public void setDDAppendInfo(String jjfs,String nm) throws UnsupportedEncodingException{
		StringBuffer sb=new StringBuffer();
		sb.append(FileUtil.fillItem(jjfs, " ", 1));
		sb.append(FileUtil.fillItem(getNm(nm), " ", 1));
		sb.append(FileUtil.fillItem("", " ", 168));
		appendInfo=sb.toString();
	}
	
	/**
	 * Returns "1" only for exactly "Y" and "0" for anything else; a null nm throws
	 * NullPointerException.
	 */
	public String getNm(String nm){
		return nm.equals("Y")?"1":"0";
	}
	
	/**
	 * Same single-entry format as setXJSecuInfo.
	 */
	public void setOASecuInfo(String secuID,String orderQty){
		StringBuffer sb=new StringBuffer();
		sb.append(secuID);
		sb.append("`");
		sb.append(orderQty);
		sb.append("*");
		secuInfo = sb.toString();
	}
	
	/**
	 * Widths 1+169 = 170, matching the appendInfo width in toString.
	 */
	public void setOAAppendInfo(String jjfs) throws UnsupportedEncodingException{
		StringBuffer sb=new StringBuffer();
		sb.append(FileUtil.fillItem(jjfs, " ", 1));
		sb.append(FileUtil.fillItem("", " ", 169));
		appendInfo=sb.toString();
	}
}
