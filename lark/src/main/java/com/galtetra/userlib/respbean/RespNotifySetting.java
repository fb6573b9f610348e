/*
 * Reply to ReqNotifySetting. Its data field reuses httplib's ReqUserSetting class to hold the
 * returned settings.
 */
package com.galtetra.userlib.respbean;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.ReqUserSetting;

public class RespNotifySetting extends BaseModel {

    private ReqUserSetting data;

    public ReqUserSetting getData() {
        return data;
    }

    public void setData(ReqUserSetting data) {
        this.data = data;
    }
}
