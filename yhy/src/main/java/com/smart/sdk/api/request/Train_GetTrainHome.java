/*
 * Builds a call to train.getTrainHome: a home-page parameter object is sent as JSON text, and the
 * reply is deserialized into an Api_TRAIN_TrainHomeResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_TrainHomeParam;
import com.smart.sdk.api.resp.Api_TRAIN_TrainHomeResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 教练员管理首页<br>
 */
public class Train_GetTrainHome extends BaseRequest<Api_TRAIN_TrainHomeResult>{
    
    /**
     * Constructor<br>
     * 
     */
    public Train_GetTrainHome(Api_TRAIN_TrainHomeParam trainHomeParam) {
        super("train.getTrainHome", 0);

        try {
            // A null trainHomeParam throws NullPointerException inside the try, so it surfaces as
            // a LocalException rather than as the raw exception.
            params.put("trainHomeParam", trainHomeParam.serialize().toString());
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
    protected Api_TRAIN_TrainHomeResult getResult(JSONObject json) {
        Api_TRAIN_TrainHomeResult ret;
        try {
            ret = Api_TRAIN_TrainHomeResult.deserialize(json);
        } catch (Exception e) {
            // Null signals that the reply JSON could not be deserialized; the cause goes to the
            // log.
            logger.error(e, "Api_TRAIN_TrainHomeResult deserialize failed.");
            return null;
        }
        return ret;
    }
}
