/*
 * Serializes an Api_ITEMS_QueryPlaceItemDTO under queryPlaceItemDTO for items.pcGetCardItemList
 * and parses the reply into an Api_ITEMS_ItemVOResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVOResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryPlaceItemDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * category PC端获取卡片商品列表
 */
public class Items_PcGetCardItemList extends BaseRequest<Api_ITEMS_ItemVOResult> {

    public Items_PcGetCardItemList(Api_ITEMS_QueryPlaceItemDTO queryPlaceItemDTO) {
        // Passes 8192 to BaseRequest, as the other pcGet requests here do.
        super("items.pcGetCardItemList", 8192);
        try {
            this.params.put("queryPlaceItemDTO", queryPlaceItemDTO.serialize().toString());
        } catch(Exception e) {
            // Wraps any serialize failure, including a null argument, as a LocalException with
            // SERIALIZE_ERROR and 1020.
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_ITEMS_ItemVOResult getResult(JSONObject json) {
        try {
            return Api_ITEMS_ItemVOResult.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_ItemVOResult deserialize failed.");
            // Logged parse failures yield null.
            return null;
        }
    }
}
