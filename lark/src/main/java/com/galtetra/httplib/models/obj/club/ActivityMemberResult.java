/*
 * Groups an activity's member list with its name, a group id and the planner's uid in one
 * serializable bean. getGroupId turns a null group id into an empty string, so callers never get
 * null from that getter.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

public class ActivityMemberResult implements Serializable {
    private String groupId;

    /**
     * Stored by reference and null until set; callers must check it before iterating.
     */
    private ArrayList<RespClubActivityMember> respClubActivityMembers;

    private String activityName;


    /**
     * Reached only through getUid and setUid, so calling code must use those names even though the
     * field itself is plannerUid.
     */
    private int plannerUid;

    public String getGroupId() {
        return groupId==null?"":groupId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getUid() {
        return plannerUid;
    }

    public void setUid(int uid) {
        this.plannerUid = uid;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public ArrayList<RespClubActivityMember> getRespClubActivityMembers() {
        return respClubActivityMembers;
    }

    public void setRespClubActivityMembers(ArrayList<RespClubActivityMember> respClubActivityMembers) {
        this.respClubActivityMembers = respClubActivityMembers;
    }
}
