/*
 * Carries a rejection of a maturity rollover as two values; getMsg writes securityID, "~",
 * offerId, so an untouched instance yields "~".
 */
package sse.interf.fisp.data.privEntity.FPR;

/**
 * 到期续做拒绝
 */
public class TradeExpContRejData {

	/**
	 * 证券代码
	 */
	private String	securityID = "";

	/**
	 * 交易所的对手方报价编号
	 */
	private String	offerId = "";

	public TradeExpContRejData()
	{
		super();
	}

	public String getMsg()
	{
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(securityID);
		strBuf.append("~");
		strBuf.append(offerId);
		return strBuf.toString();
	}

	public void setSecurityID(String securityID) {
		this.securityID = securityID;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

}
