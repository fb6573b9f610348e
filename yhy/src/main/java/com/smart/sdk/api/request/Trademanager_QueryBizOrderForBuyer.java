/*
 * Buyer order detail request. A single order id is sent as the bizOrderId parameter of
 * trademanager.queryBizOrderForBuyer, and the reply is parsed into an
 * Api_TRADEMANAGER_OrderDetailResult, or into null when parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 订单详情接口，买家版 可依据订单id获取订单详情。
 */
public class Trademanager_QueryBizOrderForBuyer extends BaseRequest<Api_TRADEMANAGER_OrderDetailResult> {

    public Trademanager_QueryBizOrderForBuyer(long bizOrderId) {
        super("trademanager.queryBizOrderForBuyer", 8192);

        try
        {
            // The long id becomes decimal text, so 1024 is stored as "1024". No check is made on
            // the id's sign or size.
            params.put("bizOrderId", String.valueOf(bizOrderId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }
    protected Api_TRADEMANAGER_OrderDetailResult getResult(JSONObject json) {
        try
        {

            return Api_TRADEMANAGER_OrderDetailResult.deserialize(json);

        } catch (Exception e) {

            this.logger.error(e, "Api_TRADEMANAGER_OrderDetailResult deserialize failed.", new Object[0]);
        }
        return null;
    }

    public int handleError(){

        int code = this.response.code;

        switch (code){
            default:
        }
        // The code read above is returned as it is.
        return this.response.code;
    }

}
