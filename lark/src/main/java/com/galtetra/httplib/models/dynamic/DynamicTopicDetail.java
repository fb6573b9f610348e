/*
 * Wraps one RespTopicListInfo as data on BaseModel, reusing the topic list item type for a single
 * topic.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.dynamic.RespTopicListInfo;

public class DynamicTopicDetail extends BaseModel{
    private RespTopicListInfo data;

    public RespTopicListInfo getData() {
        return data;
    }

    public void setData(RespTopicListInfo data) {
        this.data = data;
    }
}
