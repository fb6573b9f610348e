/*
 * Holds a Page of RespDynamicDetail as data on BaseModel, the same shape as DynamicListPage and
 * UserDynamicListPage in this package.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;

public class FriendDynamicListPage extends BaseModel {
    private Page<RespDynamicDetail> data;

    public Page<RespDynamicDetail> getData() {
        return data;
    }

    public void setData(Page<RespDynamicDetail> data) {
        this.data = data;
    }
}
