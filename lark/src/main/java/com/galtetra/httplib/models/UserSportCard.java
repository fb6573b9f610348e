/*
 * Response model holding a RespUserCategoryList as data.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.api.ModelBase;

/**
 * 用户约球数量信息
 *
 */
public class UserSportCard extends BaseModel {
    private RespUserCategoryList data;

    public RespUserCategoryList getData() {
        return data;
    }

    public void setData(RespUserCategoryList data) {
        this.data = data;
    }

    /**
     * Returns null for any input, so no ModelBase is built from strData here.
     */
    @Override
    public ModelBase parseData(String strData) {
        return null;
    }
}
