/*
 * Serializable bean for one mission's progress: a mission type code, the count required, the count
 * already completed and a showTime value, each passed through unchanged by its getter and setter.
 */
package com.galtetra.httplib.models.club;

import java.io.Serializable;

public class MissBean implements Serializable {
    private int showTime;

    // 任务类型
    private int missionType;

    // 需完成

    private int doCount;

    // 已完成

    private int doneCount;

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public int getMissionType() {
        return missionType;
    }

    public void setMissionType(int missionType) {
        this.missionType = missionType;
    }

    /**
     * Holds the target to compare with doneCount, for example doCount 5 and doneCount 3 leaves 2
     * to go, though this class computes nothing itself.
     */
    public int getDoCount() {
        return doCount;
    }

    public void setDoCount(int doCount) {
        this.doCount = doCount;
    }

    public int getDoneCount() {
        return doneCount;
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
    }
}
