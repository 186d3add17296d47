/*
 * Holds one row of a query response about correcting an expired repo quote. For most terms it
 * records both the original value and the corrected one: deadline, rate, due and settlement dates,
 * and initial days. It also holds the new trade date, the amounts and the reverse party. All
 * values are Strings stored exactly as set; nothing is parsed, computed or validated, and the old
 * and new figures are not checked against each other. With no constructor, every field starts
 * null, and each getter and setter only reads or writes its own field.
 */
package sse.interf.fisp.data.privEntity.FPR;

public class QueryExpConManagRespData {
	private String quoteID;  // 订正报价编号
	private String quoteTime; // 订正报价时间
	private String side; // 买卖方向

	/**
	 * secuID, secuName and secuQuan have no old/new split, so a correction record carries a single
	 * security and quantity.
	 */
	private String secuID; // 证券代码
	private String secuName; // 证券简称
	private String secuQuan; // 数量
	private String newReduProp; // 折算比例(%)
	private String settlInter; // 结息天数
	private String oldDeadline; // 原截止时间
	private String newDeadline; // 新截止时间
	private String oldRepRate; // 原回购利率(%)
	private String newRepRate; // （新）回购利率(%)
	private String newTradeDate; // （新）交易日期
	private String oldDueDate; // 原到期日期
	private String newDueDate; // （新）到期日期
	private String oldDueSettDate; // 原到期结算日期
	private String newDueSettDate; // （新）到期结算日期
	private String oldDaysTaken; // 原初始交易天数
	/**
	 * The accessors for this field are getNewDaysTeken and setNewDaysTeken, so under JavaBeans
	 * naming its property name is newDaysTeken; renaming the field alone does not change them.
	 */
	private String newDaysTeken; // （新）初始交易天数(天)
	/**
	 * newFirAmo, newAccInter and newDueSettAmo have no old counterparts here; they arrive as text
	 * and are not summed or checked against each other.
	 */
	private String newFirAmo; // （新）首期交易金额
	private String newAccInter; // （新）应收利息
	private String newDueSettAmo; // （新）到期结算金额
	/**
	 * The holding-party fields have no old/new split. The reverse party below has both a new and
	 * an old name and number, but only one account and one trading unit.
	 */
	private String posTradeName; // 持仓资方名称
	private String posTradeID; // 持仓资方编号
	private String posSecuAcc; // 持仓资方证券账户
	private String posPBU; // 持仓资方交易单元
	private String newRevTraName; // （新）回头资方名称
	private String newRevTraID; // （新）回头资方编号
	private String revSecuAcc; // 回头资方证券账户
	private String revPBU; // 回头资方交易单元
	private String oldRevTraName; // 原回头资方名称
	private String oldRevTraID; // 原回头资方编号
	/**
	 * quoteStatus is kept as raw text; this class interprets no status codes.
	 */
	private String quoteStatus; // 报价状态
	/**
	 * oldTradeDate and oldTradeID refer back to the original quote, separate from quoteID, which
	 * identifies the correction itself.
	 */
	private String oldTradeDate; // 原交易日
	private String oldTradeID; // 原报价编号
	private String text; // 备注信息

	/**
	 * Getters return the stored value as is, or null if it was never set.
	 */
	public String getQuoteID() {
		return quoteID;
	}

	/**
	 * Setters take any value, null included, with no check.
	 */
	public void setQuoteID(String quoteID) {
		this.quoteID = quoteID;
	}

	public String getQuoteTime() {
		return quoteTime;
	}

	public void setQuoteTime(String quoteTime) {
		this.quoteTime = quoteTime;
	}

	public String getSide() {
		return side;
	}

	public void setSide(String side) {
		this.side = side;
	}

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

	public String getNewReduProp() {
		return newReduProp;
	}

	public void setNewReduProp(String newReduProp) {
		this.newReduProp = newReduProp;
	}

	public String getSettlInter() {
		return settlInter;
	}

	public void setSettlInter(String settlInter) {
		this.settlInter = settlInter;
	}

	public String getOldDeadline() {
		return oldDeadline;
	}

	public void setOldDeadline(String oldDeadline) {
		this.oldDeadline = oldDeadline;
	}

	public String getNewDeadline() {
		return newDeadline;
	}

	public void setNewDeadline(String newDeadline) {
		this.newDeadline = newDeadline;
	}

	public String getOldRepRate() {
		return oldRepRate;
	}

