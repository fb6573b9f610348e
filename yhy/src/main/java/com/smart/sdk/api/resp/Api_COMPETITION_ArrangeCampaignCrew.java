/*
 * Converts one entry of Api_COMPETITION_ArrangeCampaign's arrangeCampaignCrew list between JSON
 * and public fields. The parent's loops call deserialize for each array object and serialize for
 * each non-null entry. With no nested objects, reading and writing are flat field-by-field copies.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flag-like fields such as whetherInitiate, adminAdd, whetherWin and whetherOrg are ints, not
 * booleans, so any integer in the JSON is kept as is.
 */
public class Api_COMPETITION_ArrangeCampaignCrew {
    /** 活动Id */
    public long arrangeCampaignId;
    /** 订单ID */
    public long orderId;
    /** 用户Id */
    public long userId;
    /** 用户名 */
    public String userName;
    /** 电话号码 */
    public String phone;
    /** 组名 */
    public String orgName;
    /** 组ID */
    public long orgId;
    /** 组类型 */
    public int orgType;
    /** 地区 */
    public String districtName;
    /** 地市 */
    public String cityName;
    /** 组队服饰色彩 */
    public int teamColors;
    /** 绩分 */
    public int score;
    /** 是否是发起人 */
    public int whetherInitiate;
    /** 是否是管理员添加 */
    public int adminAdd;
    /** 推荐ID */
    public long recommendId;
    /** 创建时间 */
    public long gmtCreate;
    /** 更新时间 */
    public long gmtModify;
    /** 状态 */
    public int status;
    /** 头像 */
    public String avatar;
    /** logo图 */
    public String logoUrl;
    /** 数量 */
    public int count;
    /** 所属区域 */
    public String area;
    /** 是否获胜 */
    public int whetherWin;
    /** 是否组织 */
    public int whetherOrg;

    public static Api_COMPETITION_ArrangeCampaignCrew deserialize(String json)
            throws JSONException {
        // Null or empty text gives null. The parent class bypasses this overload and passes array
        // elements straight to the JSONObject version.
        if (json == null || json.isEmpty())
            return null;
        return deserialize(new JSONObject(json));
    }

    public static Api_COMPETITION_ArrangeCampaignCrew deserialize(
            JSONObject json) throws JSONException {
        // Returns null for {}, though the parent's loop already skips empty elements before
        // calling here.
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;
        Api_COMPETITION_ArrangeCampaignCrew r = new Api_COMPETITION_ArrangeCampaignCrew();
        r.arrangeCampaignId = json.optLong("arrangeCampaignId");
        // orderId, userId and the other id fields default to 0 when absent, so 0 cannot be told
        // apart from a missing id.
        r.orderId = json.optLong("orderId");
        r.userId = json.optLong("userId");
        if (!json.isNull("userName")) {
            r.userName = json.optString("userName", null);
        }
        // phone is read as text; optString turns a numeric JSON value into its string form instead
        // of rejecting it.
        if (!json.isNull("phone")) {
            r.phone = json.optString("phone", null);
        }
        if (!json.isNull("orgName")) {
            r.orgName = json.optString("orgName", null);
        }
        r.orgId = json.optLong("orgId");
        r.orgType = json.optInt("orgType");
        if (!json.isNull("districtName")) {
            r.districtName = json.optString("districtName", null);
        }
        if (!json.isNull("cityName")) {
            r.cityName = json.optString("cityName", null);
        }
        // teamColors and score are taken as ints, and optInt truncates a fractional JSON number.
        r.teamColors = json.optInt("teamColors");
        r.score = json.optInt("score");
        r.whetherInitiate = json.optInt("whetherInitiate");
        r.adminAdd = json.optInt("adminAdd");
        r.recommendId = json.optLong("recommendId");
        r.gmtCreate = json.optLong("gmtCreate");
        r.gmtModify = json.optLong("gmtModify");
        // status is copied without validation, and 0 also stands for a missing key.
        r.status = json.optInt("status");
        if (!json.isNull("avatar")) {
            r.avatar = json.optString("avatar", null);
        }
        if (!json.isNull("logoUrl")) {
            r.logoUrl = json.optString("logoUrl", null);
        }
        r.count = json.optInt("count");
        if (!json.isNull("area")) {
            r.area = json.optString("area", null);
        }
        r.whetherWin = json.optInt("whetherWin");
        r.whetherOrg = json.optInt("whetherOrg");
        return r;
    }

    /**
     * Writes every numeric field, including zero defaults, and only the strings that are non-null.
     * A record read from {"userId":7} comes back with userId 7, fifteen zeroed numbers and no
     * string keys.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("arrangeCampaignId", arrangeCampaignId);
        json.put("orderId", orderId);
        json.put("userId", userId);
        if (userName != null) {
            json.put("userName", userName);
        }
        if (phone != null) {
            json.put("phone", phone);
        }
        if (orgName != null) {
            json.put("orgName", orgName);
        }
        json.put("orgId", orgId);
        json.put("orgType", orgType);
        if (districtName != null) {
            json.put("districtName", districtName);
        }
        if (cityName != null) {
            json.put("cityName", cityName);
        }
        json.put("teamColors", teamColors);
        json.put("score", score);
        json.put("whetherInitiate", whetherInitiate);
        json.put("adminAdd", adminAdd);
        json.put("recommendId", recommendId);
        json.put("gmtCreate", gmtCreate);
        json.put("gmtModify", gmtModify);
        json.put("status", status);
        if (avatar != null) {
            json.put("avatar", avatar);
        }
        if (logoUrl != null) {
            json.put("logoUrl", logoUrl);
        }
        json.put("count", count);
        if (area != null) {
            json.put("area", area);
        }
        json.put("whetherWin", whetherWin);
        json.put("whetherOrg", whetherOrg);
        return json;
    }
}
