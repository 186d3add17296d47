/*
 * Holds two identifiers and renders them as a request string; set both before calling getMsg.
 */
package sse.interf.fisp.data.privEntity.FAS;

public class QueryFptQuoEleReqData {
	
	private String partyID102;
	private String confirmID;
	
	public String getMsg() {
		// The fixed prefix 3222 is followed directly by confirmID with no separator, then
		// partyID102, each closed by "~". An unset field is written as the text null.
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(3222);
		strBuf.append(this.confirmID);
		strBuf.append("~");
		strBuf.append(this.partyID102);
		strBuf.append("~");
		return strBuf.toString();
	}

	public String getPartyID102() {
		return partyID102;
	}

	public void setPartyID102(String partyID102) {
		this.partyID102 = partyID102;
	}

	public String getConfirmID() {
		return confirmID;
	}

	public void setConfirmID(String confirmID) {
		this.confirmID = confirmID;
	}

}
