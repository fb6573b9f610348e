/*
 * Request that the annotation binds to the dynamic-detail endpoint; the reply is parsed as a
 * DynamicDetail rather than a bare BaseModel.
 */
package com.galtetra.lark.bean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.dynamic.DynamicDetail;

/**
 * desc : 动态详情
 */

@HttpReqParam(protocal = "api/user/dynamic/dynamicDetail", responseType = DynamicDetail.class)
public class ReqDynamicDetail {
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
