package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.galtetra.httplib.models.BaseModel;

/**
 * 创建个人局 (createArrangeLiveGameEvent): the answer carries the id of the game event made.
 */
public class RespMatchArrangeEntity extends BaseModel {

    private long data;

    public long getData() {
        return data;
    }
}
