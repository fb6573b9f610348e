/*
 * Names a photo and its type for an ID card photo verification request, and maps both fields to
 * and from JSON under matching keys.
 */
package com.lorvevik.yhy.net.model.paycore;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyIdCardPhotoParam implements Serializable {

    private static final long serialVersionUID = -3744580715186350061L;

    public String photoName;

    public String photoType;

    public static VerifyIdCardPhotoParam deserialize(String jsonStr) throws JSONException {
        if (null != jsonStr && !jsonStr.isEmpty()) {
            return deserialize(NBSJSONObjectInstrumentation.init(jsonStr));
        } else {
            return null;
        }
    }

    /**
     * Rejects null, JSONObject.NULL and objects with no keys by returning null. Non-string values
     * are turned into text by optString, so "photoType": 1 becomes "1".
     */
    public static VerifyIdCardPhotoParam deserialize(JSONObject jsonObj) throws JSONException {
        if (null != jsonObj && jsonObj != JSONObject.NULL && jsonObj.length() > 0) {
            VerifyIdCardPhotoParam bean = new VerifyIdCardPhotoParam();
            if (!jsonObj.isNull("photoName")) {
                bean.photoName = jsonObj.optString("photoName", null);
            }
            if (!jsonObj.isNull("photoType")) {
                bean.photoType = jsonObj.optString("photoType", null);
            }
            return bean;
        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        // Each field is written only when set. With both unset the result is {}, which does not
        // deserialize back into a bean.
        if (photoName != null) {
            jsonObj.put("photoName", photoName);
        }
        if (photoType != null) {
            jsonObj.put("photoType", photoType);
        }
        return jsonObj;
    }
}
