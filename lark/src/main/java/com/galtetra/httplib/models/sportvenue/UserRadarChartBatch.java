/*
 * Holds a List of RespUserRadarChart in data, a type imported from the obj package rather than
 * obj.sportvenue; the list is null until setData runs.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.RespUserRadarChart;

import java.util.List;

public class UserRadarChartBatch extends BaseModel {

    private List<RespUserRadarChart> data;

    public List<RespUserRadarChart> getData() {
        return data;
    }

    public void setData(List<RespUserRadarChart> data) {
        this.data = data;
    }
}
