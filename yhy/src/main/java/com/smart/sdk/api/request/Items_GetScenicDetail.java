/*
 * Sends items.getScenicDetail with one id and parses the JSON reply into an
 * Api_ITEMS_ScenicDetail.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ScenicDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * detail 景区详情 items.getScenicDetail
 * @Api_ITEMS_ScenicDetail
 */
public class Items_GetScenicDetail extends BaseRequest<Api_ITEMS_ScenicDetail> {

    public Items_GetScenicDetail(long id) {
        super("items.getScenicDetail", 0);
        try {
            // The id goes out as decimal text, so 42 is sent as "42".
            this.params.put("id", String.valueOf(id));
        } catch(Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    /**
     * Returns the inherited response's code unchanged.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_ITEMS_ScenicDetail getResult(JSONObject json) {
        try {
            return Api_ITEMS_ScenicDetail.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_ScenicDetail deserialize failed.");
            // A reply that fails to parse is logged and yields null, so callers must check for
            // null.
            return null;
        }
    }
}
