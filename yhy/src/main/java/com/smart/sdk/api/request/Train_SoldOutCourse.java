/*
 * Builds a call to train.soldOutCourse, which takes a single course query and reads the reply as a
 * generic Api_TRAIN_ResponseDTO rather than as course data.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_CourseQueryParam;
import com.smart.sdk.api.resp.Api_TRAIN_ResponseDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 此API用于下架培训课程<br>
 */
public class Train_SoldOutCourse extends BaseRequest<Api_TRAIN_ResponseDTO>{

    /**
     * Constructor<br>
     * 
     */
    public Train_SoldOutCourse(Api_TRAIN_CourseQueryParam courseQueryParam) {
        super("train.soldOutCourse", 8192);

        try {
            // The query is stored as JSON text; a null argument or a serialization error surfaces
            // as a LocalException from the constructor.
            params.put("courseQueryParam", courseQueryParam.serialize().toString());
        } catch (Exception e) {
            // 参数序列化异常
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    /**
     * Returns response.code as received.
     */
    public int handleError() {
        if (response.code != 0) {}
        return response.code;
    }

    @Override
    protected Api_TRAIN_ResponseDTO getResult(JSONObject json) {
        Api_TRAIN_ResponseDTO ret;
        try {
            ret = Api_TRAIN_ResponseDTO.deserialize(json);
        } catch (Exception e) {
            // Any deserialization exception is logged and replaced by a null result.
            logger.error(e, "Api_TRAIN_ResponseDTO deserialize failed.");
            return null;
        }
        return ret;
    }
}
