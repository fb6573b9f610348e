/*
 * Sends a keyword search DTO as JSON text under keywordSearchDTO to items.keywordSearch and parses
 * the reply into an Api_ITEMS_SearchResultList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_KeywordSearchDTO;
import com.smart.sdk.api.resp.Api_ITEMS_SearchResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * item 商品关键字搜索
 */
public class Items_KeywordSearch extends BaseRequest<Api_ITEMS_SearchResultList> {

    public Items_KeywordSearch(Api_ITEMS_KeywordSearchDTO keywordSearchDTO) {
        super("items.keywordSearch", 0);
        try {
            // A null keywordSearchDTO throws from serialize() and ends up as a LocalException, so
            // no request object is created.
            this.params.put("keywordSearchDTO", keywordSearchDTO.serialize().toString());
        } catch(Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        // Returns the inherited response code as is.
        return response.code;
    }

    @Override
    protected Api_ITEMS_SearchResultList getResult(JSONObject json) {
        try {
            return Api_ITEMS_SearchResultList.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_SearchResultList deserialize failed.");
            // Null here means the reply could not be deserialized.
            return null;
        }
    }
}
