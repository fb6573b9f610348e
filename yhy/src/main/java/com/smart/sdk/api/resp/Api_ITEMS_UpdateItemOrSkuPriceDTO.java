/*
 * Carries the item id, SKU id, price and max point values for a price change and converts them to
 * and from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *         修改金额所需要修改的数据
 */
public class Api_ITEMS_UpdateItemOrSkuPriceDTO {
    /** 项目ID **/
    public long                   itemId;
    /** Sku的ID **/
    public long                   skuId;
    /** 销售价格 **/
    public long                   price;
    /** 最大积分 **/
    public long                   maxPoint;

    public Api_ITEMS_UpdateItemOrSkuPriceDTO() {
    }

    public static Api_ITEMS_UpdateItemOrSkuPriceDTO deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return Api_ITEMS_UpdateItemOrSkuPriceDTO.deserialize(json);
    }

    /**
     * All four fields are longs read with optLong, so each missing or non-numeric key becomes 0;
     * {"itemId":5} gives itemId 5 with skuId, price and maxPoint 0.
     */
    public static Api_ITEMS_UpdateItemOrSkuPriceDTO deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_ITEMS_UpdateItemOrSkuPriceDTO r = new Api_ITEMS_UpdateItemOrSkuPriceDTO();
        r.itemId = json.optLong("itemId");
        r.skuId = json.optLong("skuId");
        r.price = json.optLong("price");
        r.maxPoint = json.optLong("maxPoint");
        return r;
    }

    public JSONObject serialize() throws JSONException {
        // All four keys are always written, so zero values are sent explicitly and the output is
        // never {}.
        JSONObject json = new JSONObject();
        json.put("itemId", itemId);
        json.put("skuId", skuId);
        json.put("price", price);
        json.put("maxPoint", maxPoint);
        return json;
    }

}
