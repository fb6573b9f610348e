/*
 * Tells subscribers that teammate comments changed; RecordFragment reloads its first page on it
 * whatever isRet holds.
 */
package com.galtetra.sportvenuelib.governmentcompetition.event;

public class UpdateCommentTeamerEvent {
    public UpdateCommentTeamerEvent(boolean isRet) {
        this.isRet = isRet;
    }

    private boolean isRet;

    public boolean isRet() {
        return isRet;
    }

    public void setRet(boolean ret) {
        isRet = ret;
    }
}
