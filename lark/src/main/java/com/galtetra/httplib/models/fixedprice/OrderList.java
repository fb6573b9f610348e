/*
 * Adds to BaseModel a Page of ReserveInfo as data, the same payload type as FixedPriceList and
 * ShelfList; it is null until setData is called.
 */
package com.galtetra.httplib.models.fixedprice;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;

/**
 我的订单 预约单
 */
public class OrderList extends BaseModel {
    
    private Page<ReserveInfo> data;

    public Page<ReserveInfo> getData() {
        return data;
    }

    public void setData(Page<ReserveInfo> data) {
        this.data = data;
    }
}
