/*
 * Converts one level rule between JSON and fields: an id, optional logo and name strings, a points
 * range from xpMin to xpMax and a double line. The strings are optional in both directions, while
 * the numbers are always read with defaults and always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 等级信息
 */
public class Api_MEMBERCENTER_LevelRuleInfo {
    /**
     * 等级ID
     */
    public int levelId;
    /**
     * 等级Logo
     */
    public String levelLogo;
    /**
     * 等级名称
     */
    public String levelName;
    /**
     * 积分下限
     */
    public int xpMin;
    /**
     * 积分上限
     */
    public int xpMax;
    /**
     * 分档线
     */
    public double line;

    public static Api_MEMBERCENTER_LevelRuleInfo deserialize(String json) throws JSONException {
        if (null == json || json.isEmpty()) {
            return null;
        }
        JSONObject in = new JSONObject(json);
        return deserialize(in);
    }

    public static Api_MEMBERCENTER_LevelRuleInfo deserialize(JSONObject in) throws JSONException {
        if (null == in || in == JSONObject.NULL || in.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_LevelRuleInfo model = new Api_MEMBERCENTER_LevelRuleInfo();
        model.levelId = in.optInt("levelId");
        if (!in.isNull("levelLogo")) {
            model.levelLogo = in.optString("levelLogo", null);
        }
        if (!in.isNull("levelName")) {
            model.levelName = in.optString("levelName", null);
        }
        // Absent bounds become 0; for example, {"xpMax":500} gives the range 0 to 500.
        model.xpMin = in.optInt("xpMin");
        model.xpMax = in.optInt("xpMax");
        // optDouble returns NaN for an absent or non-numeric line, unlike the 0 that the int
        // fields get.
        model.line = in.optDouble("line");
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject out = new JSONObject();
        out.put("levelId", levelId);
        if (null != levelLogo) {
            out.put("levelLogo", levelLogo);
        }
        if (null != levelName) {
            out.put("levelName", levelName);
        }
        out.put("xpMin", xpMin);
        out.put("xpMax", xpMax);
        // put rejects NaN with JSONException, so a model parsed without line cannot be serialized
        // until line is set.
        out.put("line", line);
        return out;
    }
}
