/*
 * Moves a consultant application record between JSON and public fields. The record holds two ids,
 * a gender and a status read as numbers, plus nine optional strings. deserialize(String) parses
 * the text and delegates to deserialize(JSONObject), which copies each key on its own. serialize()
 * writes the fields back under the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_ApplySportsConsultantInfo {
    public long id;
    public long userId;
    public String name;
    public int gender;
    public String address;
    public String skill;
    public String profession;
    public String phoneNo;
    public String email;
    public String qq;
    public String weChat;
    public int status;
    public String signature;

    public static Api_ACTIVITYCENTER_ApplySportsConsultantInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            JSONObject json = new JSONObject(jsonStr);
            return deserialize(json);
        } else {
            return null;
        }
    }

    /**
     * Returns null for null, NULL or empty input; otherwise each field is read on its own, so a
     * partial object still gives a model whose gaps hold defaults.
     */
    public static Api_ACTIVITYCENTER_ApplySportsConsultantInfo deserialize(JSONObject json) throws JSONException {
        if (null != json && json != JSONObject.NULL && json.length() > 0) {
            Api_ACTIVITYCENTER_ApplySportsConsultantInfo model = new Api_ACTIVITYCENTER_ApplySportsConsultantInfo();

            // Numeric fields fall back to 0 when the key is missing or unreadable, so a 0 cannot
            // be told apart from a missing value.
            model.id = json.optLong("id");

            model.userId = json.optLong("userId");

            // String fields are set only when the key holds a non-null value; otherwise they keep
            // their null default.
            if (!json.isNull("name")) {
                model.name = json.optString("name", null);
            }

            model.gender = json.optInt("gender");

            if (!json.isNull("address")) {
                model.address = json.optString("address", null);
            }

            if (!json.isNull("skill")) {
                model.skill = json.optString("skill", null);
            }

            if (!json.isNull("profession")) {
                model.profession = json.optString("profession", null);
            }

            if (!json.isNull("phoneNo")) {
                model.phoneNo = json.optString("phoneNo", null);
            }

            if (!json.isNull("email")) {
                model.email = json.optString("email", null);
            }

            if (!json.isNull("qq")) {
                model.qq = json.optString("qq", null);
            }

            if (!json.isNull("weChat")) {
                model.weChat = json.optString("weChat", null);
            }

            // Read as an int here, unlike the long status in the apply result model.
            model.status = json.optInt("status");

            if (!json.isNull("signature")) {
                model.signature = json.optString("signature", null);
            }

            return model;
        } else {
            return null;
        }
    }

    /**
     * Numeric fields are always written, even when 0, and strings only when non-null, so a
     * deserialize-then-serialize cycle turns a missing "gender" into "gender":0.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("id", id);

        json.put("userId", userId);

        if (name != null) {
            json.put("name", name);
        }

        json.put("gender", gender);

        if (address != null) {
            json.put("address", address);
        }

        if (skill != null) {
            json.put("skill", skill);
        }

        if (profession != null) {
            json.put("profession", profession);
        }

        if (phoneNo != null) {
            json.put("phoneNo", phoneNo);
        }

        if (email != null) {
            json.put("email", email);
        }

        if (qq != null) {
            json.put("qq", qq);
        }

        if (weChat != null) {
            json.put("weChat", weChat);
        }

        json.put("status", status);

        if (signature != null) {
            json.put("signature", signature);
        }

        return json;
    }
}
