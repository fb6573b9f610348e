/*
 * Maps a JSON object with eighteen keys to public fields and back. deserialize(String) parses the
 * text and delegates to deserialize(JSONObject), which reads numbers and flags with 0 or false
 * defaults and copies text keys only when they are present and non-null. serialize writes the
 * numeric and boolean fields every time and skips null strings, so a null text field survives a
 * round trip as null, while an absent number comes back as 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抽奖奖品信息
 */
public class Api_ACTIVITYCENTER_LotteryDetailsResult {

    public long lotteryId;// 活动id
    public String lotteryName;// 名字
    public String lotteryType;// 类型
    public String cardNo;// 卡号
    public String cardPwd;// 密码
    public int validDay;// 有效日期天数
    public long expireDte;// 过期的日期
    public String description;// 描述
    /**
     * Kept as text, so no number parsing happens here, and a numeric JSON value is turned into its
     * string form by optString.
     */
    public String worth;// 值多少钱
    public String unit;// 单位
    public String awardPic;// 奖品图
    public String awardEdxchangeUrl;// 兑换链接
    public boolean result;// 抽奖结果true false
    /**
     * Read with optInt, so a reply without this key gives 0, the same code as the first type
     * listed.
     */
    public int awardType;// 奖品类型：0 现金 ；1兑换链接；2兑换码;3：虚拟货币；
    public long totalPoint;// 用户抽奖后剩余的积分
    public long awardId;// 奖品ID
    public int awardLevel;// 奖品等级
    public long lotteryRecordId;// 中奖id

    public static Api_ACTIVITYCENTER_LotteryDetailsResult deserialize(String json) throws JSONException {
        // Null or empty text gives null, and invalid JSON makes the JSONObject constructor throw
        // JSONException.
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            JSONObject object = new JSONObject(json);
            return deserialize(object);
        }
    }

    public static Api_ACTIVITYCENTER_LotteryDetailsResult deserialize(JSONObject object) throws JSONException {
        // An object with no keys returns null, not an instance holding defaults.
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        } else {
            Api_ACTIVITYCENTER_LotteryDetailsResult jsonInstance = new Api_ACTIVITYCENTER_LotteryDetailsResult();

            jsonInstance.lotteryId = object.optLong("lotteryId");

            // Each string key is checked with isNull first, so an absent key or a JSON null leaves
            // the field null and optString runs only for real values.
            if (!object.isNull("lotteryName")) {
                jsonInstance.lotteryName = object.optString("lotteryName", null);
            }

            if (!object.isNull("lotteryType")) {
                jsonInstance.lotteryType = object.optString("lotteryType", null);
            }

            if (!object.isNull("cardNo")) {
                jsonInstance.cardNo = object.optString("cardNo", null);
            }

            if (!object.isNull("cardPwd")) {
                jsonInstance.cardPwd = object.optString("cardPwd", null);
            }

            // validDay is read as an int count of days, while expireDte beside it is read as a
            // long.
            jsonInstance.validDay = object.optInt("validDay");

            jsonInstance.expireDte = object.optLong("expireDte");

            if (!object.isNull("description")) {
                jsonInstance.description = object.optString("description", null);
            }

            if (!object.isNull("worth")) {
                jsonInstance.worth = object.optString("worth", null);
            }

            if (!object.isNull("unit")) {
                jsonInstance.unit = object.optString("unit", null);
            }

            if (!object.isNull("awardPic")) {
                jsonInstance.awardPic = object.optString("awardPic", null);
            }

            if (!object.isNull("awardEdxchangeUrl")) {
                jsonInstance.awardEdxchangeUrl = object.optString("awardEdxchangeUrl", null);
            }

            // A missing result reads as false, the same as an explicit false outcome.
            jsonInstance.result = object.optBoolean("result");

            jsonInstance.awardType = object.optInt("awardType");

            jsonInstance.totalPoint = object.optLong("totalPoint");

            jsonInstance.awardId = object.optLong("awardId");

            // awardLevel and the ids that follow give 0 when their keys are absent.
            jsonInstance.awardLevel = object.optInt("awardLevel");

            jsonInstance.lotteryRecordId = object.optLong("lotteryRecordId");

            return jsonInstance;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("lotteryId", this.lotteryId);
        // Null strings are skipped instead of being written as JSON null, so a reader sees the key
        // as absent.
        if (this.lotteryName != null) {
            json.put("lotteryName", this.lotteryName);
        }
        if (this.lotteryType != null) {
            json.put("lotteryType", this.lotteryType);
        }
        if (this.cardNo != null) {
            json.put("cardNo", this.cardNo);
        }
        if (this.cardPwd != null) {
            json.put("cardPwd", this.cardPwd);
        }
        // Primitive fields are always written, even when they hold only the default 0 or false.
        json.put("validDay", this.validDay);
        json.put("expireDte", this.expireDte);
        if (this.description != null) {
            json.put("description", this.description);
        }
        if (this.worth != null) {
            json.put("worth", this.worth);
        }
        if (this.unit != null) {
            json.put("unit", this.unit);
        }
        if (this.awardPic != null) {
            json.put("awardPic", this.awardPic);
        }
        if (this.awardEdxchangeUrl != null) {
            json.put("awardEdxchangeUrl", this.awardEdxchangeUrl);
        }
        json.put("result", this.result);
        json.put("awardType", this.awardType);
        json.put("totalPoint", this.totalPoint);
        json.put("awardId", this.awardId);
        json.put("awardLevel", this.awardLevel);
        json.put("lotteryRecordId", this.lotteryRecordId);
        return json;
    }

}
