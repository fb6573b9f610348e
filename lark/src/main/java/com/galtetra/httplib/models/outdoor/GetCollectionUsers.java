/*
 * Carries one Page of RespCollectionUser entries in data, exposed by a plain getter and setter
 * that store and return the page reference as given.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.outdoor.RespCollectionUser;

/**
 * - 收藏人列表类
 */
public class GetCollectionUsers extends BaseModel {
    private Page<RespCollectionUser> data;

    public Page<RespCollectionUser> getData() {
        return data;
    }

    public void setData(Page<RespCollectionUser> data) {
        this.data = data;
    }
}
