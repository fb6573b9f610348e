/*
 * Pairs a user id with its new remark. Both are fixed in the constructor and only getters expose
 * them.
 */
package com.galtetra.baselib.event;

/**
 * IM 备注名改变
 */
public class IMRemarkChangeEvent {

    private String uid;
    private String remark;

    public IMRemarkChangeEvent(String uid, String remark) {
        this.uid = uid;
        this.remark = remark;
    }

    public String getUid() {
        return uid;
    }

    public String getRemark() {
        return remark;
    }
}
