package lark.model.obj;

import java.io.Serializable;

public class RespUserMemberInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private int gender;
    private Image icon;
    private String nick;
    private int replaceNum;
    private int uid;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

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

    public int getReplaceNum() {
        return replaceNum;
    }

    public void setReplaceNum(int replaceNum) {
        this.replaceNum = replaceNum;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
