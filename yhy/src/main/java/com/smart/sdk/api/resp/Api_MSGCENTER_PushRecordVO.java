/*
 * Maps one pushed system message record between JSON and public fields, and back. The string
 * overload of deserialize parses the text and hands off to the JSONObject overload, which fills
 * each field key by key; serialize writes the fields out again under the same keys. Numeric fields
 * fall back to 0 when their key is absent, and text fields stay null when their key is absent or
 * JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统推送消息 展示bean类
 */
public class Api_MSGCENTER_PushRecordVO 
{
	public long fromUid;
	public long toUid;
	public String msgTitle;
	public String msgContent;
	public String ntfTitle;
	public String ntfAlert;
	public long sendDate;
	public int bizType;
	public int bizSubtype;
	public long outId;
	public String operation;
	public String operationContent;
	public String coverUrl;
	public String videoUrl;
	public int sendType;
	public int isRead;

    public static Api_MSGCENTER_PushRecordVO deserialize(String jsonStr) throws org.json.JSONException
    {
        // Null or empty text gives null rather than an exception; any other text that is not a
        // JSON object, such as " ", makes the JSONObject constructor throw JSONException.
        if(null == jsonStr || jsonStr.isEmpty()) //检测是否有效数据
        {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_MSGCENTER_PushRecordVO deserialize(JSONObject json) throws JSONException
    {
        // An empty object also gives null, so "{}" yields no instance rather than one with every
        // field at its default.
        if(null == json || json == JSONObject.NULL || json.length() == 0) //检测是否有效数据
        {
            return null;
        }
        Api_MSGCENTER_PushRecordVO _this = new Api_MSGCENTER_PushRecordVO();
        // A present key whose value can't be read as a number, such as null, still gives 0 through
        // optLong, so 0 cannot tell a missing value from an unreadable one.
        _this.fromUid = json.has("fromUid") ? json.optLong("fromUid") : 0;
        _this.toUid = json.has("toUid") ? json.optLong("toUid") : 0;
        // isNull is true both for a missing key and for JSON null, and either leaves the field
        // null; a non-string value such as 12 is stored as its text, "12".
        if(!json.isNull("msgTitle")) _this.msgTitle = json.optString("msgTitle", null);
        if(!json.isNull("msgContent")) _this.msgContent = json.optString("msgContent", null);
        if(!json.isNull("ntfTitle")) _this.ntfTitle = json.optString("ntfTitle", null);
        if(!json.isNull("ntfAlert")) _this.ntfAlert = json.optString("ntfAlert", null);
        _this.sendDate = json.has("sendDate") ? json.optLong("sendDate") : 0;
        _this.bizType = json.has("bizType") ? json.optInt("bizType") : 0;
        _this.bizSubtype = json.has("bizSubtype") ? json.optInt("bizSubtype") : 0;
        _this.outId = json.has("outId") ? json.optLong("outId") : 0;
        if(!json.isNull("operation")) _this.operation = json.optString("operation", null);
        if(!json.isNull("operationContent")) _this.operationContent = json.optString("operationContent", null);
        if(!json.isNull("coverUrl")) _this.coverUrl = json.optString("coverUrl", null);
        if(!json.isNull("videoUrl")) _this.videoUrl = json.optString("videoUrl", null);
        _this.sendType = json.has("sendType") ? json.optInt("sendType") : 0;
        _this.isRead = json.has("isRead") ? json.optInt("isRead") : 0;
        return _this;
    }

    /**
     * Numeric fields are always written, even when 0, while each text field is written only when
     * non-null, so a record read from {"msgTitle":"x"} comes back with all eight numeric keys at 0
     * plus msgTitle.
     */
    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        json.put("fromUid", fromUid);
        json.put("toUid", toUid);
        if(null != msgTitle) { json.put("msgTitle", msgTitle); }
        if(null != msgContent) { json.put("msgContent", msgContent); }
        if(null != ntfTitle) { json.put("ntfTitle", ntfTitle); }
        if(null != ntfAlert) { json.put("ntfAlert", ntfAlert); }
        json.put("sendDate", sendDate);
        json.put("bizType", bizType);
        json.put("bizSubtype", bizSubtype);
        json.put("outId", outId);
        if(null != operation) { json.put("operation", operation); }
        if(null != operationContent) { json.put("operationContent", operationContent); }
        if(null != coverUrl) { json.put("coverUrl", coverUrl); }
        if(null != videoUrl) { json.put("videoUrl", videoUrl); }
        json.put("sendType", sendType);
        json.put("isRead", isRead);
        return json;
    }}
