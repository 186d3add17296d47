/*
 * Holds two party codes, partyId12 and partyId101, as plain strings with pass-through getters and
 * setters. Nothing is converted or checked, so an unset code reads as null.
 */
package sse.interf.fisp.data.privEntity.FPR;

public class MarkPubMDReqData {
    /**必须，报价商代码*/
    private String partyId12;
    /**必须，交易商代码*/
    private String partyId101;

    public String getPartyId12() {
        return partyId12;
    }

    public void setPartyId12(String partyId12) {
        this.partyId12 = partyId12;
    }

    public String getPartyId101() {
        return partyId101;
    }

    public void setPartyId101(String partyId101) {
        this.partyId101 = partyId101;
    }
}
