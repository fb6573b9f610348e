/*
 * Maps one club activity record, with its schedule, fees, place, opponent and member data, between
 * JSON and public fields. The JSONObject overload of deserialize reads each key by name and hands
 * list entries to Api_CLUB_UserInfo and Api_CLUB_ItemSkuInfo. The String overload only parses text
 * and then calls it. serialize walks the same fields in the same order and rebuilds the nested
 * arrays through each entry's own serialize. Instances keep no other state, so callers may read or
 * set fields directly between the two calls.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivityDetailInfo {

    /**
     * Null or empty text returns null at once. Malformed text, or text that is not a JSON object,
     * makes the JSONObject constructor throw JSONException, and this reaches the caller.
     */
    public static Api_CLUB_ActivityDetailInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_CLUB_ActivityDetailInfo deserialize(JSONObject json) throws JSONException {
        // An empty object {} counts as no data and gives null, not an instance full of defaults.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_ActivityDetailInfo instance = new Api_CLUB_ActivityDetailInfo();

        // Numeric reads fall back to 0 when the key is missing or not a number, and they accept
        // numeric strings, so "42" reads as 42.
        instance.activityId = json.optLong("activityId");

        instance.uid = json.optInt("uid");

        // A string field is set only when its key exists and is not JSON null, and otherwise it
        // stays null. optString turns a non-string value into its text, so 5 becomes "5".
        if(!json.isNull("imagUrl")){
            instance.imagUrl = json.optString("imagUrl", null);
        }

        if(!json.isNull("mobile")){
            instance.mobile = json.optString("mobile", null);
        }

        if(!json.isNull("planner")){
            instance.planner = json.optString("planner", null);
        }

        if(!json.isNull("activityName")){
            instance.activityName = json.optString("activityName", null);
        }

        instance.startTime = json.optLong("startTime");

        instance.endTime = json.optLong("endTime");

        instance.limitNum = json.optInt("limitNum");

        // startTime, endTime and signEndTime are taken as raw longs, with no check on their order.
        instance.signEndTime = json.optLong("signEndTime");

        instance.categoryId = json.optInt("categoryId");

        if(!json.isNull("categoryName")){
            instance.categoryName = json.optString("categoryName", null);
        }

        instance.placeId = json.optInt("placeId");

        if(!json.isNull("placeAddress")){
            instance.placeAddress = json.optString("placeAddress", null);
        }

        // Byte fields read an int and narrow it to its low 8 bits: 1 stays 1, but 300 becomes 44
        // (300 - 256).
        instance.activityType = (byte) json.optInt("activityType");

        if(!json.isNull("activityDesc")){
            instance.activityDesc = json.optString("activityDesc", null);
        }

        instance.clubId = json.optLong("clubId");

        if(!json.isNull("clubName")){
            instance.clubName = json.optString("clubName", null);
        }

        if(!json.isNull("placeName")){
            instance.placeName = json.optString("placeName", null);
        }

        if(!json.isNull("logoUrl")){
            instance.logoUrl = json.optString("logoUrl", null);
        }

        instance.cityId = json.optInt("cityId");

        // optDouble gives NaN, not 0, when lat, lng or distance is missing.
        instance.lat = json.optDouble("lat");

        instance.lng = json.optDouble("lng");

        instance.distance = json.optDouble("distance");

        instance.districtId = json.optInt("districtId");

        instance.isCancelSignUp = (byte) json.optInt("isCancelSignUp");

        // Limits, fees and counts are copied as given with no range checks, so negative values
        // pass through unchanged.
        instance.cancelTimeLimit = json.optInt("cancelTimeLimit");

        instance.maleFee = json.optLong("maleFee");

        instance.femaleFee = json.optLong("femaleFee");

        if(!json.isNull("goodsNo")){
            instance.goodsNo = json.optString("goodsNo", null);
        }

        instance.alreadySignTotalNum = json.optInt("alreadySignTotalNum");

        instance.status = (byte) json.optInt("status");

        instance.isSettle = (byte) json.optInt("isSettle");

        // A missing or non-array activityMemberList leaves the list null, while an empty array
        // gives an empty list. serialize later keeps these two cases apart.
        JSONArray activityMemberListArray = json.optJSONArray("activityMemberList");
        if (activityMemberListArray != null) {
            int objectLength = activityMemberListArray.length();
            // The capacity is the array length, but the list can end up shorter because of the
            // skips below.
            instance.activityMemberList = new ArrayList<>(objectLength);
            for (int objectIndex = 0; objectIndex < objectLength; objectIndex++) {
                JSONObject activityMemberListObject = activityMemberListArray.optJSONObject(objectIndex);
                // Entries that are JSON null, not objects, or empty objects are dropped. So
                // [{"uid":1}, {}, 7] gives a single member, and because of this check no null is
                // ever added.
                if (activityMemberListObject == null || activityMemberListObject == JSONObject.NULL || activityMemberListObject.length() <= 0) {
                    continue;
                }
                instance.activityMemberList.add(Api_CLUB_UserInfo.deserialize(activityMemberListObject));
            }
        }

        instance.isSignUp = (byte) json.optInt("isSignUp");

        instance.isJoin = (byte) json.optInt("isJoin");

        instance.signUpType = (byte) json.optInt("signUpType");

        if(!json.isNull("shareUrl")){
            instance.shareUrl = json.optString("shareUrl", null);
        }

        // This follows the same rules as activityMemberList: a present array always gives a list,
        // possibly empty, holding only the non-empty object entries.
        JSONArray itemSkuInfoListArray = json.optJSONArray("itemSkuInfoList");
        if (itemSkuInfoListArray != null) {
            int objectLength = itemSkuInfoListArray.length();
            instance.itemSkuInfoList = new ArrayList<>(objectLength);
            for (int objectIndex = 0; objectIndex < objectLength; objectIndex++) {
                JSONObject itemSkuInfoListObject = itemSkuInfoListArray.optJSONObject(objectIndex);
                if (itemSkuInfoListObject == null || itemSkuInfoListObject == JSONObject.NULL || itemSkuInfoListObject.length() <= 0) {
                    continue;
                }
                instance.itemSkuInfoList.add(Api_CLUB_ItemSkuInfo.deserialize(itemSkuInfoListObject));
            }
        }

        instance.increasePoint = json.optInt("increasePoint");

        if(!json.isNull("jerseyColor")){
            instance.jerseyColor = json.optString("jerseyColor", null);
        }

        instance.opponentId = json.optLong("opponentId");

        instance.perCapitaBudget = json.optLong("perCapitaBudget");

        instance.homeTeamScore = json.optInt("homeTeamScore");

        instance.visitingTeamScore = json.optInt("visitingTeamScore");

        instance.sportType = json.optInt("sportType");

        instance.severalPeople = json.optInt("severalPeople");

        if(!json.isNull("severalPeopleView")){
            instance.severalPeopleView = json.optString("severalPeopleView", null);
        }

        if(!json.isNull("opponentName")){
            instance.opponentName = json.optString("opponentName", null);
        }

        instance.opponentType = json.optInt("opponentType");

        if(!json.isNull("opponentLogoUrl")){
            instance.opponentLogoUrl = json.optString("opponentLogoUrl", null);
        }

        instance.whetherInitiate = json.optInt("whetherInitiate");

        if(!json.isNull("activityImageUrl")){
            instance.activityImageUrl = json.optString("activityImageUrl", null);
        }

        instance.departmentId = json.optLong("departmentId");

        instance.orgId = json.optLong("orgId");


        // Keys not read above are ignored. A key of the wrong JSON type falls back to its default
        // instead of throwing.
        return instance;
    }

    /**
     * Every numeric and byte field is always written, even when it is 0. A string or list is
     * written only when it is non-null, so an instance read from sparse JSON comes back out with
     * its number defaults filled in.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("activityId", activityId);

        json.put("uid", uid);

        if(imagUrl != null){
            json.put("imagUrl", imagUrl);
        }


        if(mobile != null){
            json.put("mobile", mobile);
        }


        if(planner != null){
            json.put("planner", planner);
        }


        if(activityName != null){
            json.put("activityName", activityName);
        }


        json.put("startTime", startTime);

        json.put("endTime", endTime);

        json.put("limitNum", limitNum);

        json.put("signEndTime", signEndTime);

        json.put("categoryId", categoryId);

        if(categoryName != null){
            json.put("categoryName", categoryName);
        }


        json.put("placeId", placeId);

        if(placeAddress != null){
            json.put("placeAddress", placeAddress);
        }


        // put widens a byte to int, so a stored byte of -1 is written as -1, not 255.
        json.put("activityType", activityType);

        if(activityDesc != null){
            json.put("activityDesc", activityDesc);
        }


        json.put("clubId", clubId);

        if(clubName != null){
            json.put("clubName", clubName);
        }


        if(placeName != null){
            json.put("placeName", placeName);
        }


        if(logoUrl != null){
            json.put("logoUrl", logoUrl);
        }


        json.put("cityId", cityId);

        // JSONObject.put throws JSONException for NaN or infinite doubles, so an instance whose
        // lat, lng or distance came from missing keys fails here.
        json.put("lat", lat);

        json.put("lng", lng);

        json.put("distance", distance);

        json.put("districtId", districtId);

        json.put("isCancelSignUp", isCancelSignUp);

        json.put("cancelTimeLimit", cancelTimeLimit);

        json.put("maleFee", maleFee);

        json.put("femaleFee", femaleFee);

        if(goodsNo != null){
            json.put("goodsNo", goodsNo);
        }


        json.put("alreadySignTotalNum", alreadySignTotalNum);

        json.put("status", status);

        json.put("isSettle", isSettle);

        // A null list leaves the key out, and an empty list writes []. Null entries are skipped,
        // so the array can be shorter than the list.
        if(activityMemberList != null){
            JSONArray activityMemberListArray = new JSONArray();
            for(Api_CLUB_UserInfo activityMemberList : activityMemberList){
                if(activityMemberList != null){
                    activityMemberListArray.put(activityMemberList.serialize());
                }
            }
            json.put("activityMemberList", activityMemberListArray);
        }


        json.put("isSignUp", isSignUp);

        json.put("isJoin", isJoin);

        json.put("signUpType", signUpType);

        if(shareUrl != null){
            json.put("shareUrl", shareUrl);
        }


        if(itemSkuInfoList != null){
            JSONArray itemSkuInfoListArray = new JSONArray();
            for(Api_CLUB_ItemSkuInfo itemSkuInfoList : itemSkuInfoList){
                if(itemSkuInfoList != null){
                    // Each entry builds its own nested object, and a JSONException from any entry
                    // aborts this whole call.
                    itemSkuInfoListArray.put(itemSkuInfoList.serialize());
                }
            }
            json.put("itemSkuInfoList", itemSkuInfoListArray);
        }


        json.put("increasePoint", increasePoint);

        if(jerseyColor != null){
            json.put("jerseyColor", jerseyColor);
        }


        json.put("opponentId", opponentId);

        json.put("perCapitaBudget", perCapitaBudget);

        json.put("homeTeamScore", homeTeamScore);

        json.put("visitingTeamScore", visitingTeamScore);

        json.put("sportType", sportType);

        json.put("severalPeople", severalPeople);

        if(severalPeopleView != null){
            json.put("severalPeopleView", severalPeopleView);
        }


        if(opponentName != null){
            json.put("opponentName", opponentName);
        }


        json.put("opponentType", opponentType);

        if(opponentLogoUrl != null){
            json.put("opponentLogoUrl", opponentLogoUrl);
        }


        json.put("whetherInitiate", whetherInitiate);

        if(activityImageUrl != null){
            json.put("activityImageUrl", activityImageUrl);
        }


        json.put("departmentId", departmentId);

        json.put("orgId", orgId);


        return json;
    }



    /**
     * All fields are public and mutable, and they start at Java defaults (0, false, null) until
     * deserialize or a caller sets them.
     */
    public long activityId;
    public int uid;
    public String imagUrl;
    public String mobile;
    public String planner;
    public String activityName;
    public long startTime;
    public long endTime;
    public int limitNum;
    public long signEndTime;
    public int categoryId;
    public String categoryName;
    public int placeId;
    public String placeAddress;
    public byte activityType;
    public String activityDesc;
    public long clubId;
    public String clubName;
    public String placeName;
    public String logoUrl;
    public int cityId;
    public double lat;
    public double lng;
    public double distance;
    public int districtId;
    public byte isCancelSignUp;
    public int cancelTimeLimit;
    public long maleFee;
    public long femaleFee;
    public String goodsNo;
    public int alreadySignTotalNum;
    public byte status;
    public byte isSettle;
    public java.util.List<Api_CLUB_UserInfo> activityMemberList;
    public byte isSignUp;
    public byte isJoin;
    public byte signUpType;
    public String shareUrl;
    public java.util.List<Api_CLUB_ItemSkuInfo> itemSkuInfoList;
    public int increasePoint;
    public String jerseyColor;
    public long opponentId;
    public long perCapitaBudget;
    public int homeTeamScore;
    public int visitingTeamScore;
    public int sportType;
    public int severalPeople;
    public String severalPeopleView;
    public String opponentName;
    public int opponentType;
    public String opponentLogoUrl;
    public int whetherInitiate;
    public String activityImageUrl;
    public long departmentId;
    public long orgId;
}
