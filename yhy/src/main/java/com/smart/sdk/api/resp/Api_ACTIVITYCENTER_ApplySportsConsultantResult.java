/*
 * Maps the response to a consultant application to and from JSON. It carries the profile fields
 * plus an applied flag, a status, a result code and a message. deserialize(String) parses the text
 * and hands the object to deserialize(JSONObject). serialize() writes every primitive and each
 * non-null string back under the same key names.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_ApplySportsConsultantResult {
    public long id;
    public long userId;

    // 姓名
    public String name;

    // 性别
    public int gender;

    // 地址
    public String address;

    // 擅长的运动项目
    public String skill;

    // 专业履历
    public String profession;

    // 联系电话
    public String phoneNo;

    // Email
    public String email;

    // QQ
    public String qq;

    // 微信号
    public String weChat;

    // 申请状态
    public long status;

    // 是否已经申请
    public boolean isApply;

    // 签名
    public String signature;

    // 返回值
    public int resultCode;

    // 返回信息
    public String message;

    public static Api_ACTIVITYCENTER_ApplySportsConsultantResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            JSONObject json = new JSONObject(jsonStr);
            return deserialize(json);
        } else {
            return null;
        }
    }

    /**
     * Null, NULL or key-less input returns null, so an empty response body gives no model at all
     * rather than one with resultCode 0.
     */
    public static Api_ACTIVITYCENTER_ApplySportsConsultantResult deserialize(JSONObject json) throws JSONException {
        if (null != json && json != JSONObject.NULL && json.length() > 0) {
            Api_ACTIVITYCENTER_ApplySportsConsultantResult model = new Api_ACTIVITYCENTER_ApplySportsConsultantResult();

            // Missing or unreadable numeric keys become 0, so {"name":"a"} gives id 0, userId 0,
            // gender 0 and status 0.
            model.id = json.optLong("id");

            model.userId = json.optLong("userId");

            // A missing key and a JSON null both keep the field null.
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

            // Read as a long, unlike the int status in the info model.
            model.status = json.optLong("status");

            // False when the key is missing or cannot be read as a boolean, so a missing flag
            // reads the same as not applied.
            model.isApply = json.optBoolean("isApply");

            if (!json.isNull("signature")) {
                model.signature = json.optString("signature", null);
            }

            // Also 0 when the key is missing, so a missing code and a code of 0 look the same.
            model.resultCode = json.optInt("resultCode");

            if (!json.isNull("message")) {
                model.message = json.optString("message", null);
            }

            return model;
        } else {
            return null;
        }
    }

    /**
     * Primitives are always written and strings only when non-null, so the output always holds the
     * six primitive keys, and deserialize never returns null for it.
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

        json.put("isApply", isApply);

        if (signature != null) {
            json.put("signature", signature);
        }

        json.put("resultCode", resultCode);

        if (message != null) {
            json.put("message", message);
        }

        return json;
    }
}
