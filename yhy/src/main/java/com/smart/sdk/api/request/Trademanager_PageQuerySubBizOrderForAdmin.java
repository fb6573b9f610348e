/*
 * Admin request for the paged sub-order listing. It takes the same seller query type and paging
 * values as the seller order list, but it targets trademanager.pageQuerySubBizOrderForAdmin and
 * parses the reply into an Api_TRADEMANAGER_DetailOrderList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_DetailOrderList;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderForSellerQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PageQuerySubBizOrderForAdmin extends BaseRequest<Api_TRADEMANAGER_DetailOrderList> {
    public Trademanager_PageQuerySubBizOrderForAdmin(Api_TRADEMANAGER_OrderForSellerQuery orderForSellerQuery, int pageNo, int pageSize) {
        super("trademanager.pageQuerySubBizOrderForAdmin", 8192);

        try
        {
            // The query is serialized before any put. If serialize throws, none of the three
            // entries is added and construction ends with a LocalException.
            params.put("orderForSellerQuery", orderForSellerQuery.serialize().toString());
            params.put("pageNo", String.valueOf(pageNo));
            params.put("pageSize", String.valueOf(pageSize));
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
        // Parse errors are logged and turned into null.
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
