/*
 * Holds one place record as returned for admin listings and converts it to and from org.json
 * objects; Api_PLACE_PlaceAdminListResult calls deserialize(JSONObject) on each array entry and
 * serialize on each item. Parsing starts either from text, which deserialize(String) turns into a
 * JSONObject, or from an object directly, and serialize writes the current fields under the same
 * keys. The field set overlaps Api_PLACE_Place but differs in types: businessMode is text and
 * upShelvesDate a number here, and unitNum, signPeople and categoryTypeName exist only here.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are plain mutable holders with public fields and no validation, so any value assigned
 * directly is serialized as is, apart from null strings and NaN coordinates.
 */
public class Api_PLACE_PlaceAdminResult {

    /**
     * 主键
     */
    public long placeId;

    /**
     * 名称
     */
    public String name;

    /**
     * 编号
     */
    public String code;

    /**
     * 联系人
     */
    public String contact;

    /**
     * 联系电话
     */
    public String phone;

    /**
     * 预约咨询电话
     */
    public String bookingConsultPhone;

    /**
     * 省份code
     */
    public String provinceCode;

    /**
     * 城市code
     */
    public String cityCode;

    /**
     * 所在区
     */
    public String districtCode;

    /**
     * 地址
     */
    public String address;

    /**
     * 纬度
     */
    public double lat;

    /**
     * 经度
     */
    public double lng;

    /**
     * 备注
     */
    public String comment;

    /**
     * 关联用户id
     */
    public int uid;

    /**
     * 公司id
     */
    public long orgId;

    /**
     * 是否是黄金点 0 否 1 是
     */
    public byte isPrimeLocation;

    /**
     * 经营类型
     */
    public String manageType;

    /**
     * 是否自建 0 否 1 是
     */
    public byte isOwnBuild;

    /**
     * 位置等级
     */
    public String placeLevel;

    /**
     * 开始营业时间
     */
    public String startBusinessTime;

    /**
     * 剩余可营业时间
     */
    public String remainTime;

    /**
     * 是否沐浴 0 否 1 是
     */
    public byte isContainBath;

    /**
     * 是否供水 0 否 1 是
     */
    public byte isContainWater;

    /**
     * 是否WIFI 0 否 1 是
     */
    public byte isContainWifi;

    /**
     * 是否包暖 0 否 1 是
     */
    public byte isContainHeating;

    /**
     * 是否空调费 0 否 1 是
     */
    public byte isContainAc;

    /**
     * 是否公共区域 0 否 1 是
     */
    public byte isContainAdArea;

    /**
     * 是否免停车费 0 否 1 是
     */
    public byte isParkFree;

    /**
     * 停车位个数
     */
    public int parkNum;

    /**
     * 经营名称
     */
    public String manageName;

    /**
     * 权属性质
     */
    public String ownership;

    /**
     * 每天营业开始时间
     */
    public String businessHourStart;

    /**
     * 每天营业结束时间
     */
    public String businessHourEnd;

    /**
     * 城市名称
     */
    public String cityName;

    /**
     * 区名称
     */
    public String districtName;

    /**
     * 经营类型名称
     */
    public String manageTypeName;

    /**
     * 是否签约 0 否 1 是
     */
    public byte isSign;

    /**
     * 是否上架 0 否 1 是
     */
    public int isShelves;

    /**
     * 是否培训中 0 否 1 是
     */
    public byte isTrain;

    /**
     * 是否更衣室 0 否 1 是
     */
    public byte isLockerRoom;

    /**
     * 是否包房 0 否 1 是
     */
    public byte isVipHouse;

    /**
     * 是否专属 0 否 1 是
     */
    public byte isVip;

    /**
     * 营业模式
     */
    public String businessMode;

    /**
     * 场地商品
     */
    public String placeGoods;

    /**
     * 视频链接
     */
    public String videoUrl;

    /**
     * 交通详情
     */
    public String trafficInfo;

