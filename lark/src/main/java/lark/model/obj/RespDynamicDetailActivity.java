package lark.model.obj;

import java.io.Serializable;

public class RespDynamicDetailActivity implements Serializable {

    private static final long serialVersionUID = 1L;

    private int activityId;
    private Image activityImage;
    private String activityTitle;
    private String address;
    private String timeDesc;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public Image getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(Image activityImage) {
        this.activityImage = activityImage;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }
}
