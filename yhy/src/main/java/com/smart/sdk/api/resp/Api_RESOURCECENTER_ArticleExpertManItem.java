/*
 * Maps a JSON object with three optional string keys onto nullable fields and back;
 * Api_RESOURCECENTER_ArticleItem uses it for articleExpertManItem. Missing or JSON-null keys leave
 * a field null, and serialize writes only the non-null fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ArticleExpertManItem {
    
    public static Api_RESOURCECENTER_ArticleExpertManItem deserialize(String jsonString) throws JSONException {
        if(jsonString==null||jsonString.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }
    
    /**
     * Returns null for a null or key-less object, so a caller gets null for {} rather than a model
     * with every field null.
     */
    public static Api_RESOURCECENTER_ArticleExpertManItem deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null||jsonObject == JSONObject.NULL||jsonObject.length()<1) {
            return null;
        }
        Api_RESOURCECENTER_ArticleExpertManItem model = new Api_RESOURCECENTER_ArticleExpertManItem();
        if (!jsonObject.isNull("headPic")) {
            model.headPic = jsonObject.optString("headPic",null);
        }
        if (!jsonObject.isNull("nickName")) {
            model.nickName = jsonObject.optString("nickName",null);
        }
        if (!jsonObject.isNull("signatures")) {
            model.signatures = jsonObject.optString("signatures",null);
        }
        return model;
    }

    public String headPic;
    public String nickName;
    public String signatures;

    /**
     * Builds a new JSONObject per call. A model with all fields null serializes to {}, which
     * deserialize would map back to null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (headPic != null) {
            jsonObject.put("headPic",headPic);
        }
        if (nickName != null) {
            jsonObject.put("nickName",nickName);
        }
        if (signatures != null) {
            jsonObject.put("signatures",signatures);
        }
        return jsonObject;
    }
}
