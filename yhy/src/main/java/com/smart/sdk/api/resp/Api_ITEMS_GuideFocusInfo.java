/*
 * Converts one record of two ids, an audio duration and two text names between a JSONObject and
 * this class, writing back the same keys it reads.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导游服务使用的景点信息
 */
public class Api_ITEMS_GuideFocusInfo {

    /**
     * 记录id
     */
    public long id;

    /**
     * 使用该景点推荐音频时长
     */
    public int audioTime;

    /**
     * 景点id
     */
    public long attractionId;

    /**
     * 景点名称
     */
    public String name;

    /**
     * 音频名称
     */
    public String audioName;

    /**
    * 反序列化
    */
    public static Api_ITEMS_GuideFocusInfo deserialize(String str)
            throws JSONException {
        if (str == null || str.isEmpty())
            return null;
        return deserialize(new JSONObject(str));
    }

    /**
     * 反序列化
     */
    public static Api_ITEMS_GuideFocusInfo deserialize(JSONObject jo)
            throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0)
            return null;
        final Api_ITEMS_GuideFocusInfo inst = new Api_ITEMS_GuideFocusInfo();
        // optLong and optInt return 0 for absent or unconvertible keys, so a missing id and an id
        // of 0 look the same after parsing.
        inst.id = jo.optLong("id");
        inst.audioTime = jo.optInt("audioTime");
        inst.attractionId = jo.optLong("attractionId");
        // isNull is true for both a missing key and an explicit JSON null, leaving the field null
        // in either case; optString turns a non-string value such as a number into its text.
        if (!jo.isNull("name"))
            inst.name = jo.optString("name", null);
        if (!jo.isNull("audioName"))
            inst.audioName = jo.optString("audioName", null);
        return inst;
    }

    /**
     * 序列化
      */
    public JSONObject serialize()
            throws JSONException {
        final JSONObject jo = new JSONObject();
        // Numeric fields are always written, even when 0, whereas null names are left out
        // entirely.
        jo.put("id", this.id);
        jo.put("audioTime", this.audioTime);
        jo.put("attractionId", this.attractionId);
        if (this.name != null)
            jo.put("name", this.name);
        if (this.audioName != null)
            jo.put("audioName", this.audioName);
        return jo;
    }
}
