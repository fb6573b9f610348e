/*
 * Stores one ActivityMemberResult in data. Nothing is computed here, so the getter returns the
 * stored reference unchanged, or null until it is set.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.ActivityMemberResult;

public class ActivityMember extends BaseModel {
    private ActivityMemberResult data;

    public ActivityMemberResult getData() {
        return data;
    }

    public void setData(ActivityMemberResult data) {
        this.data = data;
    }
}
