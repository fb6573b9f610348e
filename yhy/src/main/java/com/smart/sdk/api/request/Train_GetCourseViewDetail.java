/*
 * Builds a call to train.getCourseViewDetail: a course query is serialized into the
 * courseQueryParam parameter, and the reply is read as an Api_TRAIN_CourseDetailInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_CourseDetailInfo;
import com.smart.sdk.api.resp.Api_TRAIN_CourseQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 此API用于查询一系列当前课程信息以供前台展示<br>
 */
public class Train_GetCourseViewDetail extends BaseRequest<Api_TRAIN_CourseDetailInfo>{
    
    /**
     * Constructor<br>
     * 
     */
    public Train_GetCourseViewDetail(Api_TRAIN_CourseQueryParam courseQueryParam) {
        // The second argument is 0 here, while several sibling requests pass 8192; this class only
        // forwards it to BaseRequest.
        super("train.getCourseViewDetail", 0);

        try {
            // A null query or a failing serialize() ends construction with a LocalException
            // carrying SERIALIZE_ERROR and 1020.
            params.put("courseQueryParam", courseQueryParam.serialize().toString());
        } catch (Exception e) {
            // 参数序列化异常
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    /**
     * response.code is returned as is.
     */
    public int handleError() {
        if (response.code != 0) {}
        return response.code;
    }

    @Override
    protected Api_TRAIN_CourseDetailInfo getResult(JSONObject json) {
        Api_TRAIN_CourseDetailInfo ret;
        try {
            ret = Api_TRAIN_CourseDetailInfo.deserialize(json);
        } catch (Exception e) {
            // Null comes back when deserialization throws; the cause is only logged.
            logger.error(e, "Api_TRAIN_CourseDetailInfo deserialize failed.");
            return null;
        }
        return ret;
    }
}
