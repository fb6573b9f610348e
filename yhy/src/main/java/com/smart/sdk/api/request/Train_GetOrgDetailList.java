/*
 * Builds a paged call to train.getOrgDetailList: an org filter bean and page info are sent as JSON
 * text, and the reply is read back into the same Api_TRAIN_OrgBean type used for the filter.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_OrgBean;
import com.smart.sdk.api.resp.Api_TRAIN_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * ERP<br>
 * 取得教练机构的明细列表<br>
 */

public class Train_GetOrgDetailList extends BaseRequest<Api_TRAIN_OrgBean>{

    /**
     * Constructor<br>
     * 
     */
    public Train_GetOrgDetailList(Api_TRAIN_OrgBean orgBean, Api_TRAIN_PageInfo pageInfo) {
        super("train.getOrgDetailList", 0);

        try {
            // orgBean is serialized first. If it throws, pageInfo is never serialized and
            // construction fails with a LocalException.
            params.put("orgBean", orgBean.serialize().toString());
            params.put("pageInfo", pageInfo.serialize().toString());
        } catch (Exception e) {
            // 参数序列化异常
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    /**
     * Returns response.code unchanged.
     */
    public int handleError() {
        int code = response.code;
        return response.code;
    }

    @Override
    protected Api_TRAIN_OrgBean getResult(JSONObject json) {
        Api_TRAIN_OrgBean ret;
        try {
            ret = Api_TRAIN_OrgBean.deserialize(json);
        } catch (Exception e) {
            // On a deserialization failure this logs the error and returns null.
            logger.error(e, "Api_TRAIN_OrgBean deserialize failed.");
            return null;
        }
        return ret;
    }
}
