/*
 * Serializes an Api_ITEMS_QueryPriceDTOList as one JSON string under queryFixedPriceDTOList for
 * items.pcGetFixedLeasePrice and parses the reply into an Api_ITEMS_LeasePriceDetailList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LeasePriceDetailList;
import com.smart.sdk.api.resp.Api_ITEMS_QueryPriceDTOList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * category, 获取批量固定期限计算租赁价格
 */
public class Items_PcGetFixedLeasePrice extends BaseRequest<Api_ITEMS_LeasePriceDetailList> {

    public Items_PcGetFixedLeasePrice(Api_ITEMS_QueryPriceDTOList queryFixedPriceDTOList) {
        super("items.pcGetFixedLeasePrice", 8192);
        try {
            // The whole list is sent as a single string parameter, not one parameter per entry.
            this.params.put("queryFixedPriceDTOList", queryFixedPriceDTOList.serialize().toString());
        } catch(Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        // Returns the code of the inherited response unchanged.
        return response.code;
    }

    @Override
    protected Api_ITEMS_LeasePriceDetailList getResult(JSONObject json) {
        try {
            return Api_ITEMS_LeasePriceDetailList.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_LeasePriceDetailList deserialize failed.");
            // If the reply cannot be parsed, the error is logged and null is returned.
            return null;
        }
    }
}
