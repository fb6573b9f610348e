/*
 * Holds a Page of RespDynamicComment as its data on BaseModel, so the comments come inside the
 * Page wrapper rather than as a bare list.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicComment;

/**
 * 描   述：说说评论列表
 */
public class CommentList extends BaseModel {
    private Page<RespDynamicComment> data;

    public Page<RespDynamicComment> getData() {
        return data;
    }

    public void setData(Page<RespDynamicComment> data) {
        this.data = data;
    }
}
