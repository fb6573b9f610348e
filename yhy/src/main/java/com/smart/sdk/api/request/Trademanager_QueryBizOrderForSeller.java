/*
 * Seller order detail request. It sends both the order id and the seller id to
 * trademanager.queryBizOrderForSeller as decimal strings and parses the reply into an
 * Api_TRADEMANAGER_OrderDetailResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 订单详情接口，卖家版 可依据订单id获取订单详情。
 */
public class Trademanager_QueryBizOrderForSeller extends BaseRequest<Api_TRADEMANAGER_OrderDetailResult> {

    public Trademanager_QueryBizOrderForSeller(long bizOrderId, long sellerId) {
        super("trademanager.queryBizOrderForSeller", 8192);


        try
        {
            // The constructor requires both ids. String.valueOf cannot fail on a long, so any
            // exception caught here can only come from params.put.
            params.put("bizOrderId",String.valueOf(bizOrderId));
            params.put("sellerId",String.valueOf(sellerId));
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
        // Null means a reply that could not be parsed; the cause is only logged.
        return null;
    }

    public int handleError(){

        int code = this.response.code;
        switch (code){
            default:
        }
        return this.response.code;
    }

}
