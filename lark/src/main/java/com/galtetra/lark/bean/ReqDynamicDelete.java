/*
 * Request that the annotation binds to the delete-dynamic endpoint, answered by BaseModel; it
 * carries only the id of the dynamic.
 */
package com.galtetra.lark.bean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

/**
 * desc :删除动态
 */

@HttpReqParam(protocal = "api/user/dynamic/deleteDynamic", responseType = BaseModel.class)
public class ReqDynamicDelete {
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
