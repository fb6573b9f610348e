package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.RespUserBaseInfo;

/**
 * Wrapper for a RespUserBaseInfo payload. data is null until set.
 */
public class UserBasicInfo extends BaseModel {
    private RespUserBaseInfo data;

    public RespUserBaseInfo getData() {
        return data;
    }
}
