/*
 * Builds the train.updateChooseBid call. The constructor serializes the bid choice to a JSON
 * string under "chooseBidParam", and getResult maps the reply JSON to an Api_TRAIN_ResponseDTO.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_ChooseBidParam;
import com.smart.sdk.api.resp.Api_TRAIN_ResponseDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * teacher更新选中招标信息/放弃招标
 */
public class Train_UpdateChooseBid extends BaseRequest<Api_TRAIN_ResponseDTO> {
    public Train_UpdateChooseBid(Api_TRAIN_ChooseBidParam chooseBidParam_) {
        super("train.updateChooseBid", 8192);
        // A null argument or a failing serialize() lands here and is rethrown as LocalException
        // SERIALIZE_ERROR with code 1020.
        try {
            params.put("chooseBidParam", chooseBidParam_.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_TRAIN_ResponseDTO getResult(JSONObject json) {
        // Parse errors are only logged, so callers get null instead of an exception.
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
