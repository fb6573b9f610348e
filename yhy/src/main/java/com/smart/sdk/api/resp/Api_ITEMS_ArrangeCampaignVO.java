/*
 * Carries one arrange-campaign record between JSON and Java fields. The String overload of
 * deserialize parses the text and hands the object to the JSONObject overload, which fills a new
 * instance, and serialize writes the fields back into a fresh JSONObject. The instance is plain
 * mutable state with public fields and no validation, so relations such as peoplesFloor against
 * peoplesCeiling, or joinNumber against either, are not checked here. Missing numeric keys become
 * 0 and missing text keys stay null, while serialize omits only the null text fields, so a round
 * trip turns a missing number into an explicit 0 but keeps missing text missing.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Location is held as text here, since longitude, latitude and address are all Strings, unlike the
 * double coordinates of Api_ITEMS_CodeQueryDTO.
 */
public class Api_ITEMS_ArrangeCampaignVO {
    public long arrangeCampaignId;
    public String province;
    public String city;
    public String area;
    public String longitude;
    public String latitude;
    public String address;
    public long placeId;
    public int severalPeopleSystem;
    public int peoplesFloor;
    public int peoplesCeiling;
    public int joinNumber;
    public int arrangeCampaignType;
    public int sportType;
    public long gmtProjectStart;
    public long gmtProjectEnd;
    public long initiateId;
    public String initiatePhone;
    public String initiateName;
    public long initiateOrgId;
    public long gmtCreate;
    public long gmtModify;
    public long enteringTeamNo;
    public int failureCause;
    public int status;
    public int version;
    public String selectArrangeCampaignType;
    public String avatar;
    public String orgAvatar;
    public int missNumber;

