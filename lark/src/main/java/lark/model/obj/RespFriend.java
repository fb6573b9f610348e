package lark.model.obj;

import java.io.Serializable;
import java.util.List;

public class RespFriend implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<RespActiveEntity> activities;
    private Double distance;
    private int gender;
    private Image icon;
    private String name;
    private String nickName;
    private int type;
    private int uid;
    private List<RespUserLabel> userLabels;

    public List<RespActiveEntity> getActivities() {
        return activities;
    }

    public void setActivities(List<RespActiveEntity> activities) {
        this.activities = activities;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public List<RespUserLabel> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<RespUserLabel> userLabels) {
        this.userLabels = userLabels;
    }
}
