/*
 * Aggregates a member's level record, privilege list and level rule list, and converts them to and
 * from JSON by handing each nested object to its own type's deserialize and serialize. Parsing
 * reads memberLevel and then the two lists, and serialize writes each of the three only when it is
 * non-null. A list that was absent in the input stays null and is left out again on output, while
 * an empty array gives an empty list that serializes back to [].
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员概况
 */
public class Api_MEMBERCENTER_MemberDetail {
    /**
     * 会员级别信息
     *
     * @see Api_MEMBERCENTER_MemberLevel
     */
    public Api_MEMBERCENTER_MemberLevel memberLevel;
    /**
     * 会员权益列表
     *
     * @see Api_MEMBERCENTER_LevelPrivilege
     */
    public List<Api_MEMBERCENTER_LevelPrivilege> privilegeInfoList;
    /**
     * 等级信息列表
     *
     * @see Api_MEMBERCENTER_LevelRuleInfo
     */
    public List<Api_MEMBERCENTER_LevelRuleInfo> levelRuleInfoList;

    public static Api_MEMBERCENTER_MemberDetail deserialize(String json) throws JSONException {
        if (null == json || json.isEmpty()) {
            return null;
        }
        JSONObject in = new JSONObject(json);
        return deserialize(in);
    }

    /**
     * Null, JSON null or {} returns null, so a body of {} gives no model at all.
     */
    public static Api_MEMBERCENTER_MemberDetail deserialize(JSONObject in) throws JSONException {
        if (null == in || in == JSONObject.NULL || in.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_MemberDetail model = new Api_MEMBERCENTER_MemberDetail();
        // optJSONObject gives null for a missing or non-object memberLevel, and
        // MemberLevel.deserialize turns that, or an empty object, into a null field.
        model.memberLevel = Api_MEMBERCENTER_MemberLevel.deserialize(in.optJSONObject("memberLevel"));
        JSONArray array = in.optJSONArray("privilegeInfoList");
        if (array != null) {
            int size = array.length();
            model.privilegeInfoList = new ArrayList<Api_MEMBERCENTER_LevelPrivilege>(size);
            for (int i = 0; i < size; i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null && object != JSONObject.NULL && object.length() > 0) {
                    model.privilegeInfoList.add(Api_MEMBERCENTER_LevelPrivilege.deserialize(object));
                }
            }
        }
        // The array variable is reassigned here, so a missing levelRuleInfoList leaves that list
        // null even when privilegeInfoList was present.
        array = in.optJSONArray("levelRuleInfoList");
        if (array != null) {
            int size = array.length();
            model.levelRuleInfoList = new ArrayList<Api_MEMBERCENTER_LevelRuleInfo>(size);
            for (int i = 0; i < size; i++) {
                JSONObject object = array.optJSONObject(i);
                // Elements that are not objects or are empty are dropped; for example,
                // [{"levelId":1},{},5] keeps one entry.
                if (object != null && object != JSONObject.NULL && object.length() > 0) {
                    model.levelRuleInfoList.add(Api_MEMBERCENTER_LevelRuleInfo.deserialize(object));
                }
            }
        }
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject out = new JSONObject();
        if (null != memberLevel) {
            out.put("memberLevel", memberLevel.serialize());
        }
        if (null != privilegeInfoList) {
            JSONArray array = new JSONArray();
            for (Api_MEMBERCENTER_LevelPrivilege item : privilegeInfoList) {
                // Null elements are skipped, so the output can hold fewer entries than the list.
                if (null != item) {
                    array.put(item.serialize());
                }
            }
            out.put("privilegeInfoList", array);
        }
        if (null != levelRuleInfoList) {
            JSONArray array = new JSONArray();
            for (Api_MEMBERCENTER_LevelRuleInfo item : levelRuleInfoList) {
                if (null != item) {
                    array.put(item.serialize());
                }
            }
            out.put("levelRuleInfoList", array);
        }
        return out;
    }
}
