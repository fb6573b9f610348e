package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.RespUserAccumulateHistory;

/**
 * 鸟蛋明细: one page of api/assets/eggs/history, the egg account's income and spending. data is
 * null until set.
 */
public class EggHistory extends BaseModel {
    private Page<RespUserAccumulateHistory> data;

    public Page<RespUserAccumulateHistory> getData() {
        return data;
    }
}
