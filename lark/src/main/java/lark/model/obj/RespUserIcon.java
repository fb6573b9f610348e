package lark.model.obj;

import java.io.Serializable;

public class RespUserIcon implements Serializable {

    private static final long serialVersionUID = 1L;

    private int gender;
    private int id;
    private Image image;
    private int isMaster;
    private String mobileNickName;
    private String nick;
    private int type;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public String getMobileNickName() {
        return mobileNickName;
    }

    public void setMobileNickName(String mobileNickName) {
        this.mobileNickName = mobileNickName;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
