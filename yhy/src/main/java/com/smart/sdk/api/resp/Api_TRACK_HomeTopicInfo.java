/*
 * Maps a home-page topic card between JSON and a bean: the poster's name, id and picture, the
 * title, the summary and two numeric fields. The string form is parsed first, and an empty object
 * yields null. The string fields stay null when absent, while the numeric fields default to 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *首页话题信息
  
 **/
public class Api_TRACK_HomeTopicInfo {

    /**
     * 用户昵称
     */
    public String userName;

    /**
     * 用户Id
     */
    public long userId;

    /**
     * 用户图像
     */
    public String userPic;

    /**
     * 标题
     */
    public String title;

    /**
     * 简介
     */
    public String summary;

    /**
     * 获取主题Id 用于话题跳转
     */
    public long topicId;

    /**
     * 是否为主持人0不是 1是
     */
    public long options;

    public static Api_TRACK_HomeTopicInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_TRACK_HomeTopicInfo deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRACK_HomeTopicInfo bean = new Api_TRACK_HomeTopicInfo();

        // isNull is checked first so that an explicit JSON null leaves the field null rather than
        // turning it into text.
        if (!jsonObject.isNull("userName")) {
            bean.userName = jsonObject.optString("userName", null);
        }

        bean.userId = jsonObject.optLong("userId");

        if (!jsonObject.isNull("userPic")) {
            bean.userPic = jsonObject.optString("userPic", null);
        }

        if (!jsonObject.isNull("title")) {
            bean.title = jsonObject.optString("title", null);
        }

        if (!jsonObject.isNull("summary")) {
            bean.summary = jsonObject.optString("summary", null);
        }

        bean.topicId = jsonObject.optLong("topicId");

        // options is read as a long and is not limited to the 0 and 1 named in its comment.
        bean.options = jsonObject.optLong("options");

        return bean;
    }

    /**
     * Null strings are omitted while the longs are always written, so a round trip turns a missing
     * userId into 0.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();


        if (this.userName != null) {
            jsonObject.put("userName", this.userName);
        }


        jsonObject.put("userId", this.userId);


        if (this.userPic != null) {
            jsonObject.put("userPic", this.userPic);
        }


        if (this.title != null) {
            jsonObject.put("title", this.title);
        }


        if (this.summary != null) {
            jsonObject.put("summary", this.summary);
        }


        jsonObject.put("topicId", this.topicId);


        jsonObject.put("options", this.options);

        return jsonObject;
    }

}
