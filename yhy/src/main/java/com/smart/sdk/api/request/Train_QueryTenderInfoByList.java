/*
 * Builds a paged call to train.queryTenderInfoByList: a tender filter bean and page info are sent
 * as JSON text, and the reply is read as an Api_TRAIN_TenderListInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_PageInfo;
import com.smart.sdk.api.resp.Api_TRAIN_TenderBean;
import com.smart.sdk.api.resp.Api_TRAIN_TenderListInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * ERP<br>
 * 取出符合条件的使用者招标信息列表<br>
 */

public class Train_QueryTenderInfoByList extends BaseRequest<Api_TRAIN_TenderListInfo>{
    
    /**
     * Constructor<br>
     * 
     */
    public Train_QueryTenderInfoByList(Api_TRAIN_TenderBean tenderBean, Api_TRAIN_PageInfo pageInfo) {
        super("train.queryTenderInfoByList", 8192);

        try {
            // tenderBean is serialized first. A failure there skips pageInfo and is rethrown as a
            // LocalException tagged SERIALIZE_ERROR with 1020.
            params.put("tenderBean", tenderBean.serialize().toString());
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
            // On a deserialization failure the exception is logged and null is returned, so the
            // caller sees no list rather than an error.
            logger.error(e, "Api_TRAIN_TenderListInfo deserialize failed.");
            return null;
        }
        return ret;
    }
}
