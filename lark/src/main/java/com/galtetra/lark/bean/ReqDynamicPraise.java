/*
 * Request that the annotation binds to the praise endpoint, answered by a plain BaseModel; it
 * carries only the dynamic id.
 */
package com.galtetra.lark.bean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

/**
 * desc : 加个赞
 */

@HttpReqParam(protocal = "api/user/praise/praise", responseType = BaseModel.class)
public class ReqDynamicPraise {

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
