/*
 * Carries one recommendation response: a total recommended count, two invite counters and the list
 * of people that can be invited. Each is exposed by a plain getter and setter with no validation.
 */
package com.galtetra.httplib.models.obj.date;

import java.io.Serializable;
import java.util.ArrayList;

public class RespRecommendInfo implements Serializable {
    private int recommentPlayerCount;//总推荐人数
    private int inviteCount;// "邀请数直接显示为3；邀请的玩伴数量；如果没有邀请，传0"
    private int inviteLeftCount;// "剩余邀请数；  3减去已经邀请的人数的差值"
    private ArrayList<RespMatchPeople> matchPeopleList;// "可以邀请的人数  推荐的、以及模糊筛选完的人"

    public int getRecommentPlayerCount() {
        return recommentPlayerCount;
    }

    public void setRecommentPlayerCount(int recommentPlayerCount) {
        this.recommentPlayerCount = recommentPlayerCount;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public int getInviteLeftCount() {
        return inviteLeftCount;
    }

    /**
     * Accepts any int; nothing here keeps this counter in step with inviteCount, so the caller
     * must do that.
     */
    public void setInviteLeftCount(int inviteLeftCount) {
        this.inviteLeftCount = inviteLeftCount;
    }

    /**
     * Returns the stored list itself, which is null until it is set.
     */
    public ArrayList<RespMatchPeople> getMatchPeopleList() {
        return matchPeopleList;
    }

    public void setMatchPeopleList(ArrayList<RespMatchPeople> matchPeopleList) {
        this.matchPeopleList = matchPeopleList;
    }
}
