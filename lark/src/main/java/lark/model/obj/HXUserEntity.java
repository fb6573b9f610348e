package lark.model.obj;

import java.io.Serializable;

public class HXUserEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Image icon;
    private String nick;
    private int uid;
    private RespHXUserEntity respHXUserEntity;

    public Image getIcon() {
        return icon;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public RespHXUserEntity getRespHXUserEntity() {
        return respHXUserEntity;
    }

    public void setRespHXUserEntity(RespHXUserEntity respHXUserEntity) {
        this.respHXUserEntity = respHXUserEntity;
    }
}
