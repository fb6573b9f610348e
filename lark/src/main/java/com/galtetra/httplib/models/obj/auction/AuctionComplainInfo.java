/*
 * Groups the parts of a complaint about an auction: one nested content record for the user's
 * complaint and one for the processing result, plus two refund text fields, all behind unchecked
 * getters and setters.
 */
package com.galtetra.httplib.models.obj.auction;

/**
 * Unlike most neighbouring models, it is not Serializable and has no toString override, so
 * printing it shows only the class name and hash code.
 */
public class AuctionComplainInfo {
    private UserContentInfo processResult;
    private UserContentInfo userComplain;
    private String refundMoneyDesc;
    private String refundExplain;

    public UserContentInfo getProcessResult() {
        return processResult;
    }

    public void setProcessResult(UserContentInfo processResult) {
        this.processResult = processResult;
    }

    public UserContentInfo getUserComplain() {
        return userComplain;
    }

    public void setUserComplain(UserContentInfo userComplain) {
        this.userComplain = userComplain;
    }

    public String getRefundMoneyDesc() {
        return refundMoneyDesc;
    }

    public void setRefundMoneyDesc(String refundMoneyDesc) {
        this.refundMoneyDesc = refundMoneyDesc;
    }

    public String getRefundExplain() {
        return refundExplain;
    }

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain;
    }
}
