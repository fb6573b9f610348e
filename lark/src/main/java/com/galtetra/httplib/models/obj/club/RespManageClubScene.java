/*
 * Carries the member management data for an activity, the list of club members and a settlement
 * status code, each behind a plain getter and setter with no other logic.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @category ${} 活动管理模块（成员管理按钮）
 */
public class RespManageClubScene implements Serializable {
    private ArrayList<RespManageClubMember> memberManages;//俱乐部成员
    private int settleStatus;//活动结算状态：0,未结算1,结算中2,已结算3,结算审核中4,结算审核不通过)

    /**
     * Returns the stored list as it is, so it is null when never set, and changes made through it
     * affect this object.
     */
    public ArrayList<RespManageClubMember> getMemberManages() {
        return memberManages;
    }

    public void setMemberManages(ArrayList<RespManageClubMember> memberManages) {
        this.memberManages = memberManages;
    }

    public int getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(int settleStatus) {
        this.settleStatus = settleStatus;
    }
}
