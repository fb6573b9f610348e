/*
 * Holds one privilege row and converts it to and from JSON; deserialize reads each key with a
 * default, and serialize writes the two int fields every time and each string only when it is
 * non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 等级权限
 */
public class Api_MEMBERCENTER_LevelPrivilege {
    /**
     * 特权项id
     */
    public int levelPrivilegeId;
    /**
     * 权益项名称
     */
    public String privilegeName;
    /**
     * 权益项的图标
     */
    public String privilegeIcon;
    /**
     * 权限展示的图标
     */
    public String showIcon;
    /**
     * 备注
     */
    public String remark;
    /**
     * 是否有该权益
     * 0：无
     * 1：有
     */
    public int hadPrivilege;

    public static Api_MEMBERCENTER_LevelPrivilege deserialize(String json) throws JSONException {
        if (null == json || json.isEmpty()) {
            return null;
        }
        JSONObject in = new JSONObject(json);
        return deserialize(in);
    }

    /**
     * A null, JSON null or keyless object returns null instead of a model.
     */
    public static Api_MEMBERCENTER_LevelPrivilege deserialize(JSONObject in) throws JSONException {
        if (null == in || in == JSONObject.NULL || in.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_LevelPrivilege model = new Api_MEMBERCENTER_LevelPrivilege();
        // optInt yields 0 for an absent or non-numeric levelPrivilegeId, so 0 cannot be told apart
        // from missing.
        model.levelPrivilegeId = in.optInt("levelPrivilegeId");
        // A JSON null value is skipped here, and optString with a null fallback keeps the field
        // null if the key is absent; non-string values are turned into text.
        if (!in.isNull("privilegeName")) {
            model.privilegeName = in.optString("privilegeName", null);
        }
        if (!in.isNull("privilegeIcon")) {
            model.privilegeIcon = in.optString("privilegeIcon", null);
        }
        if (!in.isNull("showIcon")) {
            model.showIcon = in.optString("showIcon", null);
        }
        if (!in.isNull("remark")) {
            model.remark = in.optString("remark", null);
        }
        // The field comment says 1 means held and 0 not; a missing key also gives 0, so absence
        // reads as not held.
        model.hadPrivilege = in.optInt("hadPrivilege");
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject out = new JSONObject();
        out.put("levelPrivilegeId", levelPrivilegeId);
        if (null != privilegeName) {
            out.put("privilegeName", privilegeName);
        }
        if (null != privilegeIcon) {
            out.put("privilegeIcon", privilegeIcon);
        }
        if (null != showIcon) {
            out.put("showIcon", showIcon);
        }
        if (null != remark) {
            out.put("remark", remark);
        }
        out.put("hadPrivilege", hadPrivilege);
        return out;
    }
}
