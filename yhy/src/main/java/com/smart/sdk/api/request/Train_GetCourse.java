/*
 * Builds a call to train.getCourse that sends one course query as JSON text and reads the reply as
 * a single Api_TRAIN_CourseInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_CourseInfo;
import com.smart.sdk.api.resp.Api_TRAIN_CourseQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 此API用于根据courseQueryParam查询对应得一条培训科目明细数据<br>
 */
public class Train_GetCourse extends BaseRequest<Api_TRAIN_CourseInfo>{

    /**
     * Constructor<br>
     * 
     */
    public Train_GetCourse(Api_TRAIN_CourseQueryParam courseQueryParam) {
        super("train.getCourse", 8192);

        try {
            // The serialize() output is turned into a string before it is stored, so params holds
            // text rather than a JSONObject. A failure here aborts construction with a
            // LocalException.
            params.put("courseQueryParam", courseQueryParam.serialize().toString());
        } catch (Exception e) {
            // 参数序列化异常
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    /**
     * The code from the response is passed back as received.
     */
    public int handleError() {
        if (response.code != 0) {}
        return response.code;
    }

    @Override
    protected Api_TRAIN_CourseInfo getResult(JSONObject json) {
        Api_TRAIN_CourseInfo ret;
        try {
            ret = Api_TRAIN_CourseInfo.deserialize(json);
        } catch (Exception e) {
            // If the reply cannot be deserialized, the error is logged and getResult yields null.
            logger.error(e, "Api_TRAIN_CourseInfo deserialize failed.");
            return null;
        }
        return ret;
    }

}
