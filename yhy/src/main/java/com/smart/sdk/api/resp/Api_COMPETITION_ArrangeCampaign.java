/*
 * Converts a campaign record, with location, place, head-count, time and status fields plus two
 * nested lists, between JSON and public fields. deserialize(JSONObject) reads the scalar fields
 * with defaults, then builds arrangeCampaignCrew and leasePriceDetailList by calling each element
 * class's deserialize. serialize walks the same fields and calls each element's serialize. The
 * String overload only parses and delegates, and the detail and batch result classes reach this
 * class through those same methods.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are plain mutable holders; every field is public and is written directly by
 * deserialize.
 */
public class Api_COMPETITION_ArrangeCampaign {
    /** 活动Id */
    public long arrangeCampaignId;
    /** 省份 */
    public String province;
    /** 城市 */
    public String city;
    /** 城市名称 */
    public String cityName;
    /** 区县 */
    public String area;
    /** 区县名称 */
    public String areaName;
    /** 经度 */
    public double longitude;
    /** 纬度 */
    public double latitude;
    /** 详细地址 */
    public String address;
    /** 场地编号 */
    public long placeOrgId;
    /** 场地名称 */
    public String placeName;
    /** 人数限制 */
    public int severalPeopleSystem;
    /** 限制人数-起始值 */
    public int peoplesFloor;
    /** 限制人数-限制值 */
    public int peoplesCeiling;
    /** 参与人数 */
    public int joinNumber;
    /** 活动类型 */
    public int arrangeCampaignType;
    /** 项目类型 */
    public int projectType;
    /** 项目开始时间 */
    public long gmtProjectStart;
    /** 项目结束时间 */
    public long gmtProjectEnd;
    /** 活动创建时间 */
    public long gmtCreate;
    /** 活动更新时间 */
    public long gmtModify;
    /** 进组单号 */
    public long enteringTeamNo;
    /** 失败原因 */
    public int failureCause;
    /** 状态值 */
    public int status;
    /** 组列表 */
    public List<Api_COMPETITION_ArrangeCampaignCrew> arrangeCampaignCrew;
    /** 租赁价格明细 */
    public List<Api_COMPETITION_LeasePriceDetail> leasePriceDetailList;

    public static Api_COMPETITION_ArrangeCampaign deserialize(String json)
            throws JSONException {
        // Null or empty text returns null without parsing. Any other text must be a JSON object,
        // or JSONException is thrown.
        if (json == null || json.isEmpty())
            return null;
        return deserialize(new JSONObject(json));
    }

    public static Api_COMPETITION_ArrangeCampaign deserialize(JSONObject json)
            throws JSONException {
        // JSON null and {} both give null, so a nested campaign written as {} disappears on read.
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;
        Api_COMPETITION_ArrangeCampaign r = new Api_COMPETITION_ArrangeCampaign();
        r.arrangeCampaignId = json.optLong("arrangeCampaignId");
        // Each string is set only when its key holds a non-null value. Otherwise it stays null,
        // and serialize then leaves it out.
        if (!json.isNull("province")) {
            r.province = json.optString("province", null);
        }
        if (!json.isNull("city")) {
            r.city = json.optString("city", null);
        }
        if (!json.isNull("cityName")) {
            r.cityName = json.optString("cityName", null);
        }
        if (!json.isNull("area")) {
            r.area = json.optString("area", null);
        }
        if (!json.isNull("areaName")) {
            r.areaName = json.optString("areaName", null);
        }
        // optDouble returns NaN, not 0, when longitude or latitude is missing or not numeric. The
        // integer and long fields below default to 0 instead.
        r.longitude = json.optDouble("longitude");
        r.latitude = json.optDouble("latitude");
        if (!json.isNull("address")) {
            r.address = json.optString("address", null);
        }
        r.placeOrgId = json.optLong("placeOrgId");
        if (!json.isNull("placeName")) {
            r.placeName = json.optString("placeName", null);
        }
        // None of the head-count fields are range-checked here. peoplesFloor, peoplesCeiling and
        // joinNumber are copied as sent, with 0 for missing keys.
        r.severalPeopleSystem = json.optInt("severalPeopleSystem");
        r.peoplesFloor = json.optInt("peoplesFloor");
        r.peoplesCeiling = json.optInt("peoplesCeiling");
        r.joinNumber = json.optInt("joinNumber");
        r.arrangeCampaignType = json.optInt("arrangeCampaignType");
        r.projectType = json.optInt("projectType");
        // Time fields are copied as raw longs with no unit conversion, and missing ones become 0.
        r.gmtProjectStart = json.optLong("gmtProjectStart");
        r.gmtProjectEnd = json.optLong("gmtProjectEnd");
        r.gmtCreate = json.optLong("gmtCreate");
        r.gmtModify = json.optLong("gmtModify");
        r.enteringTeamNo = json.optLong("enteringTeamNo");
        r.failureCause = json.optInt("failureCause");
        r.status = json.optInt("status");
        // The crew list stays null when the key is missing or not an array; an empty array gives
        // an empty list.
        JSONArray arrangeCampaignCrewJson = json
                .optJSONArray("arrangeCampaignCrew");
        if (arrangeCampaignCrewJson != null) {
            int arrangeCampaignCrewSize = arrangeCampaignCrewJson.length();
            r.arrangeCampaignCrew = new ArrayList<Api_COMPETITION_ArrangeCampaignCrew>(
                    arrangeCampaignCrewSize);
            for (int i = 0; i < arrangeCampaignCrewSize; ++i) {
                JSONObject arrangeCampaignCrewObj = arrangeCampaignCrewJson
                        .optJSONObject(i);
                // Elements that are not objects, or are {}, are skipped. For example, an array of
                // three with one {} yields a two-element list.
                if (arrangeCampaignCrewObj == null
                        || arrangeCampaignCrewObj == JSONObject.NULL
                        || arrangeCampaignCrewObj.length() <= 0)
                    continue;
                r.arrangeCampaignCrew
                        .add(Api_COMPETITION_ArrangeCampaignCrew
                                .deserialize(arrangeCampaignCrewObj));
            }
        }
        // Built the same way as the crew list, with the same skipping of null, non-object and
        // empty elements.
        JSONArray leasePriceDetailListJson = json
                .optJSONArray("leasePriceDetailList");
        if (leasePriceDetailListJson != null) {
            int leasePriceDetailListSize = leasePriceDetailListJson.length();
            r.leasePriceDetailList = new ArrayList<Api_COMPETITION_LeasePriceDetail>(
                    leasePriceDetailListSize);
            for (int i = 0; i < leasePriceDetailListSize; ++i) {
                JSONObject leasePriceDetailListObj = leasePriceDetailListJson
                        .optJSONObject(i);
                if (leasePriceDetailListObj == null
                        || leasePriceDetailListObj == JSONObject.NULL
                        || leasePriceDetailListObj.length() <= 0)
                    continue;
                r.leasePriceDetailList
                        .add(Api_COMPETITION_LeasePriceDetail
                                .deserialize(leasePriceDetailListObj));
            }
        }
        // Both lists are set independently, so either can be null while the other holds entries.
        return r;
    }

