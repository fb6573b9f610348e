/*
 * Builds a parameterless call to train.queryCourseListCondition and reads the reply as an
 * Api_TRAIN_CourseListQueryInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_CourseListQueryInfo;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 培训课程查询条件<br>
 */
public class Train_QueryCourseListCondition extends BaseRequest<Api_TRAIN_CourseListQueryInfo>{
    
    /**
     * Constructor<br>
     * 
     */
    public Train_QueryCourseListCondition() {
        // No parameters are added, so this constructor has no serialization step and no try block.
        super("train.queryCourseListCondition", 0);
    }

    /**
     * Returns response.code unchanged.
     */
    public int handleError() {
        if (response.code != 0) {}
        return response.code;
    }

    @Override
    protected Api_TRAIN_CourseListQueryInfo getResult(JSONObject json) {
        Api_TRAIN_CourseListQueryInfo ret;
        try {
            ret = Api_TRAIN_CourseListQueryInfo.deserialize(json);
        } catch (Exception e) {
            // A failed deserialization is logged and yields null.
            logger.error(e, "Api_TRAIN_CourseListQueryInfo deserialize failed.");
            return null;
        }
        return ret;
    }
}
