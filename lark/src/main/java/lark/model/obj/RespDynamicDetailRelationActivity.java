package lark.model.obj;

import java.io.Serializable;

public class RespDynamicDetailRelationActivity implements Serializable {

    private static final long serialVersionUID = 1L;

    private int activityId;
    private String activityTitle;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }
}
