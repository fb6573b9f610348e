/*
 * Adds to BaseModel a Page of ReserveInfo as data; OrderList and ShelfList hold the same payload
 * type, so their getData results share one type.
 */
package com.galtetra.httplib.models.fixedprice;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;

/**
 定价预约列表
 */
public class FixedPriceList extends BaseModel {
    private Page<ReserveInfo> data;

    public Page<ReserveInfo> getData() {
        return data;
    }

    public void setData(Page<ReserveInfo> data) {
        this.data = data;
    }
}
