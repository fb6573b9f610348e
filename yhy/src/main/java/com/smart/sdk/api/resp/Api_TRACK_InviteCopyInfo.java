/*
 * Maps four strings of invite copy and user details between JSON and a bean. Every field is
 * optional: each one is read only when present and non-null, and written only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *推荐有奖得文案信息

  
 **/
public class Api_TRACK_InviteCopyInfo {

    /**
     * 首页分享文案（80字）
     */
    public String mainCopy;

    /**
     * 首页分享文案（10字）
     */
    public String subCopy;

    /**
     * 用户昵称信息
     */
    public String userName;

    /**
     * 用户头像地址
     */
    public String userPic;

    public static Api_TRACK_InviteCopyInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    /**
     * An object that has none of the four keys still returns a bean with all fields null. Only a
     * null, NULL-sentinel or empty object returns null.
     */
    public static Api_TRACK_InviteCopyInfo deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRACK_InviteCopyInfo bean = new Api_TRACK_InviteCopyInfo();

        if (!jsonObject.isNull("mainCopy")) {
            bean.mainCopy = jsonObject.optString("mainCopy", null);
        }

        if (!jsonObject.isNull("subCopy")) {
            bean.subCopy = jsonObject.optString("subCopy", null);
        }

        if (!jsonObject.isNull("userName")) {
            bean.userName = jsonObject.optString("userName", null);
        }

        if (!jsonObject.isNull("userPic")) {
            bean.userPic = jsonObject.optString("userPic", null);
        }

        return bean;
    }

    /**
     * A bean with all fields null serializes to "{}", and deserializing "{}" returns null rather
     * than a bean.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();


        if (this.mainCopy != null) {
            jsonObject.put("mainCopy", this.mainCopy);
        }


        if (this.subCopy != null) {
            jsonObject.put("subCopy", this.subCopy);
        }


        if (this.userName != null) {
            jsonObject.put("userName", this.userName);
        }


        if (this.userPic != null) {
            jsonObject.put("userPic", this.userPic);
        }

        return jsonObject;
    }

}
