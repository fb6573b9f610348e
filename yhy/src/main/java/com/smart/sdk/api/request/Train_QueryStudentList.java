/*
 * Builds a paged call to train.queryStudentList: a student query and page info are each serialized
 * to JSON text under their own keys, and the reply is read as an Api_TRAIN_StudentListInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_PageInfo;
import com.smart.sdk.api.resp.Api_TRAIN_StudentListInfo;
import com.smart.sdk.api.resp.Api_TRAIN_StudentQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 此API用于根据传入的studentQueryParam取得对应的学生列表<br>
 */

public class Train_QueryStudentList extends BaseRequest<Api_TRAIN_StudentListInfo>{
    
    /**
     * Constructor<br>
     * 
     */
    public Train_QueryStudentList(Api_TRAIN_StudentQueryParam studentQueryParam, Api_TRAIN_PageInfo pageInfo) {
        super("train.queryStudentList", 8192);

        try {
            // Serialization runs in argument order. If studentQueryParam is null or its
            // serialize() throws, pageInfo is never touched and a LocalException with
            // SERIALIZE_ERROR and 1020 is thrown.
            params.put("studentQueryParam", studentQueryParam.serialize().toString());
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
    protected Api_TRAIN_StudentListInfo getResult(JSONObject json) {
        Api_TRAIN_StudentListInfo ret;
        try {
            ret = Api_TRAIN_StudentListInfo.deserialize(json);
        } catch (Exception e) {
            // The error is logged and null is returned, so a malformed reply reaches the caller as
            // a null list info.
            logger.error(e, "Api_TRAIN_StudentListInfo deserialize failed.");
            return null;
        }
        return ret;
    }

}
