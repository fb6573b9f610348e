/*
 * Asks train.updateCourseStatus to change a course's status. A course query object, sent as
 * "courseUpdateParam", carries the change, and the reply becomes an Api_TRAIN_ResponseDTO or null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_CourseQueryParam;
import com.smart.sdk.api.resp.Api_TRAIN_ResponseDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * Modify curriculum status (teacher)（teacher修改课程状态）
 */
public class Train_UpdateCourseStatus extends BaseRequest<Api_TRAIN_ResponseDTO> {
    public Train_UpdateCourseStatus(Api_TRAIN_CourseQueryParam courseUpdateParam_) {
        super("train.updateCourseStatus", 8192);
        // Any exception from serializing, including one from a null argument, is turned into
        // LocalException with code 1020, so callers see one error type.
        try {
            params.put("courseUpdateParam", courseUpdateParam_.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_TRAIN_ResponseDTO getResult(JSONObject json) {
        // Null is returned when the reply cannot be parsed.
        Api_TRAIN_ResponseDTO resp = null;
        try {
            resp = Api_TRAIN_ResponseDTO.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_TRAIN_ResponseDTO deserialize failed.");
        }
        return resp;
    }

    public int handleError() {
        return response.code;
    }
}
