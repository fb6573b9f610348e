/*
 * Maps one activity record between JSON and public fields: ids, place name, start time, organiser,
 * participant list, description, fees and counts. deserialize reads each key with the org.json opt
 * getters. It delegates the organiser object to Api_RESOURCECENTER_UserSimpleDto and each
 * joinUsers element to Api_RESOURCECENTER_JoinActivityUserDto, and serialize mirrors this by
 * calling their serialize methods. Strings and nested values stay null when absent and are left
 * out again on output, while numbers fall back to defaults and are always written.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_PlaceActivityDto {

    /**
     * 活动ID
     */
    public long activityId;

    /**
     * 场地ID
     */
    public long placeId;

    /**
     * 场地名称
     */
    public String placeName;

    /**
     * 活动开始时间
     */
    public long startTime;

    /**
     * 组织人
     */
    public Api_RESOURCECENTER_UserSimpleDto organiser;

    /**
     * 参与人
     */
    public List<Api_RESOURCECENTER_JoinActivityUserDto> joinUsers;

    /**
     * 活动的内容
     */
    public String description;

    /**
     * 男生交费金额
     */
    public long maleFee;

    /**
     * 女生交费金额
     */
    public long femaleFee;

    /**
     * 已报名人数
     */
    public int alreadySignTotalNum;
    
    
    /**
     * 场地的星级
     */
    public int starLevel;
    
    public double distance;
    
    public int totalUserCount;
    
    public static Api_RESOURCECENTER_PlaceActivityDto deserialize(String _jsonString) throws JSONException {
        if (_jsonString != null && !_jsonString.isEmpty()) {
            return deserialize(new JSONObject(_jsonString));
        }
        return null;
    }

    
    /**
     * Returns null for null, JSONObject.NULL or an empty object. Any other object yields an
     * instance, with absent keys defaulted rather than rejected.
     */
    public static Api_RESOURCECENTER_PlaceActivityDto deserialize(JSONObject _jsonObject) throws JSONException {
        if (_jsonObject != null && _jsonObject != JSONObject.NULL && _jsonObject.length() > 0) {
            Api_RESOURCECENTER_PlaceActivityDto _r = new Api_RESOURCECENTER_PlaceActivityDto();
            _r.activityId = _jsonObject.optLong("activityId");
            _r.placeId = _jsonObject.optLong("placeId");
            // isNull is true both for a missing key and for an explicit JSON null, so placeName
            // stays null in either case.
            if (!_jsonObject.isNull("placeName")) {
                _r.placeName = _jsonObject.optString("placeName", null);
            }
            _r.startTime = _jsonObject.optLong("startTime");
            // optJSONObject yields null when organiser is missing or is not an object, and that
            // null is what UserSimpleDto.deserialize receives.
            _r.organiser = Api_RESOURCECENTER_UserSimpleDto.deserialize(_jsonObject.optJSONObject("organiser"));

            // A missing or non-array joinUsers leaves the list null, whereas an empty array gives
            // an empty list; serialize keeps this difference by omitting the key only for null.
            JSONArray _a_joinUsers = _jsonObject.optJSONArray("joinUsers");
            if (_a_joinUsers != null) {
                int _length = _a_joinUsers.length();
                _r.joinUsers = new ArrayList<Api_RESOURCECENTER_JoinActivityUserDto>(_length);
                for (int i = 0; i < _length; i++) {
                    JSONObject _o = _a_joinUsers.optJSONObject(i);
                    // Elements that are not objects, or are empty objects, are skipped, so the
                    // list can be shorter than the array: [{...}, {}, 7] gives one entry.
                    if (_o != null && _o != JSONObject.NULL && _o.length() > 0) {
                        _r.joinUsers.add(Api_RESOURCECENTER_JoinActivityUserDto.deserialize(_o));
                    }
                }
            }
            if (!_jsonObject.isNull("description")) {
                _r.description = _jsonObject.optString("description", null);
            }
            _r.maleFee = _jsonObject.optLong("maleFee");
            _r.femaleFee = _jsonObject.optLong("femaleFee");
            _r.alreadySignTotalNum = _jsonObject.optInt("alreadySignTotalNum");
            _r.starLevel = _jsonObject.optInt("starLevel");
            // optDouble returns NaN, not 0, when distance is missing or not numeric.
            _r.distance = _jsonObject.optDouble("distance");
            _r.totalUserCount = _jsonObject.optInt("totalUserCount");
            return _r;
        }
        return null;
    }

    /**
     * Builds a new JSONObject on each call; null strings and a null organiser are left out, while
     * every numeric field is written even at its default.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        jo.put("activityId", this.activityId);
        jo.put("placeId", this.placeId);
        if (this.placeName != null) {
            jo.put("placeName", this.placeName);
        }
        jo.put("startTime", this.startTime);
        if (this.organiser != null) {
            jo.put("organiser", this.organiser.serialize());
        }
        if (this.joinUsers != null) {
            JSONArray _a = new JSONArray();
            for (Api_RESOURCECENTER_JoinActivityUserDto _item : this.joinUsers) {
                // Null items are dropped, so a list [a, null, b] serializes to a two-element
                // array.
                if (_item != null) {
                    _a.put(_item.serialize());
                }
            }
            jo.put("joinUsers", _a);
        }
        if (this.description != null) {
            jo.put("description", this.description);
        }
        jo.put("maleFee", this.maleFee);
        jo.put("femaleFee", this.femaleFee);
        jo.put("alreadySignTotalNum", this.alreadySignTotalNum);
        jo.put("starLevel", this.starLevel);
        // put throws JSONException for NaN or infinite doubles, so distance must be finite here;
        // an instance parsed from JSON without a distance key holds NaN.
        jo.put("distance", this.distance);
        jo.put("totalUserCount", this.totalUserCount);
        return jo;
    }
}
