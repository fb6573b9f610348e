/*
 * Buyer order info request. It uses the same parameter and result types as the buyer detail
 * request but targets trademanager.queryBizOrderInfoForBuyer. It sends the order id as decimal
 * text and parses the reply into an Api_TRADEMANAGER_OrderDetailResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 订单信息获取，买家获取token基本信息，含订单信息，配送信息、收发地址、买卖家信息等。
 */
public class Trademanager_QueryBizOrderInfoForBuyer extends BaseRequest<Api_TRADEMANAGER_OrderDetailResult> {
    public Trademanager_QueryBizOrderInfoForBuyer(long bizOrderId) {
        super("trademanager.queryBizOrderInfoForBuyer", 8192);

        try
        {
            // For example, bizOrderId 77 is stored as "77". The id is the only parameter this
            // class adds.
            params.put("bizOrderId",String.valueOf(bizOrderId));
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
        // Parse failures are logged and end as null.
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
