package com.galtetra.httplib.models.obj.dynamic;

import java.io.Serializable;

public class RespTopicListInfo implements Serializable {
    private TopicBaseInfo topic;
    private int totalCountHot;

    public TopicBaseInfo getTopic() {
        return topic;
    }

    public int getTotalCountHot() {
        return totalCountHot;
    }

    public static class TopicBaseInfo implements Serializable {
        private int id;
        private String img_url;
        private String name;

        public int getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }
    }
}
