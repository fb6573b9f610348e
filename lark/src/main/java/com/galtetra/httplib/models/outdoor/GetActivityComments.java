/*
 * Wraps one Page of RespActivityComment entries in data; callers read it through getData and
 * replace it whole through setData, with no checks on the page.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.outdoor.RespActivityComment;

/**
 * - 评论类
 */
public class GetActivityComments extends BaseModel {
    private Page<RespActivityComment> data;

    public Page<RespActivityComment> getData() {
        return data;
    }

    public void setData(Page<RespActivityComment> data) {
        this.data = data;
    }
}
