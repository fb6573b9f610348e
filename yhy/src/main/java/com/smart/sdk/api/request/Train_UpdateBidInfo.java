/*
 * Builds a call to train.updateBidInfo that sends one bid bean as JSON text and reads the reply as
 * an Api_TRAIN_ResponseDTO, the same reply type train.soldOutCourse uses.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_BidBean;
import com.smart.sdk.api.resp.Api_TRAIN_ResponseDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据用户输入内容更新投标信息<br>
 */
public class Train_UpdateBidInfo extends BaseRequest<Api_TRAIN_ResponseDTO>{
    
    /**
     * Constructor<br>
     * 
     */
    public Train_UpdateBidInfo(Api_TRAIN_BidBean bidBean) {
        super("train.updateBidInfo", 8192);

        try {
            // A null bidBean or a failing serialize() is caught and rethrown as a LocalException
            // with SERIALIZE_ERROR and 1020.
            params.put("bidBean", bidBean.serialize().toString());
        } catch (Exception e) {
            // 参数序列化异常
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    /**
     * Returns response.code unchanged.
     */
    public int handleError() {
        if (response.code != 16000000) {}
        return response.code;
    }

    @Override
    protected Api_TRAIN_ResponseDTO getResult(JSONObject json) {
        Api_TRAIN_ResponseDTO ret;
        try {
            ret = Api_TRAIN_ResponseDTO.deserialize(json);
        } catch (Exception e) {
            // Logs the failure and yields null instead of throwing.
            logger.error(e, "Api_TRAIN_ResponseDTO deserialize failed.");
            return null;
        }
        return ret;
    }
}
