/*
 * Pairs one sign-up member's info with the fee type and category id for that sign-up, each in a
 * plain field with a getter and setter.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespSignUpItem implements Serializable {
    private RespSignUpInfo activitySignMemberInfo;
    private int feeType;//0:带参与者报名费，1：带非参与者报名费
    /**
     * categoryId reads 0 when never set, and nothing here requires it to be set when feeType is 1.
     */
    private int categoryId;//类别id,当feeType为1时必传

    public RespSignUpInfo getActivitySignMemberInfo() {
        return activitySignMemberInfo;
    }

    public void setActivitySignMemberInfo(RespSignUpInfo activitySignMemberInfo) {
        this.activitySignMemberInfo = activitySignMemberInfo;
    }

    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
