/*
 * Holds a List of RespGameSystem entries in data; the accessors store and return that list
 * reference as is, null if unset.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespGameSystem;

import java.util.List;

/**
 * - 分类数据
 */
public class CategorySystemForLiveList extends BaseModel {

    private List<RespGameSystem> data;

    public List<RespGameSystem> getData() {
        return data;
    }

    public void setData(List<RespGameSystem> data) {
        this.data = data;
    }
}
