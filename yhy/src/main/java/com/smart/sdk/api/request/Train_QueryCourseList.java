/*
 * Builds a paged call to train.queryCourseList: a course query and page info are serialized into
 * two parameters, and the reply is read as an Api_TRAIN_CourseListInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_CourseListInfo;
import com.smart.sdk.api.resp.Api_TRAIN_CourseQueryParam;
import com.smart.sdk.api.resp.Api_TRAIN_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 此API用于根据courseQueryParam查询出对应的课程信息的列表数据<br>
 */
public class Train_QueryCourseList extends BaseRequest<Api_TRAIN_CourseListInfo>{

    /**
     * Constructor<br>
     * 
     */
    public Train_QueryCourseList(Api_TRAIN_CourseQueryParam courseQueryParam, Api_TRAIN_PageInfo pageInfo) {
        super("train.queryCourseList", 8192);

        try {
            // Both arguments must be non-null and serializable. They are handled in order, so a
            // failure in courseQueryParam skips pageInfo, and the constructor throws a
            // LocalException with SERIALIZE_ERROR and 1020.
            params.put("courseQueryParam", courseQueryParam.serialize().toString());
            params.put("pageInfo", pageInfo.serialize().toString());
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
    protected Api_TRAIN_CourseListInfo getResult(JSONObject json) {
        Api_TRAIN_CourseListInfo ret;
        try {
            ret = Api_TRAIN_CourseListInfo.deserialize(json);
        } catch (Exception e) {
            // Any exception from deserialize is logged and turned into a null result.
            logger.error(e, "Api_TRAIN_CourseListInfo deserialize failed.");
            return null;
        }
        return ret;
    }
}
