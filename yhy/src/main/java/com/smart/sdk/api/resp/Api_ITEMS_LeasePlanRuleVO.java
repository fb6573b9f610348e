/*
 * Holds one lease plan rule and converts it to and from JSON with org.json. The rule has scalar
 * ids, type codes, time and date ranges, points and price, two user objects, a list of day strings
 * and a list of relation records. Reading goes through the fields in declaration order, handing
 * users to UserInfo and each relation element to LeasePlanRuleRelationVO.deserialize, and writing
 * uses the same keys in the same order. The two lists are treated differently: day strings keep
 * null elements in place, while relation elements that are null, non-objects or empty are dropped.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_LeasePlanRuleVO {
    /**
     * id.
     */
    public long id;

    /**
     * orgId.
     */
    public long orgId;

    /**
     * sportType.
     */
    public int sportType;

    /**
     * 周期类型
     */
    public int cycleType;

    /**
     * 周期内时间 星期，日期
     */
    public List<String> cycleDayArray;

    /**
     * 日开始时间
     */
    public long dayStartTime;

    /**
     * 日结束时间
     */
    public long dayEndTime;

    /**
     * 特殊日开始时间.
     */
    public long specialStartDate;

    /**
     * 特殊日结束时间.
     */
    public long specialEndDate;

    /**
     * 类：{@link Api_ITEMS_UserInfo UserInfo}.
     */
    public Api_ITEMS_UserInfo creatorUser;

    /**
     * 类：{@link Api_ITEMS_UserInfo UserInfo}.
     */
    public Api_ITEMS_UserInfo modifyUser;

    /**
     * 最高积分抵扣
     */
    public long maxPoint;

    /**
     * 价格
     */
    public long price;

    /**
     * 创建时间.
     */
    public long gmtCreated;

    /**
     * 修改时间.
     */
    public long gmtModified;

    /**
     * 类：{@link Api_ITEMS_LeasePlanRuleRelationVO LeasePlanRuleRelationVO}.
     */
    public List<Api_ITEMS_LeasePlanRuleRelationVO> leasePlanRuleRelationVOS;

    /** Deserialize an instance from json string. */
    public static Api_ITEMS_LeasePlanRuleVO deserialize(String json) throws JSONException {
        // Null or empty text gives null. Text that is not a JSON object throws JSONException.
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /** Deserialize an instance from JSON Object. */
    public static Api_ITEMS_LeasePlanRuleVO deserialize(JSONObject json) throws JSONException {
        // {} gives null. Any non-empty object yields an instance whose missing numeric keys are 0
        // and whose missing nested objects and lists stay null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ITEMS_LeasePlanRuleVO model = new Api_ITEMS_LeasePlanRuleVO();

        model.id = json.optLong("id");

        model.orgId = json.optLong("orgId");

        model.sportType = json.optInt("sportType");

        model.cycleType = json.optInt("cycleType");

        // A missing or non-array key leaves cycleDayArray null rather than empty, and serialize
        // keeps that by omitting the key.
        if (json.optJSONArray("cycleDayArray") != null) {
            JSONArray arr = json.optJSONArray("cycleDayArray");
            int len = arr.length();
            model.cycleDayArray = new ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                String item;
                // Each index adds exactly one entry, so add(i, item) appends and list positions
                // match array positions. JSON null stays null and other values become their text,
                // so [1,null,"3"] gives ["1", null, "3"].
                if (!arr.isNull(i)) {
                    item = arr.optString(i, null);
                    model.cycleDayArray.add(i, item);
                } else {
                    item = null;
                    model.cycleDayArray.add(i, item);
                }
            }
        }

        model.dayStartTime = json.optLong("dayStartTime");

        model.dayEndTime = json.optLong("dayEndTime");

        model.specialStartDate = json.optLong("specialStartDate");

        model.specialEndDate = json.optLong("specialEndDate");

        // Missing or non-object user keys pass null to UserInfo.deserialize.
        model.creatorUser = Api_ITEMS_UserInfo.deserialize(json.optJSONObject("creatorUser"));

        model.modifyUser = Api_ITEMS_UserInfo.deserialize(json.optJSONObject("modifyUser"));

        model.maxPoint = json.optLong("maxPoint");

        // maxPoint and price are read with optLong, so a fractional JSON number is truncated, e.g.
        // 12.9 becomes 12.
        model.price = json.optLong("price");

        model.gmtCreated = json.optLong("gmtCreated");

        model.gmtModified = json.optLong("gmtModified");

        if (json.optJSONArray("leasePlanRuleRelationVOS") != null) {
            JSONArray arr = json.optJSONArray("leasePlanRuleRelationVOS");
            int len = arr.length();
            model.leasePlanRuleRelationVOS = new ArrayList<Api_ITEMS_LeasePlanRuleRelationVO>(len);
            for (int i = 0; i < len; i++) {
                JSONObject item = arr.optJSONObject(i);
                // Unlike the day strings, non-object, null and empty relation elements are
                // skipped, so [{"id":1},{},null] yields a single relation.
                if (item == null || item == JSONObject.NULL || item.length() <= 0) {
                    continue;
                }
                model.leasePlanRuleRelationVOS.add(Api_ITEMS_LeasePlanRuleRelationVO.deserialize(item));
            }
        }

        return model;
    }

    /** Serialize an instance to JSON Object. */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("id", this.id);

        json.put("orgId", this.orgId);

        json.put("sportType", this.sportType);

        json.put("cycleType", this.cycleType);

        // Day strings, nulls included, are handed to arr.put unfiltered, unlike the object lists,
        // which skip null entries.
        if (this.cycleDayArray != null) {
            JSONArray arr = new JSONArray();
            for (String val : this.cycleDayArray) {
                arr.put(val);
            }
            json.put("cycleDayArray", arr);
        }

        json.put("dayStartTime", this.dayStartTime);

        json.put("dayEndTime", this.dayEndTime);

        json.put("specialStartDate", this.specialStartDate);

        json.put("specialEndDate", this.specialEndDate);

        // Nested users are omitted when null, whereas every numeric field is written even when it
        // is 0.
        if (this.creatorUser != null) {
            json.put("creatorUser", this.creatorUser.serialize());
        }

        if (this.modifyUser != null) {
            json.put("modifyUser", this.modifyUser.serialize());
        }

        json.put("maxPoint", this.maxPoint);

        json.put("price", this.price);

        json.put("gmtCreated", this.gmtCreated);

        json.put("gmtModified", this.gmtModified);

        // Null entries are skipped and a null list omits the key, while an empty list writes [].
        if (this.leasePlanRuleRelationVOS != null) {
            JSONArray arr = new JSONArray();
            for (Api_ITEMS_LeasePlanRuleRelationVO val : this.leasePlanRuleRelationVOS) {
                if (val != null) {
                    arr.put(val.serialize());
                }
            }
            json.put("leasePlanRuleRelationVOS", arr);
        }

        return json;
    }
}
