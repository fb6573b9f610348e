/*
 * Requests a recorded or live course by id through train.viewVideoCourse. The id is passed as a
 * decimal string and the reply is parsed into an Api_TRAIN_ResponseDTO.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_ResponseDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * View recorded/live courses（查看录播课程/直播课程）
 */
public class Train_ViewVideoCourse extends BaseRequest<Api_TRAIN_ResponseDTO> {
    public Train_ViewVideoCourse(long courseId) {
        // Unlike the other train requests here, this one passes 0 as the second base-class
        // argument.
        super("train.viewVideoCourse", 0);
        try {
            // The long is sent as text; for example, 42 becomes "42".
            params.put("courseId", String.valueOf(courseId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_TRAIN_ResponseDTO getResult(JSONObject json) {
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
