/*
 * Serializable grouping of several RespActivity sessions under one activityId, together with a
 * RespDiscount and a MultiMedia object. The class only stores and returns these values, handing
 * back the activities list as the same reference. Nothing in this code links the discount to
 * particular sessions.
 */
package com.galtetra.httplib.models.obj.outdoor;

import com.galtetra.httplib.models.obj.MultiMedia;

import java.io.Serializable;
import java.util.List;

public class RespSeasonActivity implements Serializable {

    private static final long serialVersionUID = 3715937214609323567L;
    private List<RespActivity> activities;
    private int activityId;
    private RespDiscount discount;
    private MultiMedia multiMedia;
    public List<RespActivity> getActivities() {
        return activities;
    }
    public void setActivities(List<RespActivity> activities) {
        this.activities = activities;
    }
    public int getActivityId() {
        return activityId;
    }
    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }
    public RespDiscount getDiscount() {
        return discount;
    }
    public void setDiscount(RespDiscount discount) {
        this.discount = discount;
    }
    public MultiMedia getMultiMedia() {
        return multiMedia;
    }
    public void setMultiMedia(MultiMedia multiMedia) {
        this.multiMedia = multiMedia;
    }


    
}
