/*
 * Builds a paged call to train.queryCourseListByOrg4C. It takes the same two arguments and
 * parameter keys as train.queryCourseList and reads the reply into the same
 * Api_TRAIN_CourseListInfo type; only the method name and the second constructor argument differ.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_CourseListInfo;
import com.smart.sdk.api.resp.Api_TRAIN_CourseQueryParam;
import com.smart.sdk.api.resp.Api_TRAIN_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * ERP<br>
 * 查询机构的课程列表<br>
 */

public class Train_QueryCourseListByOrg4C extends BaseRequest<Api_TRAIN_CourseListInfo>{

    /**
     * Constructor<br>
     * 
     */
    public Train_QueryCourseListByOrg4C(Api_TRAIN_CourseQueryParam courseQueryParam, Api_TRAIN_PageInfo pageInfo) {
        super("train.queryCourseListByOrg4C", 0);

        try {
            // courseQueryParam is serialized before pageInfo; a null or failing argument stops
            // construction with a LocalException.
            params.put("courseQueryParam", courseQueryParam.serialize().toString());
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
        if (response.code != 0) {}
        return response.code;
    }

    @Override
    protected Api_TRAIN_CourseListInfo getResult(JSONObject json) {
        Api_TRAIN_CourseListInfo ret;
        try {
            ret = Api_TRAIN_CourseListInfo.deserialize(json);
        } catch (Exception e) {
            // Logs the error and returns null when the reply cannot be deserialized.
            logger.error(e, "Api_TRAIN_CourseListInfo deserialize failed.");
            return null;
        }
        return ret;
    }
}
