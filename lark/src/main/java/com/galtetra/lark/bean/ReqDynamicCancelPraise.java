/*
 * Request whose annotation binds it to the cancel-praise endpoint, answered by a plain BaseModel;
 * it carries only the dynamic id.
 */
package com.galtetra.lark.bean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

/**
 * desc : 取消赞
 */

@HttpReqParam(protocal = "api/user/praise/cancelPraise", responseType = BaseModel.class)
public class ReqDynamicCancelPraise {

    /**
     * Plain int, so it is sent as 0 unless it is set.
     */
    private int dynamicDetailsId;

    public int getDynamicDetailsId() {
        return dynamicDetailsId;
    }

    public void setDynamicDetailsId(int dynamicDetailsId) {
        this.dynamicDetailsId = dynamicDetailsId;
    }
}
