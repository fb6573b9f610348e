/*
 * Holds one RespWithdrawAccount in data. setData replaces it outright and getData returns that
 * same reference.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespWithdrawAccount;

/**
 * @desc 查询部落提现账户
 */
public class ClubWithdrawAccount extends BaseModel {
    private RespWithdrawAccount data;

    public RespWithdrawAccount getData() {
        return data;
    }

    public void setData(RespWithdrawAccount data) {
        this.data = data;
    }
}
