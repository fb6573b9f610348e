/*
 * Converts one activity member between JSON and public fields: four optional strings plus an id,
 * gender, head counts, sign-up time and status. Absent or null strings stay null and are left out
 * on output, while every number is always written and defaults to 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivityMemberInfo {

    public static Api_CLUB_ActivityMemberInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_CLUB_ActivityMemberInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_ActivityMemberInfo instance = new Api_CLUB_ActivityMemberInfo();

        // isNull is true both for a missing key and for an explicit JSON null, and in either case
        // userName keeps its null default.
        if(!json.isNull("userName")){
            instance.userName = json.optString("userName", null);
        }

        if(!json.isNull("imagUrl")){
            instance.imagUrl = json.optString("imagUrl", null);
        }

        if(!json.isNull("mobile")){
            instance.mobile = json.optString("mobile", null);
        }

        if(!json.isNull("nickName")){
            instance.nickName = json.optString("nickName", null);
        }

        // Numeric keys that are absent or not numbers read as 0, so a missing gender or status
        // looks the same as 0.
        instance.id = json.optLong("id");

        instance.gender = json.optInt("gender");

        instance.maleNum = json.optInt("maleNum");

        instance.femaleNum = json.optInt("femaleNum");

        instance.signUpTime = json.optLong("signUpTime");

        instance.status = json.optInt("status");


        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // Strings are written only when non-null, matching the isNull checks in deserialize, so
        // absent strings round-trip as absent.
        if(userName != null){
            json.put("userName", userName);
        }


        if(imagUrl != null){
            json.put("imagUrl", imagUrl);
        }


        if(mobile != null){
            json.put("mobile", mobile);
        }


        if(nickName != null){
            json.put("nickName", nickName);
        }


        json.put("id", id);

        json.put("gender", gender);

        json.put("maleNum", maleNum);

        json.put("femaleNum", femaleNum);

        json.put("signUpTime", signUpTime);

        json.put("status", status);


        return json;
    }



    public String userName;
    public String imagUrl;
    public String mobile;
    public String nickName;
    public long id;
    public int gender;
    public int maleNum;
    public int femaleNum;
    public long signUpTime;
    public int status;
}
