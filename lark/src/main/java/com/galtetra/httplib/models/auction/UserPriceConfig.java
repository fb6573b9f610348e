/*
 * Holds one RespUserPriceConfig payload on a BaseModel subclass; getData returns null until
 * setData has stored a value.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.auction.RespUserPriceConfig;

// 获取用户拍卖的暂存设置
public class UserPriceConfig extends BaseModel {
    private RespUserPriceConfig data;

    public RespUserPriceConfig getData() {
        return data;
    }

    public void setData(RespUserPriceConfig data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The payload text comes from RespUserPriceConfig's own toString.
        return "UserPriceConfig{" +
                "data=" + data +
                '}';
    }
}
