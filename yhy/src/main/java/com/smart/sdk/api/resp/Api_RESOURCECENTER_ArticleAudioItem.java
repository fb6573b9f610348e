/*
 * Maps an audio entry JSON object onto six nullable String fields and back;
 * Api_RESOURCECENTER_ArticleItem uses it for its audioItem field. deserialize fills only fields
 * whose keys are present and not null, and serialize writes only non-null fields, so absent keys
 * stay absent through a round trip.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ArticleAudioItem {
    
    /**
     * Null or empty text returns null; other text is parsed by new JSONObject, which throws
     * JSONException if the text is not a JSON object.
     */
    public static Api_RESOURCECENTER_ArticleAudioItem deserialize(String jsonString) throws JSONException {
        if(jsonString==null||jsonString.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }
    
    /**
     * Also returns null for an object with no keys. This is why ArticleItem ends up with a null
     * audioItem both for a missing key and for {}.
     */
    public static Api_RESOURCECENTER_ArticleAudioItem deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null||jsonObject == JSONObject.NULL||jsonObject.length()<1) {
            return null;
        }
        Api_RESOURCECENTER_ArticleAudioItem model = new Api_RESOURCECENTER_ArticleAudioItem();
        if (!jsonObject.isNull("audioPic")) {
            model.audioPic = jsonObject.optString("audioPic",null);
        }
        if (!jsonObject.isNull("audioPicName")) {
            model.audioPicName = jsonObject.optString("audioPicName",null);
        }
        if (!jsonObject.isNull("audioUrl")) {
            model.audioUrl = jsonObject.optString("audioUrl",null);
        }
        // audioTime is read with optString, so a numeric value such as 95 is stored as the text
        // "95".
        if (!jsonObject.isNull("audioTime")) {
            model.audioTime = jsonObject.optString("audioTime",null);
        }
        if (!jsonObject.isNull("audioType")) {
            model.audioType = jsonObject.optString("audioType",null);
        }
        if (!jsonObject.isNull("title")) {
            model.title = jsonObject.optString("title",null);
        }
        return model;
    }

    public String audioPic;
    public String audioPicName;
    public String audioUrl;
    public String audioTime;
    public String audioType;
    public String title;

    /**
     * A model whose fields are all null serializes to {}, and deserialize maps {} back to null
     * rather than to this model.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (audioPic != null) {
            jsonObject.put("audioPic",audioPic);
        }
        if (audioPicName != null) {
            jsonObject.put("audioPicName",audioPicName);
        }
        if (audioUrl != null) {
            jsonObject.put("audioUrl",audioUrl);
        }
        if (audioTime != null) {
            jsonObject.put("audioTime",audioTime);
        }
        if (audioType != null) {
            jsonObject.put("audioType",audioType);
        }
        if (title != null) {
            jsonObject.put("title",title);
        }
        return jsonObject;
    }
}
