/*
 * Converts a message notification between JSON and six public fields: the string deserialize
 * parses the text and delegates to the JSONObject one, and serialize writes the fields back under
 * the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MessageNotification 
{
	public String content;
	public String msgId;
	public int type;
	public int subType;
	public long fromUserId;
	public long toUserId;

    public static Api_MessageNotification deserialize(String jsonStr) throws org.json.JSONException
    {
        if(null == jsonStr || jsonStr.isEmpty()) //检测是否有效数据
        {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_MessageNotification deserialize(JSONObject json) throws JSONException
    {
        // Null or an empty object gives null, so callers must check the result before reading
        // fields.
        if(null == json || json == JSONObject.NULL || json.length() == 0) //检测是否有效数据
        {
            return null;
        }
        Api_MessageNotification _this = new Api_MessageNotification();
        if(!json.isNull("content")) _this.content = json.optString("content", null);
        if(!json.isNull("msgId")) _this.msgId = json.optString("msgId", null);
        // type, subType and the two user ids default to 0 when they are missing or can't be read
        // as numbers.
        _this.type = json.has("type") ? json.optInt("type") : 0;
        _this.subType = json.has("subType") ? json.optInt("subType") : 0;
        _this.fromUserId = json.has("fromUserId") ? json.optLong("fromUserId") : 0;
        _this.toUserId = json.has("toUserId") ? json.optLong("toUserId") : 0;
        return _this;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        // content and msgId are left out when null, but the four numbers are always written, 0
        // included.
        if(null != content) { json.put("content", content); }
        if(null != msgId) { json.put("msgId", msgId); }
        json.put("type", type);
        json.put("subType", subType);
        json.put("fromUserId", fromUserId);
        json.put("toUserId", toUserId);
        return json;
    }}
