/*
 * Holds a member list with a settle status and two long times, each stored and returned unchanged.
 * memberManages is null until set and is handed out by reference, so edits made through the getter
 * alter this object.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import com.galtetra.httplib.models.obj.club.RespSignUpInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分组对象
 *
 */
public class RespManageMember implements Serializable {

    /**成员列表信息**/
    private ArrayList<RespSignUpInfo> memberManages;
    /**
     * settleStatus is an int rather than a boolean, so it reads 0 when never set.
     */
    private  int settleStatus;//比赛是否结算
    private long serverTime;//服务器时间
    private long activityEndTime;//活动结束时间
    public long getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public ArrayList<RespSignUpInfo> getMemberManages() {
        return memberManages;
    }

    public void setMemberManages(ArrayList<RespSignUpInfo> memberManages) {
        this.memberManages = memberManages;
    }

    public int getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(int settleStatus) {
        this.settleStatus = settleStatus;
    }
}
