package com.galtetra.httplib.models.obj.dynamic;

import com.galtetra.httplib.models.obj.RespUserEntity;
import com.galtetra.httplib.models.obj.sportvenue.User;
import java.io.Serializable;

public class RespDynamicComment implements Serializable {
    private String content;
    private long createTime;
    private RespUserEntity toUser;
    private int type;
    private User user;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public RespUserEntity getToUser() {
        return toUser;
    }

    public int getType() {
        return type;
    }

    public User getUser() {
        return user;
    }
}
