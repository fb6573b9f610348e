/*
 * Converts one article item JSON object into a model and back, combining scalar fields with seven
 * optional nested objects. deserialize passes each nested key's object to the matching type's
 * deserialize. serialize calls serialize on each nested field that is non-null.
 * Api_RESOURCECENTER_Article builds its articleItems list from this class.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ArticleItem {
    
    public static Api_RESOURCECENTER_ArticleItem deserialize(String jsonString) throws JSONException {
        if(jsonString==null||jsonString.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }
    
    /**
     * Null or key-less input returns null; Api_RESOURCECENTER_Article checks for empty elements
     * before calling this, so it does not add null items for them.
     */
    public static Api_RESOURCECENTER_ArticleItem deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null||jsonObject == JSONObject.NULL||jsonObject.length()<1) {
            return null;
        }
        Api_RESOURCECENTER_ArticleItem model = new Api_RESOURCECENTER_ArticleItem();
        // articleId, type, subType and sort become 0 when missing and are always written by
        // serialize.
        model.articleId = jsonObject.optLong("articleId");
        model.type = jsonObject.optInt("type");
        model.subType = jsonObject.optInt("subType");
        if (!jsonObject.isNull("title")) {
            model.title = jsonObject.optString("title",null);
        }
        if (!jsonObject.isNull("content")) {
            model.content = jsonObject.optString("content",null);
        }
        model.sort = jsonObject.optLong("sort");
        // optJSONObject returns null for a missing key or a non-object value. The nested
        // deserialize methods shown here return null for null or {}, leaving the field null in
        // those cases. Every nested key is read regardless of type or subType, so more than one
        // nested object can be set at once and nothing ties the numeric type to which one is
        // filled.
        model.articleProductItem = Api_RESOURCECENTER_ArticleProductItem.deserialize(jsonObject.optJSONObject("articleProductItem"));
        model.articleExpertManItem = Api_RESOURCECENTER_ArticleExpertManItem.deserialize(jsonObject.optJSONObject("articleExpertManItem"));
        model.articleConsultServiceItem = Api_RESOURCECENTER_ArticleConsultServiceItem.deserialize(jsonObject.optJSONObject("articleConsultServiceItem"));
        model.articleHotelResourceItem = Api_RESOURCECENTER_ArticleHotelResourceItem.deserialize(jsonObject.optJSONObject("articleHotelResourceItem"));
        model.articleScenicResourceItem = Api_RESOURCECENTER_ArticleScenicResourceItem.deserialize(jsonObject.optJSONObject("articleScenicResourceItem"));
        model.audioItem = Api_RESOURCECENTER_ArticleAudioItem.deserialize(jsonObject.optJSONObject("audioItem"));
        model.articleFoodItem = Api_RESOURCECENTER_ArticleFoodItem.deserialize(jsonObject.optJSONObject("articleFoodItem"));
        return model;
    }

    public long articleId;
    public int type;
    public int subType;
    public String title;
    public String content;
    public long sort;
    public Api_RESOURCECENTER_ArticleProductItem articleProductItem;
    public Api_RESOURCECENTER_ArticleExpertManItem articleExpertManItem;
    public Api_RESOURCECENTER_ArticleConsultServiceItem articleConsultServiceItem;
    public Api_RESOURCECENTER_ArticleHotelResourceItem articleHotelResourceItem;
    public Api_RESOURCECENTER_ArticleScenicResourceItem articleScenicResourceItem;
    public Api_RESOURCECENTER_ArticleAudioItem audioItem;
    public Api_RESOURCECENTER_ArticleFoodItem articleFoodItem;

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("articleId",articleId);
        jsonObject.put("type",type);
        jsonObject.put("subType",subType);
        if (title != null) {
            jsonObject.put("title",title);
        }
        if (content != null) {
            jsonObject.put("content",content);
        }
        jsonObject.put("sort",sort);
        // Nested objects are serialized only when non-null. A nested {} in the input therefore
        // disappears after a round trip, because deserialize turned it into null.
        if (articleProductItem != null) {
            jsonObject.put("articleProductItem",articleProductItem.serialize());
        }
        if (articleExpertManItem != null) {
            jsonObject.put("articleExpertManItem",articleExpertManItem.serialize());
        }
        if (articleConsultServiceItem != null) {
            jsonObject.put("articleConsultServiceItem",articleConsultServiceItem.serialize());
        }
        if (articleHotelResourceItem != null) {
            jsonObject.put("articleHotelResourceItem",articleHotelResourceItem.serialize());
        }
        if (articleScenicResourceItem != null) {
            jsonObject.put("articleScenicResourceItem",articleScenicResourceItem.serialize());
        }
        if (audioItem != null) {
            jsonObject.put("audioItem",audioItem.serialize());
        }
        if (articleFoodItem != null) {
            jsonObject.put("articleFoodItem",articleFoodItem.serialize());
        }
        return jsonObject;
    }
}
