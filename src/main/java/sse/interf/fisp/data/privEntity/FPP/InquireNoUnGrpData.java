/*
 * Holds a single target ID with no conversion.
 */
package sse.interf.fisp.data.privEntity.FPP;

public class InquireNoUnGrpData {

    /* 交易单元 */
    private String targetCompID;

    public String getTargetCompID() {
        return targetCompID;
    }

    public void setTargetCompID(String targetCompID) {
        this.targetCompID = targetCompID;
    }

}
