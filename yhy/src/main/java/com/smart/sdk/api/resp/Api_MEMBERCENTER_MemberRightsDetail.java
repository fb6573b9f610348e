/*
 * Gathers a member's level identity, two point totals, a list of rights rows and an expire time,
 * and converts them to and from JSON. Rights rows are parsed and written through
 * Api_MEMBERCENTER_LevelRights. Scalars take org.json defaults on read and are always written,
 * while strings are written only when non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询会员信息
 */
public class Api_MEMBERCENTER_MemberRightsDetail {
    /**
     * 等级ID
     */
    public int levelId;
    /**
     * 等级名称
     */
    public String levelName;
    /**
     * 等级logo
     */
    public String levelLogo;
    /**
     * 累积积分
     */
    public long accumulationPoint;
    /**
     * 可用积分
     */
    public long availabilityPoint;
    /**
     * Ka权益列表
     */
    public List<Api_MEMBERCENTER_LevelRights> levelRightsList;
    /**
     * 到期时间
     */
    public long expireTime;

    public static Api_MEMBERCENTER_MemberRightsDetail deserialize(String json) throws JSONException {
        if (null == json || json.isEmpty()) {
            return null;
        }
        JSONObject in = new JSONObject(json);
        return deserialize(in);
    }

    public static Api_MEMBERCENTER_MemberRightsDetail deserialize(JSONObject in) throws JSONException {
        if (null == in || in == JSONObject.NULL || in.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_MemberRightsDetail model = new Api_MEMBERCENTER_MemberRightsDetail();
        model.levelId = in.optInt("levelId");
        if (!in.isNull("levelName")) {
            model.levelName = in.optString("levelName", null);
        }
        if (!in.isNull("levelLogo")) {
            model.levelLogo = in.optString("levelLogo", null);
        }
        // The two point totals are read separately and never compared or derived from each other;
        // each is 0 when its key is absent.
        model.accumulationPoint = in.optLong("accumulationPoint");
        model.availabilityPoint = in.optLong("availabilityPoint");
        // A missing or non-array levelRightsList leaves the field null, while [] gives an empty
        // list; serialize keeps that difference by omitting the key or writing [].
        JSONArray array = in.optJSONArray("levelRightsList");
        if (array != null) {
            int size = array.length();
            model.levelRightsList = new ArrayList<Api_MEMBERCENTER_LevelRights>(size);
            for (int i = 0; i < size; i++) {
                JSONObject object = array.optJSONObject(i);
                // Elements that are empty objects or not objects are dropped; for example,
                // [{"levelRightsId":7},{}] gives a list of one.
                if (object != null && object != JSONObject.NULL && object.length() > 0) {
                    model.levelRightsList.add(Api_MEMBERCENTER_LevelRights.deserialize(object));
                }
            }
        }
        model.expireTime = in.optLong("expireTime");
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject out = new JSONObject();
        out.put("levelId", levelId);
        if (null != levelName) {
            out.put("levelName", levelName);
        }
        if (null != levelLogo) {
            out.put("levelLogo", levelLogo);
        }
        out.put("accumulationPoint", accumulationPoint);
        out.put("availabilityPoint", availabilityPoint);
        if (null != levelRightsList) {
            JSONArray array = new JSONArray();
            for (Api_MEMBERCENTER_LevelRights item : levelRightsList) {
                // Null list entries are skipped rather than written as JSON null.
                if (null != item) {
                    array.put(item.serialize());
                }
            }
            out.put("levelRightsList", array);
        }
        out.put("expireTime", expireTime);
        return out;
    }
}
