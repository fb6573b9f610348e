/*
 * Holds RespDynamicDetail entries inside a Page as data on BaseModel; same item type as
 * DynamicList, but wrapped in a Page instead of a bare list.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;

public class DynamicListPage extends BaseModel {
    private Page<RespDynamicDetail> data;

    public Page<RespDynamicDetail> getData() {
        return data;
    }

    public void setData(Page<RespDynamicDetail> data) {
        this.data = data;
    }
}
