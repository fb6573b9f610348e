/*
 * Holds the details shown with a club's QR code and maps them to and from org.json objects:
 * identity, logo, category, member count, home place, city and district, plus the code's address.
 * deserialize gives numeric keys 0 when missing and leaves string keys null when they are missing
 * or JSON null. serialize always writes the numbers but writes each string only when non-null, so
 * an absent name stays absent after a round trip while an absent id comes back as 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubQRCodeInfo {

    /**
     * 俱乐部id
     */
    public long clubId;
    /**
     * 俱乐部名称
     */
    public String clubName;
    /**
     * 俱乐部头像
     */
    public String logoUrl;
    /**
     * 俱乐部标签名称
     */
    public String categoryName;
    /**
     * 俱乐部人数
     */
    public int memberCount;
    /**
     * 俱乐部所在地点名称
     */
    public String residentPlaceName;
    /**
     * 俱乐部二维码对应城市id
     */
    public int cityId;
    /**
     * 俱乐部二维码对应城市名称
     */
    public String cityName;
    /**
     * 俱乐部二维码对应地区id
     */
    public int districtId;
    /**
     * 俱乐部二维码对应地区名称
     */
    public String districtName;
    /**
     * 俱乐部二维码地址
     */
    public String QRCodeUrl;


    public static Api_CLUB_ClubQRCodeInfo deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }

    public static Api_CLUB_ClubQRCodeInfo deserialize(JSONObject json) throws JSONException {
        // Null, JSON null or an empty object returns null; any non-empty object, even one without
        // these keys, produces a model.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_CLUB_ClubQRCodeInfo model = new Api_CLUB_ClubQRCodeInfo();
        model.clubId = json.optLong("clubId");
        if (!json.isNull("clubName")) {
            model.clubName = json.optString("clubName", null);
        }
        if (!json.isNull("logoUrl")) {
            model.logoUrl = json.optString("logoUrl", null);
        }
        if (!json.isNull("categoryName")) {
            model.categoryName = json.optString("categoryName", null);
        }
        model.memberCount = json.optInt("memberCount");
        if (!json.isNull("residentPlaceName")) {
            model.residentPlaceName = json.optString("residentPlaceName", null);
        }
        // optInt narrows a larger value to its low 32 bits, so 4294967297 reads as 1.
        model.cityId = json.optInt("cityId");
        if (!json.isNull("cityName")) {
            model.cityName = json.optString("cityName", null);
        }
        model.districtId = json.optInt("districtId");
        if (!json.isNull("districtName")) {
            model.districtName = json.optString("districtName", null);
        }
        // JSON keys are matched case-sensitively, so a key spelled qrCodeUrl would not fill this
        // field.
        if (!json.isNull("QRCodeUrl")) {
            model.QRCodeUrl = json.optString("QRCodeUrl", null);
        }
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("clubId", clubId);
        if (this.clubName != null)
            json.put("clubName", clubName);
        if (this.logoUrl != null)
            json.put("logoUrl", logoUrl);
        if (this.categoryName != null)
            json.put("categoryName", categoryName);
        json.put("memberCount", memberCount);
        if (this.residentPlaceName != null)
            json.put("residentPlaceName", residentPlaceName);
        json.put("cityId", cityId);
        if (this.cityName != null)
            json.put("cityName", cityName);
        json.put("districtId", districtId);
        if (this.districtName != null)
            json.put("districtName", districtName);
        if (this.QRCodeUrl != null)
            json.put("QRCodeUrl", QRCodeUrl);
        return json;
    }
}
