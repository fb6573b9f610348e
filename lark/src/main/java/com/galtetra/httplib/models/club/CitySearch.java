/*
 * Holds one RespCitySearch in data. The getter and setter pass the reference through with no
 * validation, so null is allowed.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespCitySearch;

/**
 * @desc 查询部落区域-根据省份Id
 */
public class CitySearch extends BaseModel {
    private RespCitySearch data;

    public RespCitySearch getData() {
        return data;
    }

    public void setData(RespCitySearch data) {
        this.data = data;
    }
}
