/*
 * Prepares a trademanager.pageQueryBizOrder call that carries a seller-side order query plus a
 * page number and size, and parses the reply into an Api_TRADEMANAGER_OrderList. All three inputs
 * are fixed at construction and no setters exist, so each page needs a new request object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderForSellerQuery;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PageQueryBizOrder extends BaseRequest<Api_TRADEMANAGER_OrderList> {
    public Trademanager_PageQueryBizOrder(Api_TRADEMANAGER_OrderForSellerQuery orderForSellerQuery, int pageNo, int pageSize) {
        super("trademanager.pageQueryBizOrder", 8192);


        try
        {

            // The query is sent as serialized JSON text and the page values as decimal strings, so
            // pageNo 2 becomes "2". Any exception here, including one from a null query, becomes a
            // LocalException.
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
        // This line is reached only when deserialize threw; the failure is logged and null is
        // returned instead of an exception.
        return null;
    }

    public int handleError(){

        switch (this.response.code){


            case 6000000:
            default:
        }
        return this.response.code;
    }

}
