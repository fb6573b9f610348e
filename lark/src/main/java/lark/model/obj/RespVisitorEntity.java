package lark.model.obj;

import java.io.Serializable;
import java.util.List;

public class RespVisitorEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Image image;
    private String nick;
    private String address;
    private int gender;
    private long birthday;
    private int favorite;
    private int fans;
    private List<RespUserLabel> userLabels;
    private List<Integer> loveLabels;
    private int relationType;

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public List<RespUserLabel> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<RespUserLabel> userLabels) {
        this.userLabels = userLabels;
    }

    public List<Integer> getLoveLabels() {
        return loveLabels;
    }

    public void setLoveLabels(List<Integer> loveLabels) {
        this.loveLabels = loveLabels;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }
}
