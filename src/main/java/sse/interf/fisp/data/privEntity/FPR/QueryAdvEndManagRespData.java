/*
 * Carries one row of query results as string fields, each read and written through plain
 * accessors. No field has an initializer, so each getter returns null until its setter is called.
 * getSide is the exception: it translates the stored side letter into a numeric code instead of
 * returning it. setSide and getSide are therefore not symmetric, and the letter passed in cannot
 * be read back.
 */
package sse.interf.fisp.data.privEntity.FPR;

public class QueryAdvEndManagRespData {

	private String quoteID;
	
	private String quoteTime;

	/**
	 * Raw letter exactly as passed to setSide; it is read only through the mapping in getSide.
	 */
	private String side;
	
	private String secuID;
	
	private String secuName;
	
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
	 * Maps the stored letter to a code: after setSide("B") this returns "1", after setSide("S") it
	 * returns "2", and null, a lowercase "b" or any other text gives "0". The comparison is
	 * case-sensitive.
	 */
	public String getSide() {
		
		/**
		 * 买入：B
		 * 卖出：S
		 * */
		
		if("B".equals(side)){
			
			// String.valueOf('1') yields the one-character string "1".
			return String.valueOf('1');
			
		}else if("S".equals(side)){
			
			return String.valueOf('2');
		}
		
		// Fallback for unset or unrecognised values, so this getter never returns null.
		return "0";
	}

	/**
	 * Stores the value unchanged and unvalidated; the translation happens only when getSide reads
	 * it.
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

	public String getAdvEndDate() {
		return advEndDate;
	}

	public void setAdvEndDate(String advEndDate) {
		this.advEndDate = advEndDate;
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