	public void setOldRepRate(String oldRepRate) {
		this.oldRepRate = oldRepRate;
	}

	public String getNewRepRate() {
		return newRepRate;
	}

	public void setNewRepRate(String newRepRate) {
		this.newRepRate = newRepRate;
	}

	public String getNewTradeDate() {
		return newTradeDate;
	}

	public void setNewTradeDate(String newTradeDate) {
		this.newTradeDate = newTradeDate;
	}

	public String getOldDueDate() {
		return oldDueDate;
	}

	public void setOldDueDate(String oldDueDate) {
		this.oldDueDate = oldDueDate;
	}

	public String getNewDueDate() {
		return newDueDate;
	}

	public void setNewDueDate(String newDueDate) {
		this.newDueDate = newDueDate;
	}

	public String getOldDueSettDate() {
		return oldDueSettDate;
	}

	public void setOldDueSettDate(String oldDueSettDate) {
		this.oldDueSettDate = oldDueSettDate;
	}

	public String getNewDueSettDate() {
		return newDueSettDate;
	}

	public void setNewDueSettDate(String newDueSettDate) {
		this.newDueSettDate = newDueSettDate;
	}

	public String getOldDaysTaken() {
		return oldDaysTaken;
	}

	public void setOldDaysTaken(String oldDaysTaken) {
		this.oldDaysTaken = oldDaysTaken;
	}

	public String getNewDaysTeken() {
		return newDaysTeken;
	}

	public void setNewDaysTeken(String newDaysTeken) {
		this.newDaysTeken = newDaysTeken;
	}

	public String getNewFirAmo() {
		return newFirAmo;
	}

	public void setNewFirAmo(String newFirAmo) {
		this.newFirAmo = newFirAmo;
	}

	public String getNewAccInter() {
		return newAccInter;
	}

	public void setNewAccInter(String newAccInter) {
		this.newAccInter = newAccInter;
	}

	public String getNewDueSettAmo() {
		return newDueSettAmo;
	}

	public void setNewDueSettAmo(String newDueSettAmo) {
		this.newDueSettAmo = newDueSettAmo;
	}

	public String getPosTradeName() {
		return posTradeName;
	}

	public void setPosTradeName(String posTradeName) {
		this.posTradeName = posTradeName;
	}

	public String getPosTradeID() {
		return posTradeID;
	}

	public void setPosTradeID(String posTradeID) {
		this.posTradeID = posTradeID;
	}

	public String getPosSecuAcc() {
		return posSecuAcc;
	}

	public void setPosSecuAcc(String posSecuAcc) {
		this.posSecuAcc = posSecuAcc;
	}

	public String getPosPBU() {
		return posPBU;
	}

	public void setPosPBU(String posPBU) {
		this.posPBU = posPBU;
	}

	public String getNewRevTraName() {
		return newRevTraName;
	}

	public void setNewRevTraName(String newRevTraName) {
		this.newRevTraName = newRevTraName;
	}

	public String getNewRevTraID() {
		return newRevTraID;
	}

	public void setNewRevTraID(String newRevTraID) {
		this.newRevTraID = newRevTraID;
	}

	public String getRevSecuAcc() {
		return revSecuAcc;
	}

	public void setRevSecuAcc(String revSecuAcc) {
		this.revSecuAcc = revSecuAcc;
	}

	public String getRevPBU() {
		return revPBU;
	}

	public void setRevPBU(String revPBU) {
		this.revPBU = revPBU;
	}

	public String getOldRevTraName() {
		return oldRevTraName;
	}

	public void setOldRevTraName(String oldRevTraName) {
		this.oldRevTraName = oldRevTraName;
	}

	public String getOldRevTraID() {
		return oldRevTraID;
	}

	public void setOldRevTraID(String oldRevTraID) {
		this.oldRevTraID = oldRevTraID;
	}

	public String getQuoteStatus() {
		return quoteStatus;
	}

	public void setQuoteStatus(String quoteStatus) {
		this.quoteStatus = quoteStatus;
	}

	public String getOldTradeDate() {
		return oldTradeDate;
	}

	public void setOldTradeDate(String oldTradeDate) {
		this.oldTradeDate = oldTradeDate;
	}

	public String getOldTradeID() {
		return oldTradeID;
	}

	public void setOldTradeID(String oldTradeID) {
		this.oldTradeID = oldTradeID;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
