/*
 * Submits changed tender details to train.updateTenderInfo. The tender bean's JSON text is stored
 * in params as "tenderBean", and the reply is read back as Api_TRAIN_ResponseDTO.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_ResponseDTO;
import com.smart.sdk.api.resp.Api_TRAIN_TenderBean;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * Modify auction information (student)（学生修改招标信息）
 */
public class Train_UpdateTenderInfo extends BaseRequest<Api_TRAIN_ResponseDTO> {
    public Train_UpdateTenderInfo(Api_TRAIN_TenderBean tenderBean_) {
        super("train.updateTenderInfo", 8192);
        // The bean is turned into a string once, here, so changes made to it after construction
        // are not sent.
        try {
            params.put("tenderBean", tenderBean_.serialize().toString());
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

    /**
     * Exposes the server result code from the inherited response.
     */
    public int handleError() {
        return response.code;
    }
}
