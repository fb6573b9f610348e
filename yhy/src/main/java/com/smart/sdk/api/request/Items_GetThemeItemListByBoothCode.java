/*
 * Sends an Api_ITEMS_CodeQueryDTO as JSON text to items.getThemeItemListByBoothCode and parses the
 * reply into an Api_ITEMS_BoothItemsResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_BoothItemsResult;
import com.smart.sdk.api.resp.Api_ITEMS_CodeQueryDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * theme 根据展位编码获取主题商品列表
 */
public class Items_GetThemeItemListByBoothCode extends BaseRequest<Api_ITEMS_BoothItemsResult> {

    public Items_GetThemeItemListByBoothCode(Api_ITEMS_CodeQueryDTO queryTermsDTO) {
        super("items.getThemeItemListByBoothCode", 0);
        try {
            // The key is queryTermsDTO even though the argument is an Api_ITEMS_CodeQueryDTO; the
            // key is what goes into params.
            this.params.put("queryTermsDTO", queryTermsDTO.serialize().toString());
        } catch(Exception e) {
            // Any serialize failure, including a null argument, becomes a LocalException with
            // SERIALIZE_ERROR and 1020.
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_ITEMS_BoothItemsResult getResult(JSONObject json) {
        try {
            return Api_ITEMS_BoothItemsResult.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_BoothItemsResult deserialize failed.");
            // Unparseable replies are logged and produce null.
            return null;
        }
    }
}
