/*
 * Request bean for the club suspendActivity call, answered with a BaseModel; it carries only the
 * activity id.
 */
package com.galtetra.commonlib.reqbean.club;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

@HttpReqParam(protocal = "/api/club/activity/suspendActivity", responseType = BaseModel.class)
public class ReqActivityPause {
    private int activityId;

    public ReqActivityPause() {
    }

    /**
     * Sets the id at construction, while the no-argument constructor leaves it at 0 until
     * setActivityId is called.
     */
    public ReqActivityPause(int id) {
        this.activityId = id;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }
}
