/*
 * Wraps one RespActivitySearchResult as its data field, adding only this getter and setter to
 * BaseModel.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;

public class ActivityIndex extends BaseModel {
    private RespActivitySearchResult data;

    public RespActivitySearchResult getData() {
        return data;
    }

    public void setData(RespActivitySearchResult data) {
        this.data = data;
    }
}
