package com.galtetra.httplib.models.obj.sportvenue;

import com.galtetra.httplib.models.obj.RadarChartPoint;
import java.io.Serializable;
import java.util.List;

public class RespInitEvaluate implements Serializable {
    private List<RadarChartPoint> items;
    private int maxLength;

    public List<RadarChartPoint> getItems() {
        return items;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
