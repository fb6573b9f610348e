package com.belvabex.common.beans.topic;

import java.io.Serializable;

/**
 * 话题
 */
public class Topic implements Serializable {
    private long topicId;
    private String title;
    private String pic;

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
