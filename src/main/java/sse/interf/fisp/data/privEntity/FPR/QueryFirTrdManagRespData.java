/*
 * Holds one row of a query response about an initial repo trade: quote identity, rate, dates,
 * parties and status as Strings, plus a list of per-security details. The constructor creates an
 * empty ArrayList, so the list getter returns null only after setFirTrdManagSecuInfoList is given
 * null. The scalar fields start null, and their accessors only read and write them.
 */
package sse.interf.fisp.data.privEntity.FPR;

import java.util.ArrayList;
import java.util.List;

public class QueryFirTrdManagRespData {
	private String quoteID;  // 报价编号
	private String quoteTime; // 报价时间
	private String side; // 买卖方向
	/**
	 * Deadline, dates and day counts are held as text, and their order is not checked; for
	 * example, nothing ensures that dueDate falls after firSettlDate.
	 */
	private String deadline; // 截止时间
	private String repRate; // 回购利率
	private String firSettlDate; // 首期结算日期
	private String dueDate; // 到期日期
	private String dueSettlDate; // 到期结算日期
	private String daysTaken; // 初始交易天数
	private String posTradeName; // 持仓资方名称
	private String posTradeID; // 持仓资方编号
	private String posSecuAcc; // 持仓资方证券账户
	private String posPBU; // 持仓资方交易单元
	private String revTradeName; // 回头资方名称
	private String revTradeID; // 回头资方编号
	/**
	 * quoteStatus and text are stored as raw text; no status values are interpreted here.
	 */
	private String quoteStatus; // 报价状态
	private String text; // 备注信息
	/**
	 * The list holds one entry per component security, kept in the order the entries were added.
	 */
	private List<QueryFirTrdManagSecuInfo> firTrdManagSecuInfoList; // 成分证券信息

	public QueryFirTrdManagRespData() {
		// Because the list is created here, callers can add entries through the getter without
		// first checking for null.
		firTrdManagSecuInfoList = new ArrayList<QueryFirTrdManagSecuInfo>();
	}

	public String getQuoteID() {
		return quoteID;
	}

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

	public String getFirSettlDate() {
		return firSettlDate;
	}

	public void setFirSettlDate(String firSettlDate) {
		this.firSettlDate = firSettlDate;
	}

	public String getDueDate() {
		return dueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public String getDueSettlDate() {
		return dueSettlDate;
	}

	public void setDueSettlDate(String dueSettlDate) {
		this.dueSettlDate = dueSettlDate;
	}

	public String getDaysTaken() {
		return daysTaken;
	}

	public void setDaysTaken(String daysTaken) {
		this.daysTaken = daysTaken;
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

	public String getRevTradeName() {
		return revTradeName;
	}

	public void setRevTradeName(String revTradeName) {
		this.revTradeName = revTradeName;
	}

	public String getRevTradeID() {
		return revTradeID;
	}

	public void setRevTradeID(String revTradeID) {
		this.revTradeID = revTradeID;
	}

	public String getQuoteStatus() {
		return quoteStatus;
	}

	public void setQuoteStatus(String quoteStatus) {
		this.quoteStatus = quoteStatus;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Returns the live list, not a copy, so adding or removing entries through it changes this
	 * object.
	 */
	public List<QueryFirTrdManagSecuInfo> getFirTrdManagSecuInfoList() {
		return firTrdManagSecuInfoList;
	}

	/**
	 * Replaces the list with the given reference; after a null argument the getter returns null.
	 */
	public void setFirTrdManagSecuInfoList(List<QueryFirTrdManagSecuInfo> firTrdManagSecuInfoList) {
		this.firTrdManagSecuInfoList = firTrdManagSecuInfoList;
	}
}
