package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespUserAccumulateHistory;

/**
 * One entry of the egg account's history, the answer of api/assets/eggs/historyDetail. data is null
 * until set.
 */
public class EggHistoryDetail extends BaseModel {
    private RespUserAccumulateHistory data;

    public RespUserAccumulateHistory getData() {
        return data;
    }
}
