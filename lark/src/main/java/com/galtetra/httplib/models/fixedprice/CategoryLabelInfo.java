/*
 * Adds to BaseModel a list of RespCategoryLabelInfo as data, with no check for a null or empty
 * list.
 */
package com.galtetra.httplib.models.fixedprice;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.fixedprice.RespCategoryLabelInfo;

import java.util.List;

/**
 标签搜索
 */
public class CategoryLabelInfo extends BaseModel {
    private List<RespCategoryLabelInfo> data;

    public List<RespCategoryLabelInfo> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list show through getData.
     */
    public void setData(List<RespCategoryLabelInfo> data) {
        this.data = data;
    }
}
