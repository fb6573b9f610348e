package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespUserRadarChart;

public class UserRadarChart extends BaseModel {
    private RespUserRadarChart data;

    public RespUserRadarChart getData() {
        return data;
    }
}
