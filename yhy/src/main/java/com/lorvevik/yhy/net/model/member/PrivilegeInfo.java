/*
 * Maps a privilege entry made only of four optional strings between JSON and public fields.
 * Because serialize skips every null field, an instance with all four null becomes {}. deserialize
 * turns {} back into null, so such an entry vanishes on a round trip and is dropped from the lists
 * built by MemberDetail and PrivilegeInfoPageList.
 */
package com.lorvevik.yhy.net.model.member;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivilegeInfo implements Serializable {
    private static final long serialVersionUID = -4000043732930187136L;
    public String title;
    public String imageUrl;
    public String imageShowUrl;
    public String description;

    public static PrivilegeInfo deserialize(String jsonStr) throws JSONException {
        if(null != jsonStr && !jsonStr.isEmpty())
            return deserialize( NBSJSONObjectInstrumentation.init(jsonStr));
       return null;
    }

    public static PrivilegeInfo deserialize(JSONObject json) throws JSONException {
        PrivilegeInfo obj = null;
        if(null != json && json != JSONObject.NULL && json.length() > 0){
            obj = new PrivilegeInfo();
            // The isNull check and the null fallback leave title null for an absent or JSON-null
            // key; any other value is stored as its text.
            if(!json.isNull("title")){
                obj.title = json.optString("title", null);
            }
            if(!json.isNull("imageUrl")){
                obj.imageUrl = json.optString("imageUrl", null);
            }
            if(!json.isNull("imageShowUrl")){
                obj.imageShowUrl = json.optString("imageShowUrl", null);
            }
            if(!json.isNull("description")){
                obj.description = json.optString("description", null);
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if(null != this.title){
            json.put("title", this.title);
        }
        if(null != this.imageUrl){
            json.put("imageUrl", this.imageUrl);
        }
        if(null != this.imageShowUrl){
            json.put("imageShowUrl", this.imageShowUrl);
        }
        if(null != this.description){
            json.put("description", this.description);
        }
        return json;
    }
}
