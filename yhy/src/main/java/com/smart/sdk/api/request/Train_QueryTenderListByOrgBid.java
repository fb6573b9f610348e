/*
 * Builds a paged call to train.queryTenderListByOrgBid. Unlike train.queryTenderInfoByList, it
 * filters with an Api_TRAIN_TenderQueryParam under the key tenderQueryParam, but it reads the
 * reply into the same Api_TRAIN_TenderListInfo type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_PageInfo;
import com.smart.sdk.api.resp.Api_TRAIN_TenderListInfo;
import com.smart.sdk.api.resp.Api_TRAIN_TenderQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * ERP<br>
 * 根据tenderQueryParam分页查询招标列表<br>
 */

public class Train_QueryTenderListByOrgBid extends BaseRequest<Api_TRAIN_TenderListInfo>{
    
    /**
     * Constructor<br>
     * 
     */
    public Train_QueryTenderListByOrgBid(Api_TRAIN_TenderQueryParam tenderQueryParam, Api_TRAIN_PageInfo pageInfo) {
        super("train.queryTenderListByOrgBid", 8192);

        try {
            // The query is serialized before the page info. A null or failing argument aborts
            // construction with a LocalException, and no partial request object is returned.
            params.put("tenderQueryParam", tenderQueryParam.serialize().toString());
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
    protected Api_TRAIN_TenderListInfo getResult(JSONObject json) {
        Api_TRAIN_TenderListInfo ret;
        try {
            ret = Api_TRAIN_TenderListInfo.deserialize(json);
        } catch (Exception e) {
            // Logs the failure and returns null when the reply cannot be deserialized.
            logger.error(e, "Api_TRAIN_TenderListInfo deserialize failed.");
            return null;
        }
        return ret;
    }
}
