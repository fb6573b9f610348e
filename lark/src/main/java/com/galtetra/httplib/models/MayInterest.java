/*
 * Response model whose data is a Page of RespMayInterest entries; it adds only a getter and
 * setter.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.RespMayInterest;

/**
 * 我感兴趣的人
 *
 */
public class MayInterest extends BaseModel {
    private Page<RespMayInterest> data;

    public Page<RespMayInterest> getData() {
        return data;
    }

    public void setData(Page<RespMayInterest> data) {
        this.data = data;
    }
}