    /**
     * 单元数量
     */
    public int unitNum;

    /**
     * 签约人
     */
    public String signPeople;

    /**
     * 点位类型名称
     */
    public String categoryTypeName;

    /**
     * 上架时间
     */
    public long upShelvesDate;

    /**
     * 点位来源
     */
    public int sourceId;

    /**
     * Leaves strings null and numbers 0; lat and lng become NaN only when deserialize reads JSON
     * without a number for them.
     */
    public Api_PLACE_PlaceAdminResult() {
    }

    /**
     * Null or empty text gives null; other text that isn't a JSON object, including whitespace
     * only, makes the JSONObject constructor throw JSONException.
     */
    public static Api_PLACE_PlaceAdminResult deserialize(String response) throws JSONException {
        return (response == null || response.isEmpty()) ? null : deserialize(new JSONObject(response));
    }

    /**
     * An empty object {} gives null just like a null argument; Api_PLACE_PlaceAdminListResult also
     * skips empty entries before calling this, so it never adds a null returned from here.
     */
    public static Api_PLACE_PlaceAdminResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;

        Api_PLACE_PlaceAdminResult status = new Api_PLACE_PlaceAdminResult();
        // A missing, null or non-numeric placeId becomes 0, the same as a real 0.
        status.placeId = json.optLong("placeId");
        // isNull covers both an absent key and JSON null, leaving the field null; other value
        // types are stored as their text, e.g. 42 as "42".
        if (!json.isNull("name")) {
            status.name = json.optString("name", null);
        }
        if (!json.isNull("code")) {
            status.code = json.optString("code", null);
        }
        if (!json.isNull("contact")) {
            status.contact = json.optString("contact", null);
        }
        if (!json.isNull("phone")) {
            status.phone = json.optString("phone", null);
        }
        if (!json.isNull("bookingConsultPhone")) {
            status.bookingConsultPhone = json.optString("bookingConsultPhone", null);
        }
        if (!json.isNull("provinceCode")) {
            status.provinceCode = json.optString("provinceCode", null);
        }
        // businessMode is kept as text, so numeric and textual modes both survive: 2 is stored as
        // "2".
        if (!json.isNull("businessMode")) {
            status.businessMode = json.optString("businessMode", null);
        }
        if (!json.isNull("cityCode")) {
            status.cityCode = json.optString("cityCode", null);
        }
        if (!json.isNull("districtCode")) {
            status.districtCode = json.optString("districtCode", null);
        }
        if (!json.isNull("address")) {
            status.address = json.optString("address", null);
        }
        // optDouble yields NaN for a missing, null or non-numeric value, so 0.0 here means the
        // JSON really held 0.
        status.lat = json.optDouble("lat");
        status.lng = json.optDouble("lng");
        if (!json.isNull("comment")) {
            status.comment = json.optString("comment", null);
        }
        status.uid = json.optInt("uid");
        status.orgId = json.optLong("orgId");
        // Narrowing keeps the low 8 bits: 1 stays 1, 256 becomes 0 and 255 becomes -1.
        status.isPrimeLocation = (byte) json.optInt("isPrimeLocation");
        if (!json.isNull("manageType")) {
            status.manageType = json.optString("manageType", null);
        }
        // isOwnBuild is narrowed the same way, so only values from -128 to 127 come through
        // unchanged.
        status.isOwnBuild = (byte) json.optInt("isOwnBuild");
        if (!json.isNull("placeLevel")) {
            status.placeLevel = json.optString("placeLevel", null);
        }
        if (!json.isNull("startBusinessTime")) {
            status.startBusinessTime = json.optString("startBusinessTime", null);
        }
        if (!json.isNull("remainTime")) {
            status.remainTime = json.optString("remainTime", null);
        }
        // Every flag in this block is a byte narrowed the same way; a value such as 2 is kept as
        // 2, as nothing restricts it to 0 or 1.
        status.isContainBath = (byte) json.optInt("isContainBath");
        status.isContainWater = (byte) json.optInt("isContainWater");
        status.isContainWifi = (byte) json.optInt("isContainWifi");
        status.isContainHeating = (byte) json.optInt("isContainHeating");
        status.isContainAc = (byte) json.optInt("isContainAc");
        status.isContainAdArea = (byte) json.optInt("isContainAdArea");
        status.isParkFree = (byte) json.optInt("isParkFree");
        // parkNum is a full int; a fractional count such as 3.7 is cut to 3 by optInt.
        status.parkNum = json.optInt("parkNum");
        if (!json.isNull("manageName")) {
            status.manageName = json.optString("manageName", null);
        }
        if (!json.isNull("ownership")) {
            status.ownership = json.optString("ownership", null);
        }
        if (!json.isNull("businessHourStart")) {
            status.businessHourStart = json.optString("businessHourStart", null);
        }
        if (!json.isNull("businessHourEnd")) {
            status.businessHourEnd = json.optString("businessHourEnd", null);
        }
        if (!json.isNull("cityName")) {
            status.cityName = json.optString("cityName", null);
        }
        if (!json.isNull("districtName")) {
            status.districtName = json.optString("districtName", null);
        }
        if (!json.isNull("manageTypeName")) {
            status.manageTypeName = json.optString("manageTypeName", null);
        }
        status.isSign = (byte) json.optInt("isSign");
        // isShelves is an int, not a byte, so it is stored without narrowing.
        status.isShelves = json.optInt("isShelves");
        status.isTrain = (byte) json.optInt("isTrain");
        status.isLockerRoom = (byte) json.optInt("isLockerRoom");
        status.isVipHouse = (byte) json.optInt("isVipHouse");
        status.isVip = (byte) json.optInt("isVip");
        if (!json.isNull("placeGoods")) {
            status.placeGoods = json.optString("placeGoods", null);
        }
        if (!json.isNull("videoUrl")) {
            status.videoUrl = json.optString("videoUrl", null);
        }
        if (!json.isNull("trafficInfo")) {
            status.trafficInfo = json.optString("trafficInfo", null);
        }
        // unitNum defaults to 0 when missing, so a count of zero and an absent count look the same
        // after parsing.
        status.unitNum = json.optInt("unitNum");
        if (!json.isNull("signPeople")) {
            status.signPeople = json.optString("signPeople", null);
        }
        if (!json.isNull("categoryTypeName")) {
            status.categoryTypeName = json.optString("categoryTypeName", null);
        }
        // upShelvesDate is read as a number; a text value that can't be parsed as a number, such
        // as one containing dashes or spaces, becomes 0.
        status.upShelvesDate = json.optLong("upShelvesDate");
        status.sourceId = json.optInt("sourceId");
        // A non-null result is returned whenever the input had at least one key, even if it held
        // none of these keys.
        return status;
    }

    /**
     * Null strings are left out, and so are lat and lng when NaN; the other numeric fields are
     * always written, so a numeric key missing on input comes back as 0. JSONObject.put throws
     * JSONException if lat or lng is infinite.
     */
    public JSONObject serialize() throws JSONException {
        // Each call builds a new JSONObject from the current fields; the caller owns it and can
        // add keys without touching this instance.
        JSONObject json = new JSONObject();
        json.put("placeId", this.placeId);
        // Null strings are left out rather than written as JSON null, so a consumer sees the key
        // missing; an empty string is written as "".
        if (this.name != null) {
            json.put("name", this.name);
        }
        if (this.code != null) {
            json.put("code", this.code);
        }
        if (this.contact != null) {
            json.put("contact", this.contact);
        }
        if (this.phone != null) {
            json.put("phone", this.phone);
        }
        if (this.bookingConsultPhone != null) {
            json.put("bookingConsultPhone", this.bookingConsultPhone);
        }
        if (this.provinceCode != null) {
            json.put("provinceCode", this.provinceCode);
        }
        // businessMode is written as text, matching how deserialize read it, whereas
        // Api_PLACE_Place writes the same key as a number.
        if (this.businessMode != null) {
            json.put("businessMode", this.businessMode);
        }
        if (this.cityCode != null) {
            json.put("cityCode", this.cityCode);
        }
        if (this.districtCode != null) {
            json.put("districtCode", this.districtCode);
        }
        if (this.address != null) {
            json.put("address", this.address);
        }
        // Only NaN is tested, so a coordinate of 0.0 is written and read back as 0.0.
        if (!Double.isNaN(this.lat)) {
            json.put("lat", this.lat);
        }
        if (!Double.isNaN(this.lng)) {
            json.put("lng", this.lng);
        }
        if (this.comment != null) {
            json.put("comment", this.comment);
        }
        json.put("uid", this.uid);
        json.put("orgId", this.orgId);
        // The byte widens to int, so put(String, int) writes the flag as a plain JSON number.
        json.put("isPrimeLocation", this.isPrimeLocation);
        if (this.manageType != null) {
            json.put("manageType", this.manageType);
        }
        json.put("isOwnBuild", this.isOwnBuild);
        if (this.placeLevel != null) {
            json.put("placeLevel", this.placeLevel);
        }
        if (this.startBusinessTime != null) {
            json.put("startBusinessTime", this.startBusinessTime);
        }
        if (this.remainTime != null) {
            json.put("remainTime", this.remainTime);
        }
        // Keys are written in the order deserialize reads them; a new field needs a line in both
        // methods under the same key or it is lost on a round trip.
        json.put("isContainBath", this.isContainBath);
        json.put("isContainWater", this.isContainWater);
        json.put("isContainWifi", this.isContainWifi);
        json.put("isContainHeating", this.isContainHeating);
        json.put("isContainAc", this.isContainAc);
        json.put("isContainAdArea", this.isContainAdArea);
        json.put("isParkFree", this.isParkFree);
        json.put("parkNum", this.parkNum);
        if (this.manageName != null) {
            json.put("manageName", this.manageName);
        }
        if (this.ownership != null) {
            json.put("ownership", this.ownership);
        }
        if (this.businessHourStart != null) {
            json.put("businessHourStart", this.businessHourStart);
        }
        if (this.businessHourEnd != null) {
            json.put("businessHourEnd", this.businessHourEnd);
        }
        if (this.cityName != null) {
            json.put("cityName", this.cityName);
        }
        if (this.districtName != null) {
            json.put("districtName", this.districtName);
        }
        if (this.manageTypeName != null) {
            json.put("manageTypeName", this.manageTypeName);
        }
        json.put("isSign", this.isSign);
        // isShelves goes out as an int, so values above 127 come back as read, unlike the byte
        // flags.
        json.put("isShelves", this.isShelves);
        json.put("isTrain", this.isTrain);
        json.put("isLockerRoom", this.isLockerRoom);
        json.put("isVipHouse", this.isVipHouse);
        json.put("isVip", this.isVip);
        if (this.placeGoods != null) {
            json.put("placeGoods", this.placeGoods);
        }
        if (this.videoUrl != null) {
            json.put("videoUrl", this.videoUrl);
        }
        if (this.trafficInfo != null) {
            json.put("trafficInfo", this.trafficInfo);
        }
        json.put("unitNum", this.unitNum);
        if (this.signPeople != null) {
            json.put("signPeople", this.signPeople);
        }
        if (this.categoryTypeName != null) {
            json.put("categoryTypeName", this.categoryTypeName);
        }
        // upShelvesDate goes out as a long number, not the text form that Api_PLACE_Place writes
        // under the same key.
        json.put("upShelvesDate", this.upShelvesDate);
        json.put("sourceId", this.sourceId);
        return json;
    }
}
