/*
 * Converts a purchase entry, five integer counts plus three string id fields, between JSON and
 * public fields. The string overload parses and hands off to the JSONObject overload, which reads
 * numbers leniently and reads strings only when they are present and not null. serialize writes
 * every integer but skips each null string, so a round trip keeps absent strings absent. The id
 * strings are carried as opaque text and are not parsed here.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 彩票购买信息vo
 */
public class Api_TRADEMANAGER_LotteryVO {

    /** 比赛类型 */
    public int matchType;

    /** 比赛场次 */
    public int matchCount;

    /** 选中场次 */
    public int selectCount;

    /** 串关情况 */
    public int multiple;

    /** 单价 */
    public int price;

    /** 各场选中的选项id */
    public String matchSelectIds;

    /** 选项id */
    public String selectIds;

    /** 冠军id */
    public String championIds;


    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LotteryVO deserialize(String json) throws JSONException {
        // Null or empty text returns null; malformed text throws JSONException.
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        } else {
            return null;
        }
    }

    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LotteryVO deserialize(JSONObject content) throws JSONException {
        // Null, JSON null and "{}" all return null rather than an instance with every count 0.
        if (content != null && content != JSONObject.NULL && content.length() > 0) {
            Api_TRADEMANAGER_LotteryVO lotteryVO = new Api_TRADEMANAGER_LotteryVO();
            lotteryVO.matchType = content.optInt("matchType");
            lotteryVO.matchCount = content.optInt("matchCount");
            lotteryVO.selectCount = content.optInt("selectCount");
            lotteryVO.multiple = content.optInt("multiple");
            // A missing or non-numeric price reads as 0, and a number beyond int range is narrowed
            // by optInt rather than rejected.
            lotteryVO.price = content.optInt("price");
            // Each string is guarded by isNull so that an explicit JSON null leaves the field null
            // instead of the text "null".
            if (!content.isNull("matchSelectIds")) {
                lotteryVO.matchSelectIds = content.optString("matchSelectIds", null);
            }
            if (!content.isNull("selectIds")) {
                lotteryVO.selectIds = content.optString("selectIds", null);
            }
            if (!content.isNull("championIds")) {
                lotteryVO.championIds = content.optString("championIds", null);
            }
            return lotteryVO;
        } else {
            return null;
        }
    }

    /** 序列化(从当前对象到JSON) */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("matchType", this.matchType);
        json.put("matchCount", this.matchCount);
        json.put("selectCount", this.selectCount);
        json.put("multiple", this.multiple);
        json.put("price", this.price);
        // Skipping a null string keeps its key absent, which deserialize reads back as null.
        if (this.matchSelectIds != null) {
            json.put("matchSelectIds", this.matchSelectIds);
        }
        if (this.selectIds != null) {
            json.put("selectIds", this.selectIds);
        }
        if (this.championIds != null) {
            json.put("championIds", this.championIds);
        }
        return json;
    }
}
