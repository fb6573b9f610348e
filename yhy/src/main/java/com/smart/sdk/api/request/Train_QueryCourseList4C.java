/*
 * Builds a paged call to train.queryCourseList4C: a list query and page info go out as JSON text,
 * and the reply uses the same Api_TRAIN_CourseListInfo type as train.queryCourseList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_CourseListInfo;
import com.smart.sdk.api.resp.Api_TRAIN_CourseListQueryParam;
import com.smart.sdk.api.resp.Api_TRAIN_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 此API用于查询所有的可购买的培训产品并显示给用户<br>
 */
public class Train_QueryCourseList4C extends BaseRequest<Api_TRAIN_CourseListInfo>{

    /**
     * Constructor<br>
     * 
     */
    public Train_QueryCourseList4C(Api_TRAIN_CourseListQueryParam courseListQueryParam, Api_TRAIN_PageInfo pageInfo) {
        super("train.queryCourseList4C", 0);

        try {
            // The key here is courseListQueryParam, not the courseQueryParam used by the other
            // course list requests. A null argument or a failed serialize() throws a
            // LocalException before pageInfo is added.
            params.put("courseListQueryParam", courseListQueryParam.serialize().toString());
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
            // A deserialization failure yields null after logging.
            logger.error(e, "Api_TRAIN_CourseListInfo deserialize failed.");
            return null;
        }
        return ret;
    }
}
