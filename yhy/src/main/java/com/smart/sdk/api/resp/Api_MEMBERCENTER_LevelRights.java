/*
 * Converts one rights row between JSON and public fields: a rights id, a level id and name, a
 * rights name, a canReceive int and a remark. deserialize fills each field with org.json defaults,
 * and serialize mirrors it while skipping null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 等级权益信息
 */
public class Api_MEMBERCENTER_LevelRights {
    /**
     * 等级权益id
     */
    public long levelRightsId;
    /**
     * 等级条件id
     */
    public int requirementLevelId;
    /**
     * 等级条件名称
     */
    public String levelName;
    /**
     * 权益名称
     */
    public String rightsName;
    /**
     * 领取节点
     */
    public int canReceive;
    /**
     * 备注
     */
    public String remark;

    public static Api_MEMBERCENTER_LevelRights deserialize(String json) throws JSONException {
        if (null == json || json.isEmpty()) {
            return null;
        }
        JSONObject in = new JSONObject(json);
        return deserialize(in);
    }

    /**
     * Returns null for null, JSON null or {}; MemberRightsDetail filters out empty elements before
     * calling, so its list receives no null from this check.
     */
    public static Api_MEMBERCENTER_LevelRights deserialize(JSONObject in) throws JSONException {
        if (null == in || in == JSONObject.NULL || in.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_LevelRights model = new Api_MEMBERCENTER_LevelRights();
        // Absent numeric keys read as 0 through optLong and optInt.
        model.levelRightsId = in.optLong("levelRightsId");
        model.requirementLevelId = in.optInt("requirementLevelId");
        if (!in.isNull("levelName")) {
            model.levelName = in.optString("levelName", null);
        }
        if (!in.isNull("rightsName")) {
            model.rightsName = in.optString("rightsName", null);
        }
        model.canReceive = in.optInt("canReceive");
        if (!in.isNull("remark")) {
            model.remark = in.optString("remark", null);
        }
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject out = new JSONObject();
        out.put("levelRightsId", levelRightsId);
        out.put("requirementLevelId", requirementLevelId);
        if (null != levelName) {
            out.put("levelName", levelName);
        }
        if (null != rightsName) {
            out.put("rightsName", rightsName);
        }
        // canReceive and both ids are written even when 0, so the output always carries these
        // three keys.
        out.put("canReceive", canReceive);
        if (null != remark) {
            out.put("remark", remark);
        }
        return out;
    }
}
