/*
 * Maps a food entry JSON object onto three long fields and six nullable strings, and back;
 * Api_RESOURCECENTER_ArticleItem uses it for articleFoodItem. deserialize sets the longs to 0 when
 * they are missing and leaves missing strings null. serialize always writes the longs and omits
 * null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ArticleFoodItem {
    
    public static Api_RESOURCECENTER_ArticleFoodItem deserialize(String jsonString) throws JSONException {
        if(jsonString==null||jsonString.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }
    
    /**
     * Null or key-less input returns null instead of a model.
     */
    public static Api_RESOURCECENTER_ArticleFoodItem deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null||jsonObject == JSONObject.NULL||jsonObject.length()<1) {
            return null;
        }
        Api_RESOURCECENTER_ArticleFoodItem model = new Api_RESOURCECENTER_ArticleFoodItem();
        // id, sellerId and avgPrice fall back to 0 when missing or non-numeric, so 0 stands for
        // both an absent value and a real zero.
        model.id = jsonObject.optLong("id");
        model.sellerId = jsonObject.optLong("sellerId");
        if (!jsonObject.isNull("name")) {
            model.name = jsonObject.optString("name",null);
        }
        if (!jsonObject.isNull("image")) {
            model.image = jsonObject.optString("image",null);
        }
        model.avgPrice = jsonObject.optLong("avgPrice");
        if (!jsonObject.isNull("service")) {
            model.service = jsonObject.optString("service",null);
        }
        // top is kept as text whatever its JSON type, so a boolean true becomes "true".
        if (!jsonObject.isNull("top")) {
            model.top = jsonObject.optString("top",null);
        }
        if (!jsonObject.isNull("itemTitle")) {
            model.itemTitle = jsonObject.optString("itemTitle",null);
        }
        if (!jsonObject.isNull("cityName")) {
            model.cityName = jsonObject.optString("cityName",null);
        }
        return model;
    }

    public long id;
    public long sellerId;
    public String name;
    public String image;
    public long avgPrice;
    public String service;
    public String top;
    public String itemTitle;
    public String cityName;

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The long fields are written even when they are 0. Deserializing {"name":"x"} and
        // serializing again therefore yields id, sellerId and avgPrice as 0 alongside name.
        jsonObject.put("id",id);
        jsonObject.put("sellerId",sellerId);
        if (name != null) {
            jsonObject.put("name",name);
        }
        if (image != null) {
            jsonObject.put("image",image);
        }
        jsonObject.put("avgPrice",avgPrice);
        if (service != null) {
            jsonObject.put("service",service);
        }
        if (top != null) {
            jsonObject.put("top",top);
        }
        if (itemTitle != null) {
            jsonObject.put("itemTitle",itemTitle);
        }
        if (cityName != null) {
            jsonObject.put("cityName",cityName);
        }
        return jsonObject;
    }
}
