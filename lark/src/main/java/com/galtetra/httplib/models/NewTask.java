/*
 * Response model holding one RespNewTask object in its data field, exposed through a getter and
 * setter.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespNewTask;

/**
 * 首页-新手任务信息
 *
 */
public class NewTask extends BaseModel {
    private RespNewTask data;

    public RespNewTask getData() {
        return data;
    }

    public void setData(RespNewTask data) {
        this.data = data;
    }
}
