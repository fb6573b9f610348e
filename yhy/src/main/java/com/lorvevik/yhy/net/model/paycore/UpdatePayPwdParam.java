/*
 * Carries the old and new payment passwords for a password change, and converts both fields to and
 * from JSON under the same key names in each direction.
 */
package com.lorvevik.yhy.net.model.paycore;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePayPwdParam implements Serializable {

    private static final long serialVersionUID = -2780145313611187437L;

    public String oldPayPwd;

    public String payPwd;

    /**
     * Null or empty text returns null; other text is parsed and passed to the JSONObject overload.
     */
    public static UpdatePayPwdParam deserialize(String jsonStr) throws JSONException {
        if (null != jsonStr && !jsonStr.isEmpty()) {
            return deserialize(NBSJSONObjectInstrumentation.init(jsonStr));
        } else {
            return null;
        }
    }

    public static UpdatePayPwdParam deserialize(JSONObject jsonObj) throws JSONException {
        if (null != jsonObj && jsonObj != JSONObject.NULL && jsonObj.length() > 0) {
            UpdatePayPwdParam bean = new UpdatePayPwdParam();
            // A missing key or a JSON null leaves the field null.
            if (!jsonObj.isNull("oldPayPwd")) {
                bean.oldPayPwd = jsonObj.optString("oldPayPwd", null);
            }
            if (!jsonObj.isNull("payPwd")) {
                bean.payPwd = jsonObj.optString("payPwd", null);
            }
            return bean;
        } else {
            return null;
        }
    }

    /**
     * Null fields are omitted, so a bean with both fields null serializes to {}. deserialize turns
     * that back into null rather than an empty bean.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        if (oldPayPwd != null) {
            jsonObj.put("oldPayPwd", oldPayPwd);
        }
        if (payPwd != null) {
            jsonObj.put("payPwd", payPwd);
        }
        return jsonObj;
    }
}
