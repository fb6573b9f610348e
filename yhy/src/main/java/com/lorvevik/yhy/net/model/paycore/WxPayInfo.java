/*
 * Holds the signing fields returned for starting a payment, together with a free-form dataJson
 * string, a success flag and an error message and code. Text goes through the String deserialize
 * into the JSONObject overload, which copies each key into the field of the same name. serialize
 * writes the same keys back, so null strings stay absent in both directions and success is always
 * present.
 */
package com.lorvevik.yhy.net.model.paycore;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPayInfo implements Serializable {

    private static final long serialVersionUID = 668414199421568486L;

    /**
     * 微信返回data结构
     */
    public String appid;

    public String partnerid;

    public String prepayid;

    /**
     * Read and written under the key "packageStr", not "package".
     */
    public String packageStr;

    public String noncestr;

    /**
     * Kept as a string; a numeric timestamp in the JSON is converted to its decimal text by
     * optString.
     */
    public String timestamp;

    public String sign;

    /**
     * 其他
     */
    public String dataJson;

    public boolean success;

    public String errorMsg;

    public String errorCode;

    public static WxPayInfo deserialize(String jsonStr) throws JSONException {
        if (null != jsonStr && !jsonStr.isEmpty()) {
            return deserialize(NBSJSONObjectInstrumentation.init(jsonStr));
        } else {
            return null;
        }
    }

    /**
     * Null, JSONObject.NULL and objects with no keys give null.
     */
    public static WxPayInfo deserialize(JSONObject jsonObj) throws JSONException {
        if (null != jsonObj && jsonObj != JSONObject.NULL && jsonObj.length() > 0) {
            WxPayInfo bean = new WxPayInfo();
            if (!jsonObj.isNull("appid")) {
                bean.appid = jsonObj.optString("appid", null);
            }
            if (!jsonObj.isNull("partnerid")) {
                bean.partnerid = jsonObj.optString("partnerid", null);
            }
            if (!jsonObj.isNull("prepayid")) {
                bean.prepayid = jsonObj.optString("prepayid", null);
            }
            if (!jsonObj.isNull("packageStr")) {
                bean.packageStr = jsonObj.optString("packageStr", null);
            }
            if (!jsonObj.isNull("noncestr")) {
                bean.noncestr = jsonObj.optString("noncestr", null);
            }
            if (!jsonObj.isNull("timestamp")) {
                bean.timestamp = jsonObj.optString("timestamp", null);
            }
            if (!jsonObj.isNull("sign")) {
                bean.sign = jsonObj.optString("sign", null);
            }
            // Read as text: if this key holds a nested object, optString stores that object's JSON
            // text rather than parsing it.
            if (!jsonObj.isNull("dataJson")) {
                bean.dataJson = jsonObj.optString("dataJson", null);
            }
            // A missing or unreadable success becomes false.
            bean.success = jsonObj.optBoolean("success");
            if (!jsonObj.isNull("errorMsg")) {
                bean.errorMsg = jsonObj.optString("errorMsg", null);
            }
            if (!jsonObj.isNull("errorCode")) {
                bean.errorCode = jsonObj.optString("errorCode", null);
            }
            return bean;
        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        if (appid != null) {
            jsonObj.put("appid", appid);
        }
        if (partnerid != null) {
            jsonObj.put("partnerid", partnerid);
        }
        if (prepayid != null) {
            jsonObj.put("prepayid", prepayid);
        }
        if (packageStr != null) {
            jsonObj.put("packageStr", packageStr);
        }
        if (noncestr != null) {
            jsonObj.put("noncestr", noncestr);
        }
        if (timestamp != null) {
            jsonObj.put("timestamp", timestamp);
        }
        if (sign != null) {
            jsonObj.put("sign", sign);
        }
        if (dataJson != null) {
            jsonObj.put("dataJson", dataJson);
        }
        // Written unconditionally, unlike the optional strings around it, so the output always
        // contains success.
        jsonObj.put("success", success);
        if (errorMsg != null) {
            jsonObj.put("errorMsg", errorMsg);
        }
        if (errorCode != null) {
            jsonObj.put("errorCode", errorCode);
        }
        return jsonObj;
    }
}
