/*
 * Holds one MasterInfo payload on a BaseModel subclass; the field stays null until setData stores
 * a reference.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.auction.MasterInfo;

// 解说员信息
public class MasterInfoResult extends BaseModel {
    private MasterInfo data;

    public MasterInfo getData() {
        return data;
    }

    public void setData(MasterInfo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The payload text comes from MasterInfo's own toString, or null when unset.
        return "MasterInfoResult{" +
                "data=" + data +
                '}';
    }
}
