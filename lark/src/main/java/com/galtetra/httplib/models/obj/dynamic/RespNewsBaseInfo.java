package com.galtetra.httplib.models.obj.dynamic;

import com.galtetra.httplib.models.obj.sportvenue.User;
import java.io.Serializable;
import java.util.List;

public class RespNewsBaseInfo implements Serializable {
    private String content;
    private long create_time;
    private int id;
    private User info;
    private int is_praise;
    private List<ItemsEntity> items;
    private String position;
    private int sum_comments;
    private int sum_praises;
    private String topicName;
    private int type;
    private int uid;
    private boolean nowAll;

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public User getInfo() {
        return info;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public List<ItemsEntity> getItems() {
        return items;
    }

    public String getPosition() {
        return position;
    }

    public int getSum_comments() {
        return sum_comments;
    }

    public int getSum_praises() {
        return sum_praises;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public boolean isNowAll() {
        return nowAll;
    }

    public void setNowAll(boolean nowAll) {
        this.nowAll = nowAll;
    }

    public static class ItemsEntity implements Serializable {
        private String normal_url;

        public String getNormal_url() {
            return normal_url;
        }
    }
}
