/*
 * Maps one club entry to and from JSON, reading each field with an org.json default and writing
 * the strings only when they are set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ka卡牌或星耀卡商会
 */
public class Api_MEMBERCENTER_KaClub {
    /**
     * 是否会长
     * 1:是
     * 0:否
     */
    public int isMinister;
    /**
     * 商会ID
     */
    public long clubId;
    /**
     * 商会名称
     */
    public String clubName;
    /**
     * 商会图标
     */
    public String clubImg;

    public static Api_MEMBERCENTER_KaClub deserialize(String json) throws JSONException {
        if (null == json || json.isEmpty()) {
            return null;
        }
        JSONObject in = new JSONObject(json);
        return deserialize(in);
    }

    /**
     * Returns null for a null, JSON null or empty object, so {} does not produce a model with
     * zeroed fields.
     */
    public static Api_MEMBERCENTER_KaClub deserialize(JSONObject in) throws JSONException {
        if (null == in || in == JSONObject.NULL || in.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_KaClub model = new Api_MEMBERCENTER_KaClub();
        // A missing or non-numeric isMinister reads as 0, the same as an explicit 0.
        model.isMinister = in.optInt("isMinister");
        model.clubId = in.optLong("clubId");
        // isNull is true both for an absent key and for JSON null, so either case leaves the
        // string field null.
        if (!in.isNull("clubName")) {
            model.clubName = in.optString("clubName", null);
        }
        if (!in.isNull("clubImg")) {
            model.clubImg = in.optString("clubImg", null);
        }
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject out = new JSONObject();
        // The numbers are always written, so a round trip turns an absent clubId into 0.
        out.put("isMinister", isMinister);
        out.put("clubId", clubId);
        if (null != clubName) {
            out.put("clubName", clubName);
        }
        if (null != clubImg) {
            out.put("clubImg", clubImg);
        }
        return out;
    }
}
