/*
 * Seller request for paged sub-order details through trademanager.pageQuerySubBizOrderForSeller.
 * The constructor is the only place inputs are set: the query is serialized to JSON text and the
 * page values to strings. The reply becomes an Api_TRADEMANAGER_DetailOrderList, or null if it
 * cannot be parsed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_DetailOrderList;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderForSellerQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PageQuerySubBizOrderForSeller extends BaseRequest<Api_TRADEMANAGER_DetailOrderList> {

    public Trademanager_PageQuerySubBizOrderForSeller(Api_TRADEMANAGER_OrderForSellerQuery orderForSellerQuery,
                                                      int pageNo, int pageSize) {
        super("trademanager.pageQuerySubBizOrderForSeller", 8192);

        try
        {

            // The query is serialized first. A null or unserializable query therefore stops
            // construction with a LocalException before any paging entry is stored.
            params.put("orderForSellerQuery",orderForSellerQuery.serialize().toString());
            params.put("pageNo",String.valueOf(pageNo));
            params.put("pageSize",String.valueOf(pageSize));

        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    protected Api_TRADEMANAGER_DetailOrderList getResult(JSONObject json) {
        try
        {

            return Api_TRADEMANAGER_DetailOrderList.deserialize(json);

        } catch (Exception e) {

            this.logger.error(e, "Api_TRADEMANAGER_DetailOrderList deserialize failed.", new Object[0]);
        }
        // Null here means the JSON reply arrived but could not be turned into a detail list.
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
