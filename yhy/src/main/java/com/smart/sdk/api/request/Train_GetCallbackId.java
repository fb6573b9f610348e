/*
 * Builds a call to train.getCallbackId: one async query parameter object goes out as JSON text,
 * and the reply is read back as an Api_TRAIN_AsyncQueryResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_AsyncQueryParam;
import com.smart.sdk.api.resp.Api_TRAIN_AsyncQueryResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 此API用于根据传入的asyncQueryParam获取相应的异步查询结果<br>
 */
public class Train_GetCallbackId extends BaseRequest<Api_TRAIN_AsyncQueryResult>{

    /**
     * Constructor<br>
     * 
     */
    public Train_GetCallbackId(Api_TRAIN_AsyncQueryParam asyncQueryParam) {
        super("train.getCallbackId", 8192);

        try {
            // Any exception here, including NullPointerException for a null asyncQueryParam, is
            // wrapped in a LocalException tagged SERIALIZE_ERROR with 1020. Either the parameter
            // is set or the constructor throws.
            params.put("asyncQueryParam", asyncQueryParam.serialize().toString());
        } catch (Exception e) {
            // 参数序列化异常
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    /**
     * Returns response.code without changing it.
     */
    public int handleError() {
        if (response.code != 0) {}
        return response.code;
    }

    @Override
    protected Api_TRAIN_AsyncQueryResult getResult(JSONObject json) {
        Api_TRAIN_AsyncQueryResult ret;
        try {
            ret = Api_TRAIN_AsyncQueryResult.deserialize(json);
        } catch (Exception e) {
            // Failures are logged and yield null instead of propagating.
            logger.error(e, "Api_TRAIN_AsyncQueryResult deserialize failed.");
            return null;
        }
        return ret;
    }
}
