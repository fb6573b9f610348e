/*
 * Holds a list of DisclaimerBean entries on a BaseModel subclass; the setter keeps the caller's
 * list reference rather than copying it.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.auction.DisclaimerBean;

import java.util.List;

// 拍卖免责声明列表
public class DisclaimerResult extends BaseModel {
    private List<DisclaimerBean> data;

    public List<DisclaimerBean> getData() {
        return data;
    }

    public void setData(List<DisclaimerBean> data) {
        this.data = data;
    }
}
