/*
 * Is itself a Page of RespNewsBaseInfo rather than a BaseModel wrapper, adding a topicInfo field
 * of type RespTopicListInfo.TopicBaseInfo beside what Page already carries.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.dynamic.RespNewsBaseInfo;
import com.galtetra.httplib.models.obj.dynamic.RespTopicListInfo;

public class TopicDetailPage extends Page<RespNewsBaseInfo> {
    /**
     * Null until setTopicInfo is called; set independently of the page entries.
     */
    private RespTopicListInfo.TopicBaseInfo topicInfo;

    public RespTopicListInfo.TopicBaseInfo getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(RespTopicListInfo.TopicBaseInfo topicInfo) {
        this.topicInfo = topicInfo;
    }
}
