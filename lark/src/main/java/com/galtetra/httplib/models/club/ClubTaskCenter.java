/*
 * Carries a Page of RespClubTask items in data. getData returns that Page object itself, or null
 * before setData is called.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespClubTask;

/**
 * @desc 查看部落任务中心
 */
public class ClubTaskCenter extends BaseModel {
    //查看部落任务中心

    private Page<RespClubTask> data;

    public Page<RespClubTask> getData() {
        return data;
    }

    public void setData(Page<RespClubTask> data) {
        this.data = data;
    }
}
