/*
 * Maps a membership record between org.json objects and public fields, in both directions. Each
 * deserialize overload returns null for null, empty or {} input instead of an empty instance.
 * serialize always writes the numeric fields but leaves out any string field that is null, so a
 * missing string stays missing after a round trip while a missing number comes back as 0.
 */
package com.lorvevik.yhy.net.model.member;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Member implements Serializable {
    private static final long serialVersionUID = 4787998296191513704L;
    public long id;
    public long userId;
    public String type;
    public String code;
    public String status;
    public long startTime;
    public long endTime;

    /**
     * Null or empty text gives null without parsing; any other text goes through
     * NBSJSONObjectInstrumentation.init and then the JSONObject overload.
     */
    public static Member deserialize(String jsonStr) throws JSONException {
        if(null != jsonStr && !jsonStr.isEmpty())
            return deserialize( NBSJSONObjectInstrumentation.init(jsonStr));
       return null;
    }

    public static Member deserialize(JSONObject json) throws JSONException {
        Member obj = null;
        if(null != json && json != JSONObject.NULL && json.length() > 0){
            obj = new Member();
            obj.id = json.optLong("id");
            obj.userId = json.optLong("userId");
            // isNull is true both for an absent key and for an explicit JSON null, so either case
            // leaves type as null rather than storing the text of null.
            if(!json.isNull("type")){
                obj.type = json.optString("type", null);
            }
            if(!json.isNull("code")){
                obj.code = json.optString("code", null);
            }
            if(!json.isNull("status")){
                obj.status = json.optString("status", null);
            }
            obj.startTime = json.optLong("startTime");
            obj.endTime = json.optLong("endTime");
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        json.put("userId", this.userId);
        if(null != this.type){
            json.put("type", this.type);
        }
        if(null != this.code){
            json.put("code", this.code);
        }
        if(null != this.status){
            json.put("status", this.status);
        }
        json.put("startTime", this.startTime);
        json.put("endTime", this.endTime);
        return json;
    }
}
