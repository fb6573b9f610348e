package lark.model.obj;

import java.io.Serializable;

public class RespDynamicComment implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;
    private long createTime;
    private RespUserIcon toUser;
    private int type;
    private RespUserIcon user;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public RespUserIcon getToUser() {
        return toUser;
    }

    public void setToUser(RespUserIcon toUser) {
        this.toUser = toUser;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RespUserIcon getUser() {
        return user;
    }

    public void setUser(RespUserIcon user) {
        this.user = user;
    }
}
