package lark.model.obj;

import java.io.Serializable;

public class RespUserEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private int accumulate;
    private String address;
    private long birthday;
    private int contactsNum;
    private int fans;
    private int favorite;
    private int gender;
    private int id;
    private Image image;
    private int isMaster;
    private int loginType;
    private String mobile;
    private String nick;
    private String securityString;
    private int userType;
    private int waitAccessActivity;
    private int waitJoinActivity;

    public int getAccumulate() {
        return accumulate;
    }

    public void setAccumulate(int accumulate) {
        this.accumulate = accumulate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getContactsNum() {
        return contactsNum;
    }

    public void setContactsNum(int contactsNum) {
        this.contactsNum = contactsNum;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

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

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSecurityString() {
        return securityString;
    }

    public void setSecurityString(String securityString) {
        this.securityString = securityString;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getWaitAccessActivity() {
        return waitAccessActivity;
    }

    public void setWaitAccessActivity(int waitAccessActivity) {
        this.waitAccessActivity = waitAccessActivity;
    }

    public int getWaitJoinActivity() {
        return waitJoinActivity;
    }

    public void setWaitJoinActivity(int waitJoinActivity) {
        this.waitJoinActivity = waitJoinActivity;
    }
}
