/*
 * Holds a Page of RespDateMember entries as its data, extending BaseModel; getData returns
 * whatever setData last stored, or null.
 */
package com.galtetra.httplib.models.date;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.date.RespDateMember;

public class DateMember extends BaseModel {
    private Page<RespDateMember> data;

    public Page<RespDateMember> getData() {
        return data;
    }

    public void setData(Page<RespDateMember> data) {
        this.data = data;
    }
}