    /**
     * Returns null for a null or empty string without parsing; malformed text makes the JSONObject
     * constructor throw JSONException, and a parsed empty object {} also yields null through the
     * other overload.
     */
    public static Api_ITEMS_ArrangeCampaignVO deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        Api_ITEMS_ArrangeCampaignVO arrangeCampaignVO = deserialize(jsonObj);
        return arrangeCampaignVO;
    }

    public static Api_ITEMS_ArrangeCampaignVO deserialize(JSONObject jsonObj) throws JSONException {
        // Null, JSONObject.NULL and an object with no keys all give null rather than an instance
        // with default fields, so callers must null-check even after a successful parse.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <=0) {
            return null;
        }
        Api_ITEMS_ArrangeCampaignVO arrangeCampaignVO = new Api_ITEMS_ArrangeCampaignVO();
        // optLong returns 0 when the key is missing or its value is not numeric, so an id of 0
        // cannot be told apart from an absent one.
        arrangeCampaignVO.arrangeCampaignId = jsonObj.optLong("arrangeCampaignId");
        // Each text field is read only when the key is present and not JSON null; otherwise it
        // keeps its default of null, so {"province":null} and {} both leave province null.
        if (!jsonObj.isNull("province")) {
            arrangeCampaignVO.province = jsonObj.optString("province", null);
        }
        if (!jsonObj.isNull("city")) {
            arrangeCampaignVO.city = jsonObj.optString("city", null);
        }
        if (!jsonObj.isNull("area")) {
            arrangeCampaignVO.area = jsonObj.optString("area", null);
        }
        if (!jsonObj.isNull("longitude")) {
            arrangeCampaignVO.longitude = jsonObj.optString("longitude", null);
        }
        if (!jsonObj.isNull("latitude")) {
            arrangeCampaignVO.latitude = jsonObj.optString("latitude", null);
        }
        if (!jsonObj.isNull("address")) {
            arrangeCampaignVO.address = jsonObj.optString("address", null);
        }
        // The int and long fields from here on use the same 0-on-missing rule, and whatever the
        // JSON holds is copied without any range check.
        arrangeCampaignVO.placeId = jsonObj.optLong("placeId");
        arrangeCampaignVO.severalPeopleSystem = jsonObj.optInt("severalPeopleSystem");
        arrangeCampaignVO.peoplesFloor = jsonObj.optInt("peoplesFloor");
        arrangeCampaignVO.peoplesCeiling = jsonObj.optInt("peoplesCeiling");
        arrangeCampaignVO.joinNumber = jsonObj.optInt("joinNumber");
        arrangeCampaignVO.arrangeCampaignType = jsonObj.optInt("arrangeCampaignType");
        arrangeCampaignVO.sportType = jsonObj.optInt("sportType");
        arrangeCampaignVO.gmtProjectStart = jsonObj.optLong("gmtProjectStart");
        arrangeCampaignVO.gmtProjectEnd = jsonObj.optLong("gmtProjectEnd");
        arrangeCampaignVO.initiateId = jsonObj.optLong("initiateId");
        if (!jsonObj.isNull("initiatePhone")) {
            arrangeCampaignVO.initiatePhone = jsonObj.optString("initiatePhone", null);
        }
        if (!jsonObj.isNull("initiateName")) {
            arrangeCampaignVO.initiateName = jsonObj.optString("initiateName", null);
        }
        arrangeCampaignVO.initiateOrgId = jsonObj.optLong("initiateOrgId");
        arrangeCampaignVO.gmtCreate = jsonObj.optLong("gmtCreate");
        arrangeCampaignVO.gmtModify = jsonObj.optLong("gmtModify");
        arrangeCampaignVO.enteringTeamNo = jsonObj.optLong("enteringTeamNo");
        arrangeCampaignVO.failureCause = jsonObj.optInt("failureCause");
        arrangeCampaignVO.status = jsonObj.optInt("status");
        arrangeCampaignVO.version = jsonObj.optInt("version");
        if (!jsonObj.isNull("selectArrangeCampaignType")) {
            arrangeCampaignVO.selectArrangeCampaignType = jsonObj.optString("selectArrangeCampaignType", null);
        }
        if (!jsonObj.isNull("avatar")) {
            arrangeCampaignVO.avatar = jsonObj.optString("avatar", null);
        }
        if (!jsonObj.isNull("orgAvatar")) {
            arrangeCampaignVO.orgAvatar = jsonObj.optString("orgAvatar", null);
        }
        arrangeCampaignVO.missNumber = jsonObj.optInt("missNumber");
        return arrangeCampaignVO;
    }

    /**
     * Builds a new object on each call; every numeric field is always written, even when it is 0,
     * and each String field only when non-null, so the output never holds a JSON null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("arrangeCampaignId", this.arrangeCampaignId);
        // These null checks mirror the isNull guards in deserialize, so a text field absent on
        // input is also absent on output.
        if (this.province != null) {
            jsonObj.put("province", this.province);
        }
        if (this.city != null) {
            jsonObj.put("city", this.city);
        }
        if (this.area != null) {
            jsonObj.put("area", this.area);
        }
        if (this.longitude != null) {
            jsonObj.put("longitude", this.longitude);
        }
        if (this.latitude != null) {
            jsonObj.put("latitude", this.latitude);
        }
        if (this.address != null) {
            jsonObj.put("address", this.address);
        }
        jsonObj.put("placeId", this.placeId);
        jsonObj.put("severalPeopleSystem", this.severalPeopleSystem);
        jsonObj.put("peoplesFloor", this.peoplesFloor);
        jsonObj.put("peoplesCeiling", this.peoplesCeiling);
        jsonObj.put("joinNumber", this.joinNumber);
        jsonObj.put("arrangeCampaignType", this.arrangeCampaignType);
        jsonObj.put("sportType", this.sportType);
        jsonObj.put("gmtProjectStart", this.gmtProjectStart);
        jsonObj.put("gmtProjectEnd", this.gmtProjectEnd);
        jsonObj.put("initiateId", this.initiateId);
        if (this.initiatePhone != null) {
            jsonObj.put("initiatePhone", this.initiatePhone);
        }
        if (this.initiateName != null) {
            jsonObj.put("initiateName", this.initiateName);
        }
        jsonObj.put("initiateOrgId", this.initiateOrgId);
        jsonObj.put("gmtCreate", this.gmtCreate);
        jsonObj.put("gmtModify", this.gmtModify);
        jsonObj.put("enteringTeamNo", this.enteringTeamNo);
        jsonObj.put("failureCause", this.failureCause);
        jsonObj.put("status", this.status);
        jsonObj.put("version", this.version);
        if (this.selectArrangeCampaignType != null) {
            jsonObj.put("selectArrangeCampaignType", this.selectArrangeCampaignType);
        }
        if (this.avatar != null) {
            jsonObj.put("avatar", this.avatar);
        }
        if (this.orgAvatar != null) {
            jsonObj.put("orgAvatar", this.orgAvatar);
        }
        jsonObj.put("missNumber", this.missNumber);
        return jsonObj;
    }
}
