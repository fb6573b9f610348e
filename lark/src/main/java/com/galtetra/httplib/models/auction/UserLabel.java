/*
 * Holds a list of RespUserLabel entries on a BaseModel subclass; setData keeps the given list
 * reference rather than a copy.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.auction.RespUserLabel;

import java.util.List;

// 获取用户标签
public class UserLabel extends BaseModel {
    private List<RespUserLabel> data;

    public List<RespUserLabel> getData() {
        return data;
    }

    public void setData(List<RespUserLabel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // List contents print through the list's own toString.
        return "UserLabel{" +
                "data=" + data +
                '}';
    }
}
