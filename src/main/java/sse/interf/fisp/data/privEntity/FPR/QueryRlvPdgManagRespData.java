/*
 * Holds one row of a query reply as 24 String fields, each with a getter and a setter. Every
 * getter returns its field unchanged except getSide, which turns the stored side letter into a
 * digit code on each read. No field is parsed or checked here, so numeric-looking values such as
 * secuQuan or repRate stay as text, and any format error shows up only where a caller converts
 * them.
 */
package sse.interf.fisp.data.privEntity.FPR;

/**
 * <p>
 * Title: QueryRlvPdgManagRespData.java
 * </p>
 * <p>
 * Description: (回购柜台可转库到期管理查询接口返回应答定义) 可转库到期
 * </p>
 */
public class QueryRlvPdgManagRespData {
	private String quoteID;
	private String quoteTime;
	/**
	 * Keeps the raw side letter as set; the digit form exists only in getSide's return value.
	 */
	private String side;
	private String secuID;
	private String secuName;
	private String secuQuan;
	private String reduProp;
	private String deadline;
	private String repRate;
	private String daysTaken;
	private String firAmo;
	private String settlInter;
	private String posTradeName;
	private String posTradeID;
	private String posSecuAcc;
	private String posPBU;
	private String newRevTraName;
	private String newRevTraID;
	private String revSecuAcc;
	private String revPBU;
	/**
	 * Stored as given: unlike QueryQuoStauRespData, this status gets no letter-to-digit
	 * translation on either set or read.
	 */
	private String quoteStatus;
	/**
	 * Kept as raw text, and this class applies no date reformatting, unlike the time getters in
	 * QueryTdInfoRepurRespData.
	 */
	private String oldTradeDate;
	private String oldTradeID;
	private String text;
	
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
	/**
	 * Returns "1" for "B", "2" for "S" and "0" for anything else, including null or a lowercase
	 * letter, since equals is case-sensitive. The result is a String here, while
	 * QueryTdInfoRepurRespData and QueryUnSettlRepurRespData return the same codes as a char.
	 */
	public String getSide() {
		if("B".equals(side))
		{
			return String.valueOf('1');
		}
		else if("S".equals(side))
		{
			return String.valueOf('2');
		}
		
		return "0";
	}
	/**
	 * Setting "B" and then calling getSide gives "1", so copying getSide's output back into
	 * setSide would store "1", which later reads as "0".
	 */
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
	public String getReduProp() {
		return reduProp;
	}
	public void setReduProp(String reduProp) {
		this.reduProp = reduProp;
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
	public String getFirAmo() {
		return firAmo;
	}
	public void setFirAmo(String firAmo) {
		this.firAmo = firAmo;
	}
	public String getSettlInter() {
		return settlInter;
	}
	public void setSettlInter(String settlInter) {
		this.settlInter = settlInter;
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
