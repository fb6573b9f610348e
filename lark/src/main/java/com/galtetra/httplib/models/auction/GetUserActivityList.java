/*
 * Holds a list of RespGetUserActivity entries on a BaseModel subclass; getData returns the same
 * list reference setData received, possibly null.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.auction.RespGetUserActivity;

import java.util.List;

// 获取订阅的活动
public class GetUserActivityList extends BaseModel {
    private List<RespGetUserActivity> data;

    public List<RespGetUserActivity> getData() {
        return data;
    }

    public void setData(List<RespGetUserActivity> data) {
        this.data = data;
    }
}
