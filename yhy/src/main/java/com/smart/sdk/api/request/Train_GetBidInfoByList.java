/*
 * Builds a call to the remote method train.getBidInfoByList: the constructor packs a bid bean and
 * paging info into request parameters as JSON text, and getResult reads the reply JSON back as an
 * Api_TRAIN_BidListInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_BidBean;
import com.smart.sdk.api.resp.Api_TRAIN_BidListInfo;
import com.smart.sdk.api.resp.Api_TRAIN_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 通过具体标需求明细或者用户条件获取相应的投标结果列表<br>
 */
public class Train_GetBidInfoByList extends BaseRequest<Api_TRAIN_BidListInfo>{

    /**
     * Constructor<br>
     * 
     */
    public Train_GetBidInfoByList(Api_TRAIN_BidBean bidBean, Api_TRAIN_PageInfo pageInfo) {
        super("train.getBidInfoByList", 8192);

        try {
            // Each value is the string form of the serialized JSON. A null argument throws
            // NullPointerException inside the try, which is rewrapped as a LocalException. If
            // bidBean fails, pageInfo is never added.
            params.put("bidBean", bidBean.serialize().toString());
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
        if (response.code != 16000000) {}
		return response.code;
    }

    @Override
    protected Api_TRAIN_BidListInfo getResult(JSONObject json) {
        Api_TRAIN_BidListInfo ret;
        try {
            ret = Api_TRAIN_BidListInfo.deserialize(json);
        } catch (Exception e) {
            // A deserialization failure is logged and becomes a null result rather than an
            // exception, so callers must check for null.
            logger.error(e, "Api_TRAIN_BidListInfo deserialize failed.");
            return null;
        }
        return ret;
    }
}
