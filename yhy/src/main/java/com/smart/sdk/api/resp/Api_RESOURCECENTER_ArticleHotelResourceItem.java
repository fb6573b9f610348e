/*
 * Maps a hotel resource JSON object onto four nullable strings and one long price, and back;
 * Api_RESOURCECENTER_ArticleItem uses it for articleHotelResourceItem. Strings stay null when
 * their key is missing or JSON null and are then left out of the output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ArticleHotelResourceItem {
    
    public static Api_RESOURCECENTER_ArticleHotelResourceItem deserialize(String jsonString) throws JSONException {
        if(jsonString==null||jsonString.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }
    
    /**
     * Null or key-less input gives null rather than a model, so an empty nested object in
     * ArticleItem leaves that field null.
     */
    public static Api_RESOURCECENTER_ArticleHotelResourceItem deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null||jsonObject == JSONObject.NULL||jsonObject.length()<1) {
            return null;
        }
        Api_RESOURCECENTER_ArticleHotelResourceItem model = new Api_RESOURCECENTER_ArticleHotelResourceItem();
        if (!jsonObject.isNull("resourcePic")) {
            model.resourcePic = jsonObject.optString("resourcePic",null);
        }
        if (!jsonObject.isNull("resourceName")) {
            model.resourceName = jsonObject.optString("resourceName",null);
        }
        if (!jsonObject.isNull("itemType")) {
            model.itemType = jsonObject.optString("itemType",null);
        }
        if (!jsonObject.isNull("tradeArea")) {
            model.tradeArea = jsonObject.optString("tradeArea",null);
        }
        // resourcePrice is 0 when missing or not a number, and serialize always writes it, so a
        // round trip adds "resourcePrice": 0 to input that lacked it.
        model.resourcePrice = jsonObject.optLong("resourcePrice");
        return model;
    }

    public String resourcePic;
    public String resourceName;
    public String itemType;
    public String tradeArea;
    public long resourcePrice;

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (resourcePic != null) {
            jsonObject.put("resourcePic",resourcePic);
        }
        if (resourceName != null) {
            jsonObject.put("resourceName",resourceName);
        }
        if (itemType != null) {
            jsonObject.put("itemType",itemType);
        }
        if (tradeArea != null) {
            jsonObject.put("tradeArea",tradeArea);
        }
        jsonObject.put("resourcePrice",resourcePrice);
        return jsonObject;
    }
}
