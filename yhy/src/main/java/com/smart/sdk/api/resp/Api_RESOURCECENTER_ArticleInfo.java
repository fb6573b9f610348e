/*
 * Maps a JSON object with a long id and an int share onto two primitive fields and back. Missing
 * values read as 0 and serialize always writes both keys, so {"id":5} round-trips to
 * {"id":5,"share":0}.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ArticleInfo {
    
    public static Api_RESOURCECENTER_ArticleInfo deserialize(String jsonString) throws JSONException {
        if(jsonString==null||jsonString.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }
    
    /**
     * An empty object still returns null, not a model with zeros.
     */
    public static Api_RESOURCECENTER_ArticleInfo deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null||jsonObject == JSONObject.NULL||jsonObject.length()<1) {
            return null;
        }
        Api_RESOURCECENTER_ArticleInfo model = new Api_RESOURCECENTER_ArticleInfo();
        model.id = jsonObject.optLong("id");
        model.share = jsonObject.optInt("share");
        return model;
    }

    public long id;
    public int share;

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",id);
        jsonObject.put("share",share);
        return jsonObject;
    }
}
