/*
 * Holds the editable details of a club and maps them to and from org.json objects: name, category,
 * place, introduction, team type and colours, join and visibility settings, coordinates, an owner
 * id and a founding time value. deserialize reads each key with a default and copies the
 * teamColors array slot by slot. serialize always writes primitives, and writes strings and the
 * colour list only when they are non-null. Colours arrive both as a single teamColor string and as
 * a teamColors list; the two are read and written independently, and nothing here keeps them
 * consistent.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubSaveInfo {

    public long id;
    public String clubName;
    public String categoryName;
    public int categoryId;
    public int cityId;
    public String cityName;
    public int districtId;
    public String districtName;
    public String logoUrl;
    public long residentPlaceId;
    public String residentPlaceName;
    /**
     * 简介
     */
    public String introduce;
    /**
     * 俱乐部类型
     */
    public byte teamType;
    /**
     * 球队颜色(字符串)
     */
    public String teamColor;
    /**
     * 球队颜色，有可能多个
     */
    public List<String> teamColors;
    public byte joinType;
    public byte openMembers;
    /**
     * 纬度
     */
    public double placeLat;
    /**
     * 经度
     */
    public double placeLng;
    public long uid;
    public long foundDate;


    public static Api_CLUB_ClubSaveInfo deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }

    public static Api_CLUB_ClubSaveInfo deserialize(JSONObject json) throws JSONException {
        // Null, JSON null or an empty object returns null; a parse error in the String overload
        // has already surfaced as JSONException.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_CLUB_ClubSaveInfo model = new Api_CLUB_ClubSaveInfo();
        model.id = json.optLong("id");
        if (!json.isNull("clubName")) {
            model.clubName = json.optString("clubName", null);
        }
        if (!json.isNull("categoryName")) {
            model.categoryName = json.optString("categoryName", null);
        }
        model.categoryId = json.optInt("categoryId");
        model.cityId = json.optInt("cityId");
        if (!json.isNull("cityName")) {
            model.cityName = json.optString("cityName", null);
        }
        model.districtId = json.optInt("districtId");
        if (!json.isNull("districtName")) {
            model.districtName = json.optString("districtName", null);
        }
        if (!json.isNull("logoUrl")) {
            model.logoUrl = json.optString("logoUrl", null);
        }
        model.residentPlaceId = json.optLong("residentPlaceId");
        if (!json.isNull("residentPlaceName")) {
            model.residentPlaceName = json.optString("residentPlaceName", null);
        }
        if (!json.isNull("introduce")) {
            model.introduce = json.optString("introduce", null);
        }
        // teamType, joinType and openMembers are cast from optInt to byte, so a missing key gives
        // 0 and a value outside -128..127 wraps, with 130 becoming -126.
        model.teamType = (byte) json.optInt("teamType");
        if (!json.isNull("teamColor")) {
            model.teamColor = json.optString("teamColor", null);
        }
        JSONArray jsonArray;
        int i;
        int len;
        jsonArray = json.optJSONArray("teamColors");
        if (jsonArray != null) {
            len = jsonArray.length();
            model.teamColors = new ArrayList<>(len);
            for (i = 0; i < len; i++) {
                if (!jsonArray.isNull(i)) {
                    model.teamColors.add(jsonArray.optString(i, null));
                } else {
                    // The list size equals i at this point, so add(i, null) appends and keeps JSON
                    // null slots in place: ["red", null] gives a two-element list.
                    model.teamColors.add(i, null);
                }
            }
        }
        model.joinType = (byte) json.optInt("joinType");
        model.openMembers = (byte) json.optInt("openMembers");
        // optDouble returns NaN, not 0, when a coordinate is missing or not numeric.
        model.placeLat = json.optDouble("placeLat");
        model.placeLng = json.optDouble("placeLng");
        model.uid = json.optLong("uid");
        model.foundDate = json.optLong("foundDate");
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        if (this.clubName != null)
            json.put("clubName", clubName);
        if (this.categoryName != null)
            json.put("categoryName", categoryName);
        json.put("categoryId", categoryId);
        json.put("cityId", cityId);
        if (this.cityName != null)
            json.put("cityName", cityName);
        json.put("districtId", districtId);
        if (this.districtName != null)
            json.put("districtName", districtName);
        if (this.logoUrl != null)
            json.put("logoUrl", logoUrl);
        json.put("residentPlaceId", residentPlaceId);
        if (this.residentPlaceName != null)
            json.put("residentPlaceName", residentPlaceName);
        if (this.introduce != null)
            json.put("introduce", introduce);
        // A byte widens to the put(String, int) overload, so teamType is written as a plain
        // number.
        json.put("teamType", teamType);
        if (this.teamColor != null)
            json.put("teamColor", teamColor);
        JSONArray jsonArray;
        if (this.teamColors != null) {
            jsonArray = new JSONArray();
            // Null colours are written as they are rather than skipped, so their positions
            // survive.
            for (String item : this.teamColors) {
                jsonArray.put(item);
            }
            json.put("teamColors", jsonArray);
        }
        json.put("joinType", joinType);
        json.put("openMembers", openMembers);
        // put rejects NaN and infinite doubles with JSONException. A model read without placeLat
        // or placeLng therefore fails to serialize unless these fields are set first.
        json.put("placeLat", placeLat);
        json.put("placeLng", placeLng);
        json.put("uid", uid);
        json.put("foundDate", foundDate);
        return json;
    }
}
