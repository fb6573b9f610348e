/*
 * Request bean for the club reSuspendActivity call, answered with a BaseModel; it carries only an
 * activity id.
 */
package com.galtetra.commonlib.reqbean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

@HttpReqParam(protocal = "/api/club/activity/reSuspendActivity", responseType = BaseModel.class)
public class ReqReActivityPause {
    private int activityId;

    public ReqReActivityPause() {
    }

    /**
     * Sets the id in one step, while the no-argument constructor leaves it at 0 until
     * setActivityId is called.
     */
    public ReqReActivityPause(int id) {
        this.activityId = id;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }
}
