/*
 * Adds to BaseModel a Page of ReserveInfo as data, matching FixedPriceList and OrderList; the
 * accessors store and return the reference unchecked.
 */
package com.galtetra.httplib.models.fixedprice;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;

/**
 * 定价预约商品
 */
public class ShelfList extends BaseModel {
    private Page<ReserveInfo> data;

    public Page<ReserveInfo> getData() {
        return data;
    }

    public void setData(Page<ReserveInfo> data) {
        this.data = data;
    }
}
