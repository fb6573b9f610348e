/*
 * Maps the home screen's step, point, invite and collect figures between JSON and a bean. Every
 * field is a primitive and is read with an opt accessor, so missing keys become 0 or false.
 * serialize always writes all ten keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *今日步数实体文案信息
  
 **/
public class Api_TRACK_HomeCopyInfo {

    /**
     * 今日步数奖励(积分)
     */
    public long yesterdayPoint;

    /**
     * 今日步数
     */
    public long yesterdayStep;

    /**
     * 0领取，1翻倍
     */
    public int pointStatus;

    /**
     * 最少翻倍步数
     */
    public long minDoubleCount;

    /**
     * 推荐有奖积分
     */
    public long invitePoint;

    /**
     * 推荐有奖总积分
     */
    public long inviteTotalPoint;

    /**
     * 推荐有奖人数
     */
    public long inviteNum;

    /**
     * 用户总积分
     */
    public long userTotalPoint;

    /**
     * 是否第一次用户
     */
    public boolean firstUser;

    /**
     * 当日收藏的内容数
     */
    public long collectNum;

    public static Api_TRACK_HomeCopyInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    /**
     * Returns null only for a null, NULL-sentinel or empty object. Any other object yields a bean,
     * even if none of the expected keys are present.
     */
    public static Api_TRACK_HomeCopyInfo deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRACK_HomeCopyInfo bean = new Api_TRACK_HomeCopyInfo();

        bean.yesterdayPoint = jsonObject.optLong("yesterdayPoint");

        bean.yesterdayStep = jsonObject.optLong("yesterdayStep");

        // pointStatus is a raw int. The field comment lists 0 and 1, but values outside those two
        // are stored unchanged and are not checked.
        bean.pointStatus = jsonObject.optInt("pointStatus");

        bean.minDoubleCount = jsonObject.optLong("minDoubleCount");

        bean.invitePoint = jsonObject.optLong("invitePoint");

        bean.inviteTotalPoint = jsonObject.optLong("inviteTotalPoint");

        bean.inviteNum = jsonObject.optLong("inviteNum");

        bean.userTotalPoint = jsonObject.optLong("userTotalPoint");

        bean.firstUser = jsonObject.optBoolean("firstUser");

        bean.collectNum = jsonObject.optLong("collectNum");

        return bean;
    }

    /**
     * Because every field is written, a bean that was read from a sparse object serializes with
     * the missing keys filled in as 0 or false.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();


        jsonObject.put("yesterdayPoint", this.yesterdayPoint);


        jsonObject.put("yesterdayStep", this.yesterdayStep);


        jsonObject.put("pointStatus", this.pointStatus);


        jsonObject.put("minDoubleCount", this.minDoubleCount);


        jsonObject.put("invitePoint", this.invitePoint);


        jsonObject.put("inviteTotalPoint", this.inviteTotalPoint);


        jsonObject.put("inviteNum", this.inviteNum);


        jsonObject.put("userTotalPoint", this.userTotalPoint);


        jsonObject.put("firstUser", this.firstUser);


        jsonObject.put("collectNum", this.collectNum);

        return jsonObject;
    }

}
