/*
 * Holds one row of a query response about exchanging the component security of a pledged repo
 * quote: quote identity and status, the new and old component securities, repo terms, and the
 * holding and reverse parties. Every value, including quantities, amounts, rates and dates, is
 * kept as a String exactly as set, with no parsing or checks. There is no constructor, so each
 * field stays null until its setter is called, and each getter and setter only reads or writes its
 * matching field.
 */
package sse.interf.fisp.data.privEntity.FPR;

public class QueryExchPdgManagRespData {
	private String quoteID;  // 报价编号
	private String quoteTime; // 报价时间
	private String side; // 买卖方向
	/**
	 * The newSecu* fields with newReduProp and newFirAmo describe the security being swapped in,
	 * and the old*Secu* fields further down describe the one being replaced; when adding a field,
	 * keep the two groups paired.
	 */
	private String newSecuID; // 新成分证券证券代码
	private String newSecuName; // 新成分证券证券简称
	private String newSecuQuan; // 新成分证券数量
	private String newReduProp; // 新成分证券折算比例
	private String newFirAmo; // 新成分证券首期交易金额
	private String deadline; // 截止时间
	/**
	 * Per its label the rate is a percentage; it is stored as text and never converted to a number
	 * here.
	 */
	private String repRate; // 回购利率(%)
	private String dueDate; // 到期日期
	private String dueSettDate; // 到期结算日期
	private String oldDaysTaken; // 初始交易天数
	/**
	 * The pos* fields name the holding party with its account and trading unit. The rev* fields
	 * below do the same for the reverse party, whose name and number carry a new prefix while its
	 * account and unit do not.
	 */
	private String posTradeName; // 持仓资方名称
	private String posTradeID; // 持仓资方编号
	private String posSecuAcc; // 持仓资方证券账户
	private String posPBU; // 持仓资方交易单元
	private String newRevTraName; // 新回头资方名称
	private String newRevTraID; // 新回头资方编号
	private String revSecuAcc; // 回头资方证券账户
	private String revPBU; // 回头资方交易单元
	private String text; // 备注信息
	private String quoteStatus; // 报价状态
	/**
	 * oldTradeDate and oldTradeID, together with the old*Secu* fields below, form the
	 * original-trade side of the record, the counterpart to the new* fields.
	 */
	private String oldTradeDate; // 原交易日
	private String oldTradeID; // 原报价编号
	private String oldSecuID; // 旧成分证券代码
	private String oldSecuName; // 旧成分证券简称
	private String oldSecuQuan; // 旧成分证券数量
	private String oldFirAmo; // 旧成分证券首期交易金额

	/**
	 * Getters return the stored reference unchanged, so a field that was never set comes back as
	 * null rather than as text.
	 */
	public String getQuoteID() {
		return quoteID;
	}

	/**
	 * Setters accept any value, null included, without validation or trimming.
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

	public String getNewSecuID() {
		return newSecuID;
	}

	public void setNewSecuID(String newSecuID) {
		this.newSecuID = newSecuID;
	}

	public String getNewSecuName() {
		return newSecuName;
	}

	public void setNewSecuName(String newSecuName) {
		this.newSecuName = newSecuName;
	}

	public String getNewSecuQuan() {
		return newSecuQuan;
	}

	public void setNewSecuQuan(String newSecuQuan) {
		this.newSecuQuan = newSecuQuan;
	}

	public String getNewReduProp() {
		return newReduProp;
	}

	public void setNewReduProp(String newReduProp) {
		this.newReduProp = newReduProp;
	}

	public String getNewFirAmo() {
		return newFirAmo;
	}

	public void setNewFirAmo(String newFirAmo) {
		this.newFirAmo = newFirAmo;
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

	public String getDueDate() {
		return dueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public String getDueSettDate() {
		return dueSettDate;
	}

	public void setDueSettDate(String dueSettDate) {
		this.dueSettDate = dueSettDate;
	}

	public String getOldDaysTaken() {
		return oldDaysTaken;
	}

	public void setOldDaysTaken(String oldDaysTaken) {
		this.oldDaysTaken = oldDaysTaken;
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

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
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

	public String getOldSecuID() {
		return oldSecuID;
	}

	public void setOldSecuID(String oldSecuID) {
		this.oldSecuID = oldSecuID;
	}

	public String getOldSecuName() {
		return oldSecuName;
	}

	public void setOldSecuName(String oldSecuName) {
		this.oldSecuName = oldSecuName;
	}

	public String getOldSecuQuan() {
		return oldSecuQuan;
	}

	public void setOldSecuQuan(String oldSecuQuan) {
		this.oldSecuQuan = oldSecuQuan;
	}

	public String getOldFirAmo() {
		return oldFirAmo;
	}

	public void setOldFirAmo(String oldFirAmo) {
		this.oldFirAmo = oldFirAmo;
	}
}
