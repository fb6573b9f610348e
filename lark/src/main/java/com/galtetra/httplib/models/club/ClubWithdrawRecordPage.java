/*
 * Wraps RespClubWithdrawRecord entries in a Page. The getter and setter pass the Page through
 * unchanged, so data can be null until one is set.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespClubWithdrawRecord;

/**
 * @desc 查看部落提现记录
 */
public class ClubWithdrawRecordPage extends BaseModel {

    private Page<RespClubWithdrawRecord> data;

    public Page<RespClubWithdrawRecord> getData() {
        return data;
    }

    public void setData(Page<RespClubWithdrawRecord> data) {
        this.data = data;
    }

}
