package com.galtetra.httplib.models.obj.dynamic;

import com.galtetra.httplib.models.obj.RespUserEntity;
import com.galtetra.httplib.models.obj.fixedprice.MUser;
import java.io.Serializable;

public class RespDynamicComment implements Serializable {
    private String content;
    private long createTime;
    private RespUserEntity toUser;
    private int type;
    private MUser user;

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

    public MUser getUser() {
        return user;
    }
}
