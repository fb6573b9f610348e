/*
 * Converts one club search result between a JSON object and this class's public fields, using the
 * same key names both ways. The String overload of deserialize parses the text and hands it to the
 * JSONObject overload, which fills a new model field by field; serialize builds a new JSONObject
 * from the current field values. Missing string keys leave fields null, while missing numeric and
 * boolean keys fall back to 0, NaN or false. No state is shared between calls.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubSearchInfo {
    /**
    * 俱乐部id
    */
    public long clubId;
    /**
    * 俱乐部logo
    */
    public String logoUrl;
    /**
    * 俱乐部名字
    */
    public String clubName;
    /**
    * 0：未加入；1：成员；2：管理员；3：创建者
    */
    public byte isIdentity;
    /**
    * 所在城市id
    */
    public int cityId;
    /**
    * 所在城市
    */
    public String cityName;
    /**
    * 所在城区id
    */
    public int districtId;
    /**
    * 所在城区
    */
    public String districtName;
    /**
    * 所属品类名字
    */
    public String categoryName;
    /**
    * 品类id
    */
    public int categoryId;
    /**
    * 活动所在经度
    */
    public double placeLng;
    /**
    * 活动所在纬度
    */
    public double placeLat;
    /**
    * 活动距离
    */
    public double distance;
    /**
    * 是否加入俱乐部
    */
    public boolean isJoin;
    /**
    * 场地名
    */
    public String placeName;
    /**
    * 成员数量
    */
    public int memberCount;
    /**
    * 俱乐部签到活动星期
    */
    public List<String> signActivityWeeks;

    public Api_CLUB_ClubSearchInfo() {
    }

    /**
     * Null or zero-length text gives null without parsing; any other text must be one JSON object,
     * or the JSONObject constructor throws JSONException.
     */
    public static Api_CLUB_ClubSearchInfo deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_CLUB_ClubSearchInfo deserialize(JSONObject json) throws JSONException {
        // An empty object such as {} also gives null rather than a model with default values, so
        // callers must handle null for both absent and empty input.
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_ClubSearchInfo model = new Api_CLUB_ClubSearchInfo();

        // optLong gives 0 when the key is missing or its value cannot be read as a number.
        model.clubId = json.optLong("clubId");

        if(!json.isNull("logoUrl")) {
            model.logoUrl = json.optString("logoUrl", null);
        }

        if(!json.isNull("clubName")) {
            model.clubName = json.optString("clubName", null);
        }

        // The int is narrowed to a byte, so only -128..127 keeps its value; for example 300
        // becomes 44 after the cast.
        model.isIdentity = (byte)json.optInt("isIdentity");

        model.cityId = json.optInt("cityId");

        if(!json.isNull("cityName")) {
            model.cityName = json.optString("cityName", null);
        }

        model.districtId = json.optInt("districtId");

        if(!json.isNull("districtName")) {
            model.districtName = json.optString("districtName", null);
        }

        if(!json.isNull("categoryName")) {
            model.categoryName = json.optString("categoryName", null);
        }

        model.categoryId = json.optInt("categoryId");

        // optDouble gives NaN, not 0, when the key is missing, and the same holds for placeLat and
        // distance below.
        model.placeLng = json.optDouble("placeLng");

        model.placeLat = json.optDouble("placeLat");

        model.distance = json.optDouble("distance");

        // A missing or unreadable isJoin becomes false.
        model.isJoin = json.optBoolean("isJoin");

        if(!json.isNull("placeName")) {
            model.placeName = json.optString("placeName", null);
        }

        model.memberCount = json.optInt("memberCount");

        // When the key is absent or not an array, signActivityWeeks stays null rather than
        // becoming an empty list.
        JSONArray signActivityWeeksJsonArr = json.optJSONArray("signActivityWeeks");
        if(signActivityWeeksJsonArr != null) {
            int count = signActivityWeeksJsonArr.length();
            model.signActivityWeeks = new ArrayList<String>(count);
            for(int i = 0; i < count; ++i) {
                if(!signActivityWeeksJsonArr.isNull(i)) {
                    // optString turns a non-string element into its text, so the number 3 is
                    // stored as "3".
                    model.signActivityWeeks.add(signActivityWeeksJsonArr.optString(i, null));
                } else {
                    // The list size equals i at this point, so add(i, null) appends, and list
                    // positions stay aligned with the array indexes.
                    model.signActivityWeeks.add(i, null);
                }
            }
        }

        return model;
    }

    /**
     * Null strings and a null list are left out, while every primitive field is written even when
     * it holds its default.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("clubId", clubId);

        if(logoUrl != null) {
            json.put("logoUrl", logoUrl);
        }

        if(clubName != null) {
            json.put("clubName", clubName);
        }

        json.put("isIdentity", isIdentity);

        json.put("cityId", cityId);

        if(cityName != null) {
            json.put("cityName", cityName);
        }

        json.put("districtId", districtId);

        if(districtName != null) {
            json.put("districtName", districtName);
        }

        if(categoryName != null) {
            json.put("categoryName", categoryName);
        }

        json.put("categoryId", categoryId);

        // JSONObject.put rejects non-finite doubles with JSONException, so a NaN left by
        // deserialize in placeLng, placeLat or distance makes serialize fail.
        json.put("placeLng", placeLng);

        json.put("placeLat", placeLat);

        json.put("distance", distance);

        json.put("isJoin", isJoin);

        if(placeName != null) {
            json.put("placeName", placeName);
        }

        json.put("memberCount", memberCount);

        if(signActivityWeeks != null) {
            JSONArray signActivityWeeksJsonArr = new JSONArray();
            for(String signActivityWeeksItem : signActivityWeeks) {
                signActivityWeeksJsonArr.put(signActivityWeeksItem);
            }
            json.put("signActivityWeeks", signActivityWeeksJsonArr);
        }

        return json;
    }
}