    /**
     * Builds a fresh JSONObject on each call, with new JSONArrays for the lists, so changing the
     * returned object does not alter this instance.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("arrangeCampaignId", arrangeCampaignId);
        if (province != null) {
            json.put("province", province);
        }
        if (city != null) {
            json.put("city", city);
        }
        if (cityName != null) {
            json.put("cityName", cityName);
        }
        if (area != null) {
            json.put("area", area);
        }
        if (areaName != null) {
            json.put("areaName", areaName);
        }
        // JSONObject.put throws JSONException for NaN and infinite doubles. Because deserialize
        // leaves NaN for a missing longitude or latitude, such an instance serializes only after
        // both are set.
        json.put("longitude", longitude);
        json.put("latitude", latitude);
        if (address != null) {
            json.put("address", address);
        }
        json.put("placeOrgId", placeOrgId);
        if (placeName != null) {
            json.put("placeName", placeName);
        }
        json.put("severalPeopleSystem", severalPeopleSystem);
        json.put("peoplesFloor", peoplesFloor);
        json.put("peoplesCeiling", peoplesCeiling);
        json.put("joinNumber", joinNumber);
        json.put("arrangeCampaignType", arrangeCampaignType);
        json.put("projectType", projectType);
        json.put("gmtProjectStart", gmtProjectStart);
        json.put("gmtProjectEnd", gmtProjectEnd);
        json.put("gmtCreate", gmtCreate);
        json.put("gmtModify", gmtModify);
        json.put("enteringTeamNo", enteringTeamNo);
        json.put("failureCause", failureCause);
        json.put("status", status);
        // A null list leaves out its key. Null entries inside a list are skipped, so a list of [a,
        // null, b] writes a two-element array.
        if (arrangeCampaignCrew != null) {
            JSONArray arrangeCampaignCrewJson = new JSONArray();
            for (Api_COMPETITION_ArrangeCampaignCrew e : arrangeCampaignCrew) {
                if (e != null)
                    arrangeCampaignCrewJson.put(e.serialize());
            }
            json.put("arrangeCampaignCrew", arrangeCampaignCrewJson);
        }
        // Uses the same null-list and null-entry handling as the crew list above.
        if (leasePriceDetailList != null) {
            JSONArray leasePriceDetailListJson = new JSONArray();
            for (Api_COMPETITION_LeasePriceDetail e : leasePriceDetailList) {
                if (e != null)
                    leasePriceDetailListJson.put(e.serialize());
            }
            json.put("leasePriceDetailList", leasePriceDetailListJson);
        }
        return json;
    }
}
