/*
 * Holds a List of RespUserMedal in data.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespUserMedal;

import java.util.List;

/**
 * 描述： 查询用户勋章列表
 * <p>
 */
public class MedalList extends BaseModel {

    /**
     * Null, not empty, until setData runs, so iterating the result of getData before any set
     * throws NullPointerException.
     */
    private List<RespUserMedal> data;

    public List<RespUserMedal> getData() {
        return data;
    }

    public void setData(List<RespUserMedal> data) {
        this.data = data;
    }
}
