/*
 * Fetches an item together with its seller info. The itemId is sent as a decimal string, the reply
 * is parsed into a merchant item, and handleError returns the response code unchanged.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_MerchantItem;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetItemAndSellerInfo extends BaseRequest<Api_ITEMS_MerchantItem> {

    public Items_GetItemAndSellerInfo(long itemId) {
        super("items.getItemAndSellerInfo", 0);

        try {
            params.put("itemId", String.valueOf(itemId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_MerchantItem getResult(JSONObject object) {
        try {
            return Api_ITEMS_MerchantItem.deserialize(object);
        } catch (Exception e) {
            // The exception is consumed after logging, so nothing propagates and the method falls
            // through to return null.
            logger.error(e, "Api_ITEMS_MerchantItem deserialize failed.");
        }

        return null;
    }

    @Override
    public int handleError() {
        switch (this.response.code) {
            default:
                return this.response.code;
        }
    }
}
