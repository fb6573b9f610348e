/*
 * Holds one lottery entry and converts it to and from JSON. The entry covers prize details,
 * lottery and exchange status, delivery contact and points consumed. deserialize(String) parses
 * text and delegates to deserialize(JSONObject), which fills a fresh instance field by field, and
 * serialize writes the same keys back. Every int and long field is always written, and reads as 0
 * when absent, so absent keys and real zeros look alike after a round trip. Every String field is
 * written only when non-null, and reads back as null when its key is missing or holds JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户抽奖记录信息
 */
public class Api_ACTIVITYCENTER_UserLotteryRecord {

	/**
	 * ID
	 */
	public long id;
	/**
	 * 礼物名称
	 */
	public String awardName;
	/**
	 * 礼物图片
	 */
	public String awardPic;
	/**
	 * 中奖等级
	 */
	public int awardLevel;
	/**
	 * 中奖类型
	 */
	public int awardType;
	/**
	 * 抽奖状态
	 */
	public int status;
	/**
	 * 奖品价值
	 */
	public String worth;
	/**
	 * 单位
	 */
	public String unit;
	/**
	 * 中奖时间
	 */
	public long lotteryTime;
	/**
	 * 抽奖类型
	 */
	public String lotteryType;
	/**
	 * 目标地址
	 */
	public String targetUrl;
	/**
	 * 收货人
	 */
	public String receivingName;
	/**
	 * 收货手机号码
	 */
	public String receivingPhone;
	/**
	 * 收货地址
	 */
	public String receivingAddress;
	/**
	 * 收货邮编
	 */
	public String receivingPostcode;
	/**
	 * 兑换状态
	 */
	public int exchangeStatus;
	/**
	 * 兑换时间
	 */
	public long exchangeDate;
	/**
	 * 消耗积分值
	 */
	public long consumePoint;
	
	/**
	 * 反序列化
	 * @param json JSON字符串
	 * @return 返回反序列化后的实例对象
	 * @throws JSONException
	 */
	public static Api_ACTIVITYCENTER_UserLotteryRecord deserialize(String json) throws JSONException {
		// Null or empty text returns null before parsing. Malformed text, or text whose top level
		// is an array, makes the JSONObject constructor throw JSONException.
		if (json == null || json.isEmpty()) {
			return null;
		} else {
			return deserialize(new JSONObject(json));
		}
	}
	
	/**
	 * 反序列化
	 * @param json JSONObject值
	 * @return 返回反序列化后的实例对象
	 * @throws JSONException
	 */
	public static Api_ACTIVITYCENTER_UserLotteryRecord deserialize(JSONObject json) throws JSONException {
		// An object with no keys returns null instead of an all-default record.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		} else {
			// Each optInt and optLong call below yields 0 when its key is missing or not numeric.
			// A numeric string such as "42" is parsed to 42. String fields go through optString,
			// so a number such as 9.9 under worth becomes the text "9.9".
			Api_ACTIVITYCENTER_UserLotteryRecord instance = new Api_ACTIVITYCENTER_UserLotteryRecord();
			// ID
			instance.id = json.optLong("id");
			// 礼物名称
			if (!json.isNull("awardName"))
				instance.awardName = json.optString("awardName", null);
			// 礼物图片
			if (!json.isNull("awardPic"))
				instance.awardPic = json.optString("awardPic", null);
			// 中奖等级
			instance.awardLevel = json.optInt("awardLevel");
			// 中奖类型
			instance.awardType = json.optInt("awardType");
			// 抽奖状态
			instance.status = json.optInt("status");
			// 奖品价值
			if (!json.isNull("worth"))
				instance.worth = json.optString("worth", null);
			// 单位
			if (!json.isNull("unit"))
				instance.unit = json.optString("unit", null);
			// 中奖时间
			instance.lotteryTime = json.optLong("lotteryTime");
			// 抽奖类型
			if (!json.isNull("lotteryType"))
				instance.lotteryType = json.optString("lotteryType", null);
			// 目标地址
			if (!json.isNull("targetUrl"))
				instance.targetUrl = json.optString("targetUrl", null);
			// 收货人
			if (!json.isNull("receivingName"))
				instance.receivingName = json.optString("receivingName", null);
			// 收货手机号码
			if (!json.isNull("receivingPhone"))
				instance.receivingPhone = json.optString("receivingPhone", null);
			// 收货地址
			if (!json.isNull("receivingAddress"))
				instance.receivingAddress = json.optString("receivingAddress", null);
			// 收货邮编
			if (!json.isNull("receivingPostcode"))
				instance.receivingPostcode = json.optString("receivingPostcode", null);
			// 兑换状态
			instance.exchangeStatus = json.optInt("exchangeStatus");
			// 兑换时间
			instance.exchangeDate = json.optLong("exchangeDate");
			// 消耗积分值
			instance.consumePoint = json.optLong("consumePoint");
			return instance;
		}
	}
	
	/**
	 * 序列化
	 * @return 返回生成的JSONObject对象值
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		// The key names written here must match those read in deserialize(JSONObject). Renaming
		// one side alone makes that field fall back to its default on the other side.
		JSONObject json = new JSONObject();
		// ID
		json.put("id", this.id);
		// 礼物名称
		if (this.awardName != null)
			json.put("awardName", this.awardName);
		// 礼物图片
		if (this.awardPic != null)
			json.put("awardPic", this.awardPic);
		// 中奖等级
		json.put("awardLevel", this.awardLevel);
		// 中奖类型
		json.put("awardType", this.awardType);
		// 抽奖状态
		json.put("status", this.status);
		// 奖品价值
		if (this.worth != null)
			json.put("worth", this.worth);
		// 单位
		if (this.unit != null)
			json.put("unit", this.unit);
		// 中奖时间
		json.put("lotteryTime", this.lotteryTime);
		// 抽奖类型
		if (this.lotteryType != null)
			json.put("lotteryType", this.lotteryType);
		// 目标地址
		if (this.targetUrl != null)
			json.put("targetUrl", this.targetUrl);
		// 收货人
		if (this.receivingName != null)
			json.put("receivingName", this.receivingName);
		// 收货手机号码
		if (this.receivingPhone != null)
			json.put("receivingPhone", this.receivingPhone);
		// 收货地址
		if (this.receivingAddress != null)
			json.put("receivingAddress", this.receivingAddress);
		// 收货邮编
		if (this.receivingPostcode != null)
			json.put("receivingPostcode", this.receivingPostcode);
		// 兑换状态
		json.put("exchangeStatus", this.exchangeStatus);
		// 兑换时间
		json.put("exchangeDate", this.exchangeDate);
		// 消耗积分值
		json.put("consumePoint", this.consumePoint);
		return json;
	}
	
}
