/*
 * Converts one club record, holding ids, category, location, leader contact and search-field
 * strings, to and from a JSON object with matching keys. deserialize reads each key into a new
 * model, and serialize writes the fields back in the same order. String fields are null when their
 * key is missing or JSON null, and numeric fields are 0 in that case.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_McClubDTO {
    /**
    * 俱乐部id
    */
    public long clubId;
    /**
    * 俱乐部名
    */
    public String clubName;
    /**
    * 品类名
    */
    public String categoryName;
    /**
    * 品类id
    */
    public int categoryId;
    /**
    * 俱乐部创建人
    */
    public long uid;
    /**
    * 组织id
    */
    public long orgId;
    /**
    * logo
    */
    public String logoUrl;
    /**
    * 成员数量
    */
    public int memberCount;
    /**
    * 城市
    */
    public String cityName;
    /**
    * 区域
    */
    public String districtName;
    /**
    * 来源
    */
    public int sources;
    /**
    * 创建人
    */
    public long operaterId;
    /**
    * 群主或管理员手机号
    */
    public String leaderMobile;
    /**
    * 负责人
    */
    public String leaderName;
    /**
    * 群主或管理员手机号--搜索用
    */
    public String searchMobile;
    /**
    * 负责人--搜索用
    */
    public String searchName;
    /**
    * 负责人uid--搜索用
    */
    public String searchUid;
    /**
    * 创建人id--搜索用
    */
    public String memberId;

    public Api_CLUB_McClubDTO() {
    }

    public static Api_CLUB_McClubDTO deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    /**
     * Returns null for null, JSONObject.NULL or a key-less object.
     */
    public static Api_CLUB_McClubDTO deserialize(JSONObject json) throws JSONException {
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_McClubDTO model = new Api_CLUB_McClubDTO();

        // clubId, uid, orgId and operaterId are read as longs, so ids beyond int range keep their
        // value.
        model.clubId = json.optLong("clubId");

        if(!json.isNull("clubName")) {
            model.clubName = json.optString("clubName", null);
        }

        if(!json.isNull("categoryName")) {
            model.categoryName = json.optString("categoryName", null);
        }

        model.categoryId = json.optInt("categoryId");

        model.uid = json.optLong("uid");

        model.orgId = json.optLong("orgId");

        if(!json.isNull("logoUrl")) {
            model.logoUrl = json.optString("logoUrl", null);
        }

        model.memberCount = json.optInt("memberCount");

        if(!json.isNull("cityName")) {
            model.cityName = json.optString("cityName", null);
        }

        if(!json.isNull("districtName")) {
            model.districtName = json.optString("districtName", null);
        }

        // sources is read as an int with 0 for a missing key, so an explicit 0 and an absent key
        // cannot be told apart.
        model.sources = json.optInt("sources");

        model.operaterId = json.optLong("operaterId");

        if(!json.isNull("leaderMobile")) {
            model.leaderMobile = json.optString("leaderMobile", null);
        }

        if(!json.isNull("leaderName")) {
            model.leaderName = json.optString("leaderName", null);
        }

        // searchMobile, searchName, searchUid and memberId are strings, so a JSON number such as
        // 42 is stored as "42" by optString.
        if(!json.isNull("searchMobile")) {
            model.searchMobile = json.optString("searchMobile", null);
        }

        if(!json.isNull("searchName")) {
            model.searchName = json.optString("searchName", null);
        }

        if(!json.isNull("searchUid")) {
            model.searchUid = json.optString("searchUid", null);
        }

        if(!json.isNull("memberId")) {
            model.memberId = json.optString("memberId", null);
        }

        return model;
    }

    /**
     * All numeric fields are always written, even at 0. Each string is written only when non-null,
     * so an absent string key stays absent after a round trip.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("clubId", clubId);

        if(clubName != null) {
            json.put("clubName", clubName);
        }

        if(categoryName != null) {
            json.put("categoryName", categoryName);
        }

        json.put("categoryId", categoryId);

        json.put("uid", uid);

        json.put("orgId", orgId);

        if(logoUrl != null) {
            json.put("logoUrl", logoUrl);
        }

        json.put("memberCount", memberCount);

        if(cityName != null) {
            json.put("cityName", cityName);
        }

        if(districtName != null) {
            json.put("districtName", districtName);
        }

        json.put("sources", sources);

        json.put("operaterId", operaterId);

        if(leaderMobile != null) {
            json.put("leaderMobile", leaderMobile);
        }

        if(leaderName != null) {
            json.put("leaderName", leaderName);
        }

        if(searchMobile != null) {
            json.put("searchMobile", searchMobile);
        }

        if(searchName != null) {
            json.put("searchName", searchName);
        }

        if(searchUid != null) {
            json.put("searchUid", searchUid);
        }

        if(memberId != null) {
            json.put("memberId", memberId);
        }

        return json;
    }
}
