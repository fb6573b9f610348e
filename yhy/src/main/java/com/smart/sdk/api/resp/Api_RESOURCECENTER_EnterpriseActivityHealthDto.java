/*
 * Maps an enterprise activity summary between a JSONObject and public fields. deserialize reads
 * three optional strings and two numbers, and serialize writes them back under the same keys.
 * Strings are kept only when present and non-null, while the two counts always appear in the
 * output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_EnterpriseActivityHealthDto {

    /**
     * 活动名称
     */
    public String activityName;

    /**
     * logo图
     */
    public String logoUrl;

    /**
     * 跳转路径
     */
    public String url;

    /**
     * 已报名活动数
     */
    public int signActivityNum;

    /**
     * 已运动消耗时长
     */
    public long healthAmount;


    /**
     * deserialize from json string.
     * 
     * @see {@link #deserialize(JSONObject)}
     */
    public static Api_RESOURCECENTER_EnterpriseActivityHealthDto deserialize(final String json) throws JSONException {
        // Null or empty text returns null at once; anything else must parse as a JSON object, or
        // JSONException is thrown.
        if (null != json && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        return null;
    }

    /**
     * deserialize from a json object.
     * 
     * @see {@link #deserialize(String)}
     */
    public static Api_RESOURCECENTER_EnterpriseActivityHealthDto deserialize(final JSONObject json) throws JSONException {
        if (null == json || JSONObject.NULL == json || 0 >= json.length()) {
            return null;
        }
        Api_RESOURCECENTER_EnterpriseActivityHealthDto obj = new Api_RESOURCECENTER_EnterpriseActivityHealthDto();
        // optString with a null default also turns a non-string value, such as a number, into its
        // text form.
        if (!json.isNull("activityName")) {
            obj.activityName = json.optString("activityName", null);
        }
        if (!json.isNull("logoUrl")) {
            obj.logoUrl = json.optString("logoUrl", null);
        }
        if (!json.isNull("url")) {
            obj.url = json.optString("url", null);
        }
        // optInt and optLong give 0 for missing or unconvertible values, so a 0 here cannot be
        // told apart from an absent key.
        obj.signActivityNum = json.optInt("signActivityNum");
        obj.healthAmount = json.optLong("healthAmount");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (null != activityName) {
            json.put("activityName", activityName);
        }
        if (null != logoUrl) {
            json.put("logoUrl", logoUrl);
        }
        if (null != url) {
            json.put("url", url);
        }
        json.put("signActivityNum", signActivityNum);
        json.put("healthAmount", healthAmount);
        return json;
    }
}
