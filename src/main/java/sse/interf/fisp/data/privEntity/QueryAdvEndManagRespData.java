/*
 * Carries one query response record as twenty-nine plain string fields, each filled by its setter
 * and read back by its getter. Every field starts null. Every getter except getSide returns the
 * stored value unchanged. getSide instead turns the stored side letter into a numeric-text code,
 * so setting and then getting that field does not give back the same value.
 */
package sse.interf.fisp.data.privEntity;

/**
 * ClassName:QueryAdvEndManagRespData.java<br/>
 * Description: 通讯接口层查询响应数据实体类
 */
public class QueryAdvEndManagRespData {
	private String quoteID;
	private String quoteTime;
	/**
	 * Holds the raw value passed to setSide, which may be any string or null; only getSide
	 * interprets it.
	 */
	private String side;
	private String secuID;
	private String secuName;
	/**
	 * The quantity is kept as text. No parsing, rounding or format check happens here, so the
	 * caller's formatting passes through.
	 */
	private String secuQuan;
	private String newReduProp;
	private String oldDeadline;
	private String oldRepRate;
	private String oldDueDate;
	private String oldFirAmo;
	private String oldAccInter;
	private String deadline;
	private String repRate;
	private String daysTaken;
	private String dueSettAmo;
	private String advEndDate;
	private String posTradeName;
	private String posTradeID;
	private String posSecuAcc;
	private String posPBU;
	private String newRevTraName;
	private String newRevTraID;
	private String revSecuAcc;
	private String revPBU;
	private String quoteStatus;
	private String oldTradeDate;
	private String oldTradeID;
	private String text;
	
	/**报价编号*/
	public String getQuoteID() {
		return quoteID;
	}
	/**报价编号*/
	public void setQuoteID(String quoteID) {
		this.quoteID = quoteID;
	}
	/**报价时间*/
	public String getQuoteTime() {
		return quoteTime;
	}
	/**报价时间*/
	public void setQuoteTime(String quoteTime) {
		this.quoteTime = quoteTime;
	}
	/**报价方向：B返回"1"，S返回"2"，其他返回"0"*/
	public String getSide() {
		if ("B".equals(side) ){
			// String.valueOf('1') produces the same one-character string as the literal "1".
			return String.valueOf( '1' );
		} else if ("S".equals(side)){
			return String.valueOf( '2' );
		} else {
			return "0";
		}
	}
	/**报价方向*/
	public void setSide(String side) {
		this.side = side;
	}
	/**证券代码*/
	public String getSecuID() {
		return secuID;
	}
	/**证券代码*/
	public void setSecuID(String secuID) {
		this.secuID = secuID;
	}
	/**证券名称*/
	public String getSecuName() {
		return secuName;
	}
	/**证券名称*/
	public void setSecuName(String secuName) {
		this.secuName = secuName;
	}
	/**证券数量*/
	public String getSecuQuan() {
		return secuQuan;
	}
	/**证券数量*/
	public void setSecuQuan(String secuQuan) {
		this.secuQuan = secuQuan;
	}
	/**
	 * The accessors from here down to setDueSettAmo have no doc text. Like the rest, they store
	 * and return the value without conversion.
	 */
	public String getNewReduProp() {
		return newReduProp;
	}
	public void setNewReduProp(String newReduProp) {
		this.newReduProp = newReduProp;
	}
	public String getOldDeadline() {
		return oldDeadline;
	}
	public void setOldDeadline(String oldDeadline) {
		this.oldDeadline = oldDeadline;
	}
	public String getOldRepRate() {
		return oldRepRate;
	}
	public void setOldRepRate(String oldRepRate) {
		this.oldRepRate = oldRepRate;
	}
	public String getOldDueDate() {
		return oldDueDate;
	}
	public void setOldDueDate(String oldDueDate) {
		this.oldDueDate = oldDueDate;
	}
	public String getOldFirAmo() {
		return oldFirAmo;
	}
	public void setOldFirAmo(String oldFirAmo) {
		this.oldFirAmo = oldFirAmo;
	}
	public String getOldAccInter() {
		return oldAccInter;
	}
	public void setOldAccInter(String oldAccInter) {
		this.oldAccInter = oldAccInter;
	}
	public String getDeadline() {
		return deadline;
	}
	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}
	public String getRepRate() {
		return repRate;
	}
	public void setRepRate(String repRate) {
		this.repRate = repRate;
	}
	public String getDaysTaken() {
		return daysTaken;
	}
	public void setDaysTaken(String daysTaken) {
		this.daysTaken = daysTaken;
	}
	public String getDueSettAmo() {
		return dueSettAmo;
	}
	public void setDueSettAmo(String dueSettAmo) {
		this.dueSettAmo = dueSettAmo;
	}
	/**提前终止日期*/
	public String getAdvEndDate() {
		return advEndDate;
	}
	/**提前终止日期*/
	public void setAdvEndDate(String advEndDate) {
		this.advEndDate = advEndDate;
	}
	/**交易方名称*/
	public String getPosTradeName() {
		return posTradeName;
	}
	/**交易方名称*/
	public void setPosTradeName(String posTradeName) {
		this.posTradeName = posTradeName;
	}
	/**交易方代码*/
	public String getPosTradeID() {
		return posTradeID;
	}
	/**交易方代码*/
	public void setPosTradeID(String posTradeID) {
		this.posTradeID = posTradeID;
	}
	/**证券账户代码*/
	public String getPosSecuAcc() {
		return posSecuAcc;
	}
	/**证券账户代码*/
	public void setPosSecuAcc(String posSecuAcc) {
		this.posSecuAcc = posSecuAcc;
	}
	/**交易单元*/
	public String getPosPBU() {
		return posPBU;
	}
	/**交易单元*/
	public void setPosPBU(String posPBU) {
		this.posPBU = posPBU;
	}
	/**交易方名称*/
	public String getNewRevTraName() {
		return newRevTraName;
	}
	/**交易方名称*/
	public void setNewRevTraName(String newRevTraName) {
		this.newRevTraName = newRevTraName;
	}
	/**交易方代码*/
	public String getNewRevTraID() {
		return newRevTraID;
	}
	/**交易方代码*/
	public void setNewRevTraID(String newRevTraID) {
		this.newRevTraID = newRevTraID;
	}
	/**证券账户代码*/
	public String getRevSecuAcc() {
		return revSecuAcc;
	}
	/**证券账户代码*/
	public void setRevSecuAcc(String revSecuAcc) {
		this.revSecuAcc = revSecuAcc;
	}
	/**交易单元*/
	public String getRevPBU() {
		return revPBU;
	}
	/**交易单元*/
	public void setRevPBU(String revPBU) {
		this.revPBU = revPBU;
	}
	/**报价状态*/
	public String getQuoteStatus() {
		return quoteStatus;
	}
	/**报价状态*/
	public void setQuoteStatus(String quoteStatus) {
		this.quoteStatus = quoteStatus;
	}
	/**原成交日期*/
	public String getOldTradeDate() {
		return oldTradeDate;
	}
	/**原成交日期*/
	public void setOldTradeDate(String oldTradeDate) {
		this.oldTradeDate = oldTradeDate;
	}
	/**原成交编号*/
	public String getOldTradeID() {
		return oldTradeID;
	}
	/**原成交编号*/
	public void setOldTradeID(String oldTradeID) {
		this.oldTradeID = oldTradeID;
	}
	/**备注*/
	public String getText() {
		return text;
	}
	/**备注*/
	public void setText(String text) {
		this.text = text;
	}
	
	
}
