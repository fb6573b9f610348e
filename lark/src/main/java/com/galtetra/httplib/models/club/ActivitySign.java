/*
 * Carries one RespActivitySign object in data. setData replaces any earlier value and getData
 * hands it back unchanged.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespActivitySign;

public class ActivitySign extends BaseModel {
    private RespActivitySign data;

    public RespActivitySign getData() {
        return data;
    }

    public void setData(RespActivitySign data) {
        this.data = data;
    }
}
