/*
 * Carries RespDateDetail entries inside a Page wrapper instead of a bare list, on top of
 * BaseModel; data is null until set.
 */
package com.galtetra.httplib.models.date;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.date.RespDateDetail;

public class DateListPage extends BaseModel {
    private Page<RespDateDetail> data;

    public Page<RespDateDetail> getData() {
        return data;
    }

    public void setData(Page<RespDateDetail> data) {
        this.data = data;
    }
}
