/*
 * Wraps one IMRelationInfo as data, stored and returned as is, and null until it is set or loaded.
 */
package com.galtetra.imlib.data.bean;

import com.galtetra.httplib.models.BaseModel;

public class IMUserRelationInfoResponse extends BaseModel {

    private IMRelationInfo data;
    public IMRelationInfo getData() {
        return data;
    }

    public void setData(IMRelationInfo data) {
        this.data = data;
    }
}
