/*
 * Seller-side counterpart of the paged order list. The constructor serializes the seller query and
 * the paging values into params for trademanager.pageQueryBizOrderForSeller. The reply is parsed
 * into an Api_TRADEMANAGER_OrderList, or into null if it cannot be read.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderForSellerQuery;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 订单列表查询接口，卖家版 可按照 订单状态、创建日期等条件， 分页查询订单列表。
 */
public class Trademanager_PageQueryBizOrderForSeller extends BaseRequest<Api_TRADEMANAGER_OrderList> {
    public Trademanager_PageQueryBizOrderForSeller(Api_TRADEMANAGER_OrderForSellerQuery orderForSellerQuery, int pageNo, int pageSize) {
        super("trademanager.pageQueryBizOrderForSeller", 8192);


        try
        {

            // The query is sent as JSON text and the page values as decimal strings, so pageSize
            // 50 becomes "50". A null query or a serialize error is rethrown as a LocalException
            // with SERIALIZE_ERROR and 1020.
            params.put("orderForSellerQuery", orderForSellerQuery.serialize().toString());
            params.put("pageNo", String.valueOf(pageNo));
            params.put("pageSize", String.valueOf(pageSize));


        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }


    }

    protected Api_TRADEMANAGER_OrderList getResult(JSONObject json) {
        try {

            return Api_TRADEMANAGER_OrderList.deserialize(json);

        } catch (Exception e) {

            this.logger.error(e, "Api_TRADEMANAGER_OrderList deserialize failed.", new Object[0]);
        }
        return null;
    }

    public int handleError(){

        switch (this.response.code){


            case 6000000:
            default:
        }
        // The response code is returned as received.
        return this.response.code;
    }

}
