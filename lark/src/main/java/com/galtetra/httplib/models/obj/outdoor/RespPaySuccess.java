/*
 * Serializable result carried after payment, bundling an activity id with a RespHostMsg and a
 * RespShareActivity. Both object fields are null until set, and activityId reads 0 until set.
 */
package com.galtetra.httplib.models.obj.outdoor;

import java.io.Serializable;

/**
 * 支付成功 获取主办方信息
 */
public class RespPaySuccess implements Serializable {

    private static final long serialVersionUID = 6735530648574498979L;
    private int activityId;
    private RespHostMsg hostMsg;                    //主办方信息
    /**
     * The field and its accessors share the name respShareActivity, so this bean property keeps
     * the resp prefix, unlike hostMsg.
     */
    private RespShareActivity respShareActivity;        //是否有赠送的活动

    public RespHostMsg getHostMsg() {
        return hostMsg;
    }

    public void setHostMsg(RespHostMsg hostMsg) {
        this.hostMsg = hostMsg;
    }

    public RespShareActivity getRespShareActivity() {
        return respShareActivity;
    }

    public void setRespShareActivity(RespShareActivity respShareActivity) {
        this.respShareActivity = respShareActivity;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

}
