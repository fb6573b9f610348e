/*
 * Sends an edited course to train.updateCourse. The course info is serialized into the
 * "courseInfo" parameter at construction, and the server reply is parsed into an
 * Api_TRAIN_ResponseDTO.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_CourseInfo;
import com.smart.sdk.api.resp.Api_TRAIN_ResponseDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * Modify curriculum（修改课程）
 */
public class Train_UpdateCourse extends BaseRequest<Api_TRAIN_ResponseDTO> {
    public Train_UpdateCourse(Api_TRAIN_CourseInfo courseInfo_) {
        super("train.updateCourse", 8192);
        try {
            params.put("courseInfo", courseInfo_.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_TRAIN_ResponseDTO getResult(JSONObject json) {
        // Stays null when deserialize throws; the exception is logged and not passed on.
        Api_TRAIN_ResponseDTO resp = null;
        try {
            resp = Api_TRAIN_ResponseDTO.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_TRAIN_ResponseDTO deserialize failed.");
        }
        return resp;
    }

    /**
     * Dereferences the inherited response field, so that field must be set when this is called.
     */
    public int handleError() {
        return response.code;
    }
}
