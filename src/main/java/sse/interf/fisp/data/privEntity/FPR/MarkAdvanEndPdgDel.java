/*
 * Describes deletion of a pre-matched repurchase order by its original declaration number; the
 * order type and update action getters return fixed 'Z' and '2' regardless of the setters.
 */
package sse.interf.fisp.data.privEntity.FPR;

/**
 * 预匹配委托删除[回购]
 */
public class MarkAdvanEndPdgDel {
	/**
	 * 委托类型
	 * Z--回购委托
	 */
	private String ordType;
	/**
	 * 修改行为
	 * 代表委托的操作类型
	 */
	private String mdUpdateAction;
	/**
	 * 原申报编号
	 */
	private String quoteRefID;
	
	public char getOrdType() {
		return 'Z';
	}
	public void setOrdType(String ordType) {
		this.ordType = ordType;
	}
	public char getMdUpdateAction() {
		return '2';
	}
	public void setMdUpdateAction(String mdUpdateAction) {
		this.mdUpdateAction = mdUpdateAction;
	}
	public String getQuoteRefID() {
		return quoteRefID;
	}
	public void setQuoteRefID(String quoteRefID) {
		this.quoteRefID = quoteRefID;
	}

}
