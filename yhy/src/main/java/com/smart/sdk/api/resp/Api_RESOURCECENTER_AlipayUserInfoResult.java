/*
 * Maps a flat JSON object of fifteen string keys onto public String fields and back. A caller
 * passes text or an already-parsed JSONObject to deserialize, reads or edits the fields, and calls
 * serialize to rebuild a JSONObject. The two methods share nothing but the fields. Keys that are
 * absent or JSON null in the input leave the matching field null, and null fields are left out of
 * the output, so a round trip keeps missing keys missing.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_AlipayUserInfoResult {
    
    /**
     * Returns null for null or empty text instead of parsing it. Any other text goes to new
     * JSONObject, which throws JSONException when the text is not a valid JSON object, so
     * malformed input shows up as an exception rather than null.
     */
    public static Api_RESOURCECENTER_AlipayUserInfoResult deserialize(String jsonString) throws JSONException {
        if(jsonString==null||jsonString.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }
    
    /**
     * Returns null rather than an empty model for a null reference or an object with no keys.
     * Callers must therefore null-check the result even for well-formed input such as {}.
     */
    public static Api_RESOURCECENTER_AlipayUserInfoResult deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null||jsonObject == JSONObject.NULL||jsonObject.length()<1) {
            return null;
        }
        Api_RESOURCECENTER_AlipayUserInfoResult model = new Api_RESOURCECENTER_AlipayUserInfoResult();
        // isNull is true both when the key is missing and when it holds JSON null, so either case
        // keeps the field null. optString turns non-string values into text, so "expires_in": 7200
        // is stored as "7200".
        if (!jsonObject.isNull("access_token")) {
            model.access_token = jsonObject.optString("access_token",null);
        }
        if (!jsonObject.isNull("user_id")) {
            model.user_id = jsonObject.optString("user_id",null);
        }
        if (!jsonObject.isNull("alipay_user_id")) {
            model.alipay_user_id = jsonObject.optString("alipay_user_id",null);
        }
        // expires_in and re_expires_in are kept as strings, so any arithmetic on them needs the
        // caller to parse them first.
        if (!jsonObject.isNull("expires_in")) {
            model.expires_in = jsonObject.optString("expires_in",null);
        }
        if (!jsonObject.isNull("re_expires_in")) {
            model.re_expires_in = jsonObject.optString("re_expires_in",null);
        }
        if (!jsonObject.isNull("refresh_token")) {
            model.refresh_token = jsonObject.optString("refresh_token",null);
        }
        if (!jsonObject.isNull("avatar")) {
            model.avatar = jsonObject.optString("avatar",null);
        }
        if (!jsonObject.isNull("nick_name")) {
            model.nick_name = jsonObject.optString("nick_name",null);
        }
        if (!jsonObject.isNull("province")) {
            model.province = jsonObject.optString("province",null);
        }
        if (!jsonObject.isNull("city")) {
            model.city = jsonObject.optString("city",null);
        }
        if (!jsonObject.isNull("gender")) {
            model.gender = jsonObject.optString("gender",null);
        }
        if (!jsonObject.isNull("user_type")) {
            model.user_type = jsonObject.optString("user_type",null);
        }
        if (!jsonObject.isNull("user_status")) {
            model.user_status = jsonObject.optString("user_status",null);
        }
        if (!jsonObject.isNull("is_certified")) {
            model.is_certified = jsonObject.optString("is_certified",null);
        }
        if (!jsonObject.isNull("is_student_certified")) {
            model.is_student_certified = jsonObject.optString("is_student_certified",null);
        }
        return model;
    }

    public String access_token;

    public String user_id;

    public String alipay_user_id;

    public String expires_in;

    public String re_expires_in;

    public String refresh_token;

    public String avatar;

    public String nick_name;

    public String province;

    public String city;

    public String gender;

    public String user_type;

    public String user_status;

    public String is_certified;

    public String is_student_certified;

    /**
     * Builds a new JSONObject on each call and puts only non-null fields. A model deserialized
     * from {"user_id":"1"} therefore serializes back to exactly that single key.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        if (access_token != null) {
            jsonObject.put("access_token",access_token);
        }
        if (user_id != null) {
            jsonObject.put("user_id",user_id);
        }
        if (alipay_user_id != null) {
            jsonObject.put("alipay_user_id",alipay_user_id);
        }
        if (expires_in != null) {
            jsonObject.put("expires_in",expires_in);
        }
        if (re_expires_in != null) {
            jsonObject.put("re_expires_in",re_expires_in);
        }
        if (refresh_token != null) {
            jsonObject.put("refresh_token",refresh_token);
        }
        if (avatar != null) {
            jsonObject.put("avatar",avatar);
        }
        if (nick_name != null) {
            jsonObject.put("nick_name",nick_name);
        }
        if (province != null) {
            jsonObject.put("province",province);
        }
        if (city != null) {
            jsonObject.put("city",city);
        }
        if (gender != null) {
            jsonObject.put("gender",gender);
        }
        if (user_type != null) {
            jsonObject.put("user_type",user_type);
        }
        if (user_status != null) {
            jsonObject.put("user_status",user_status);
        }
        if (is_certified != null) {
            jsonObject.put("is_certified",is_certified);
        }
        if (is_student_certified != null) {
            jsonObject.put("is_student_certified",is_student_certified);
        }
        return jsonObject;
    }

}
