package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespUserRadarChart;

/**
 * Wrapper for a RespUserRadarChart payload. data is null until set.
 */
public class UserRadarChart extends BaseModel {
    private RespUserRadarChart data;

    public RespUserRadarChart getData() {
        return data;
    }
}
