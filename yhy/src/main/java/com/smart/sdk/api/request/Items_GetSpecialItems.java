/*
 * Sends query terms as JSON text under queryTermsDTO to items.getSpecialItems and parses the reply
 * into an Api_ITEMS_ShortItemsResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_QueryTermsDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ShortItemsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * booth 查询特殊商品（缩略信息）
 */
public class Items_GetSpecialItems extends BaseRequest<Api_ITEMS_ShortItemsResult> {

    public Items_GetSpecialItems(Api_ITEMS_QueryTermsDTO queryTermsDTO) {
        super("items.getSpecialItems", 0);
        try {
            // Same DTO type as the scenic list request, but under the key queryTermsDTO instead of
            // queryTerms.
            this.params.put("queryTermsDTO", queryTermsDTO.serialize().toString());
        } catch(Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_ITEMS_ShortItemsResult getResult(JSONObject json) {
        try {
            return Api_ITEMS_ShortItemsResult.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_ShortItemsResult deserialize failed.");
            // A failed parse is logged and the request yields null.
            return null;
        }
    }
}
