package lark.model.obj;

import java.io.Serializable;

public class RespMaster implements Serializable {

    private static final long serialVersionUID = 1L;

    private Image avatar;
    private String backgroundImg;
    private int fansNum;
    private int followed;
    private String intro;
    private double masterScore;
    private String mobile;
    private String nickName;
    private int productCount;
    private int rejects;
    private int supports;

    public Image getAvatar() {
        return avatar;
    }

    public void setAvatar(Image avatar) {
        this.avatar = avatar;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFollowed() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public double getMasterScore() {
        return masterScore;
    }

    public void setMasterScore(double masterScore) {
        this.masterScore = masterScore;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getRejects() {
        return rejects;
    }

    public void setRejects(int rejects) {
        this.rejects = rejects;
    }

    public int getSupports() {
        return supports;
    }

    public void setSupports(int supports) {
        this.supports = supports;
    }
}
