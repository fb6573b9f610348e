/*
 * Holds the reply to an identity verification: a success flag, an error message and code, and a
 * verifyIdentityCode string. The String deserialize parses the text and defers to the JSONObject
 * overload, which copies the fields. serialize writes them back under the same keys and skips null
 * strings.
 */
package com.lorvevik.yhy.net.model.paycore;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyIdentityResult implements Serializable {

    private static final long serialVersionUID = -7757520679941257979L;

    public boolean success;

    public String errorMsg;

    public String errorCode;

    public String verifyIdentityCode;

    public static VerifyIdentityResult deserialize(String jsonStr) throws JSONException {
        if (null != jsonStr && !jsonStr.isEmpty()) {
            return deserialize(NBSJSONObjectInstrumentation.init(jsonStr));
        } else {
            return null;
        }
    }

    public static VerifyIdentityResult deserialize(JSONObject jsonObj) throws JSONException {
        // Null, JSONObject.NULL or an object with no keys gives null instead of a bean.
        if (null != jsonObj && jsonObj != JSONObject.NULL && jsonObj.length() > 0) {
            VerifyIdentityResult bean = new VerifyIdentityResult();
            // A missing or unreadable success becomes false, so {"errorMsg":"x"} reads as a failed
            // result with errorMsg "x".
            bean.success = jsonObj.optBoolean("success");
            if (!jsonObj.isNull("errorMsg")) {
                bean.errorMsg = jsonObj.optString("errorMsg", null);
            }
            if (!jsonObj.isNull("errorCode")) {
                bean.errorCode = jsonObj.optString("errorCode", null);
            }
            // isNull covers both an absent key and a JSON null, and either one leaves
            // verifyIdentityCode null.
            if (!jsonObj.isNull("verifyIdentityCode")) {
                bean.verifyIdentityCode = jsonObj.optString("verifyIdentityCode", null);
            }
            return bean;
        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        // Always written, so serialize never returns an empty object, even when every string field
        // is null.
        jsonObj.put("success", success);
        if (errorMsg != null) {
            jsonObj.put("errorMsg", errorMsg);
        }
        if (errorCode != null) {
            jsonObj.put("errorCode", errorCode);
        }
        if (verifyIdentityCode != null) {
            jsonObj.put("verifyIdentityCode", verifyIdentityCode);
        }
        return jsonObj;
    }
}
