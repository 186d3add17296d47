/*
 * Holds a quote declaration transferred in after centralised bidding, together with a list of
 * pledged-bond rows, and flattens both into one message line. getMsg writes eighteen "~"-separated
 * fields. The fifteenth is itself the list rendered by initGroupMsg, with each row produced by
 * QuoteFistGroupData.getMsg and closed by "*". The settlement-method fields start as "RTGS",
 * setSide converts direction codes, and quoteFistGroupList has to be set before getMsg is called.
 * get160Space separately works out the space padding for text against a 160-byte width.
 */
package sse.interf.fisp.data.privEntity.FPR;

import java.math.BigDecimal;
import java.util.List;

/**
 *集中竞价交易后转入报价申报提交确认
 */

public class QuoteFistData {

	//证券代码
	private String securityID;
	//买卖方向	1：买  2：卖
	private char side;
	private BigDecimal price;
	private int repurchaseTerm;
	private String partyID6;
	//发起方交易单元
	private String partyID4;
	//生效方交易单元
	private String partyID3;
	//结算日期
	private String settlDate;
	//到期日期
	private String maturityDate;
	//到期结算日期
	private String settlDate2;
	//计息天数
	private int uAInterestAccrualDays;
	//首次结算方式，默认RTGS
	private String scjs = "RTGS";
	//到期结算方式，默认RTGS
	private String dqjs = "RTGS";
	//行数
	private int count;
	private String text;
	//交易所对手方报价编号
	private String quoteID;
	private String accName;

    private List<QuoteFistGroupData> quoteFistGroupList;


	/**
	 * With two rows rendering as r1 and r2, the middle of the line reads
	 * ...~dqjs~count~r1*r2*~text~..., so the last row's "*" sits directly before the next "~". An
	 * empty list leaves an empty field between two "~".
	 */
	public String getMsg() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
		strBuf.append("~"); 
		strBuf.append(side);
		strBuf.append("~");
		strBuf.append(price); 
		strBuf.append("~"); 
		strBuf.append(repurchaseTerm);
		strBuf.append("~");
		strBuf.append(partyID6);
		strBuf.append("~");
		strBuf.append(partyID4); 
		strBuf.append("~"); 
		strBuf.append(partyID3);
		strBuf.append("~");
		strBuf.append(settlDate);
		strBuf.append("~"); 
		strBuf.append(maturityDate); 
		strBuf.append("~"); 
		strBuf.append(settlDate2);
		strBuf.append("~");
		strBuf.append(uAInterestAccrualDays); 
		strBuf.append("~"); 
		strBuf.append(scjs);
		strBuf.append("~"); 
		strBuf.append(dqjs);
		strBuf.append("~"); 
		strBuf.append(count);
		strBuf.append("~"); 
		strBuf.append(initGroupMsg());
		strBuf.append("~"); 
		strBuf.append(text); 
		strBuf.append("~"); 
		strBuf.append(quoteID);
		strBuf.append("~");
		strBuf.append(accName);
		return strBuf.toString();
	}
	
    /**
     * Every row is followed by "*", including the last, and an empty list returns "". The list is
     * iterated directly, so a null list throws NullPointerException.
     */
    public String initGroupMsg() {

		StringBuffer strBuf = new StringBuffer();

		for (QuoteFistGroupData quoteFistGroup : quoteFistGroupList)
		{
			strBuf.append(quoteFistGroup.getMsg());
			strBuf.append("*");
		}
		return strBuf.toString();
    }

    public String getQuoteID() {
 		return quoteID;
 	}

 	public void setQuoteID(String quoteID) {
 		this.quoteID = quoteID;
 	}
 	
 	
    public String getSecurityID() {
		return securityID;
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

    public char getSide() {
 		return side;
 	}

 	public void setSide(char side) {
		if( '1' == side)
			this.side = 'B';
		else if( '2' == side)
			this.side = 'S';
  	}

   	public BigDecimal getPrice() {
 		return price;
 	}

 	public void setPrice(BigDecimal price) {
 		this.price = price;
 	}

    public int getRepurchaseTerm() {
 		return repurchaseTerm;
 	}

 	public void setRepurchaseTerm(int repurchaseTerm) {
 		this.repurchaseTerm = repurchaseTerm;
 	}
 	
    public String getPartyID6() {
 		return partyID6;
 	}

 	public void setPartyID6(String partyID6) {
 		this.partyID6 = partyID6;
 	}

 	public String getPartyID4() {
 		return partyID4;
 	}

 	public void setPartyID4(String partyID4) {
 		this.partyID4 = partyID4;
 	}
 	
    public String getPartyID3() {
 		return partyID3;
 	}

 	public void setPartyID3(String partyID3) {
 		this.partyID3 = partyID3;
 	}

 	public String getSettlDate() {
 		return settlDate;
 	}

 	public void setSettlDate(String settlDate) {
 		this.settlDate = settlDate;
 	}
 	
    public String getMaturityDate() {
 		return maturityDate;
 	}

 	public void setMaturityDate(String maturityDate) {
 		this.maturityDate = maturityDate;
 	}

    public String getSettlDate2() {
 		return settlDate2;
 	}

 	public void setSettlDate2(String settlDate2) {
 		this.settlDate2 = settlDate2;
 	}
 	
 	public int getuAInterestAccrualDays() {
 		return uAInterestAccrualDays;
 	}

 	public void setuAInterestAccrualDays(int uAInterestAccrualDays) {
 		this.uAInterestAccrualDays = uAInterestAccrualDays;
 	}

 	public String getScjs() {
 		return scjs;
 	}

 	public void setScjs(String scjs) {
 		this.scjs = scjs;
 	}

    public String getDqjs() {
 		return dqjs;
 	}

 	public void setDqjs(String dqjs) {
 		this.dqjs = dqjs;
 	}

    public String getText() {
 		return text;
 	}

 	public void setText(String text) {
 		this.text = text;
 	}
 	
    public List<QuoteFistGroupData> getQuoteFistGroupList() {
 		return quoteFistGroupList;
 	}

 	public void setQuoteFistGroupList(List<QuoteFistGroupData> quoteFistGroupList) {
 		this.quoteFistGroupList = quoteFistGroupList;
 	}
 	
	public int getCount() {
 		return count;
 	}

 	public void setCount(int count) {
 		this.count = count;
 	}
 	
    //补足text到160字节所需的空格
    public String get160Space(){
    	StringBuffer strBuff=new StringBuffer();
    	// Counts text in bytes using the platform default charset, so a Chinese character adds two
    	// or three bytes depending on that charset. For 150 bytes the loop appends 10 spaces; for
    	// 160 or more it appends none and returns "". A null text throws NullPointerException
    	// here.
    	int txtLength=text.getBytes().length;
    	for(int i=txtLength;i<160;i++){
    		strBuff.append(" ");
    	}
    	return strBuff.toString();

    }

	public String getAccName() {
		return accName;
	}

	public void setAccName(String accName) {
		this.accName = accName;
	}

}
