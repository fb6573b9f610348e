/*
 * Response model whose data is a RespUserAccumulateModify, pairing an account object with an
 * accumulate value.
 */
package com.galtetra.httplib.models;

/**
 * APP-用户奖励完善资料
 *
 */
public class UserModify extends BaseModel{
    private RespUserAccumulateModify data;

    public RespUserAccumulateModify getData() {
        return data;
    }

    public void setData(RespUserAccumulateModify data) {
        this.data = data;
    }
}
