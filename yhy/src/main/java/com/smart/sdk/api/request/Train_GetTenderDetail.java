/*
 * Builds a call to train.getTenderDetail. The request and the reply share the type
 * Api_TRAIN_TenderDetailInfo, so the caller sends one instance as the query and gets another back.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_TenderDetailInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * ERP<br>
 * 使用者招标信息明细<br>
 */

public class Train_GetTenderDetail extends BaseRequest<Api_TRAIN_TenderDetailInfo>{
    
    /**
     * Constructor<br>
     * 
     */
    public Train_GetTenderDetail(Api_TRAIN_TenderDetailInfo tenderDetailInfo) {
        super("train.getTenderDetail", 8192);

        try {
            // The whole tenderDetailInfo object goes out as one JSON-text parameter; a null
            // argument or a serialization error becomes a LocalException.
            params.put("tenderDetailInfo", tenderDetailInfo.serialize().toString());
        } catch (Exception e) {
            // 参数序列化异常
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    /**
     * Returns response.code as received.
     */
    public int handleError() {
        int code = response.code;
        return response.code;
    }

    @Override
    protected Api_TRAIN_TenderDetailInfo getResult(JSONObject json) {
        Api_TRAIN_TenderDetailInfo ret;
        try {
            ret = Api_TRAIN_TenderDetailInfo.deserialize(json);
        } catch (Exception e) {
            // Logs the failure and yields null instead of throwing.
            logger.error(e, "Api_TRAIN_TenderDetailInfo deserialize failed.");
            return null;
        }
        return ret;
    }
}
