/*
 * Holds a List of RespGetGradeIntegralExplain entries in data, with a plain getter and setter that
 * pass the list reference through unchanged.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespGetGradeIntegralExplain;

import java.util.List;

public class GetGradeIntegralExplain extends BaseModel {
    private List<RespGetGradeIntegralExplain> data;

    public List<RespGetGradeIntegralExplain> getData() {
        return data;
    }

    public void setData(List<RespGetGradeIntegralExplain> data) {
        this.data = data;
    }
}
