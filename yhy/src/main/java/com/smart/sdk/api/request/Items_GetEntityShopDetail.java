/*
 * Requests entity shop detail by a numeric id and a type string, and parses the response into a
 * shop-detail object. Unlike the DTO-based requests here, both parameters are stored as plain
 * strings rather than serialized JSON.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_EntityShopDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetEntityShopDetail extends BaseRequest<Api_ITEMS_EntityShopDetail> {

    public Items_GetEntityShopDetail(long id, String type) {
        super("items.getEntityShopDetail", 0);

        try {
            // The long id is sent in decimal, so 1024 becomes "1024". The type string is stored
            // unchanged.
            params.put("id", String.valueOf(id));
            params.put("type", type);
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_EntityShopDetail getResult(JSONObject object) {
        try {
            return Api_ITEMS_EntityShopDetail.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_EntityShopDetail deserialize failed.");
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
