/*
 * Holds one member winning record and converts it to and from JSON. The record covers prize name,
 * picture, type and id, the win time, a target address, delivery contact details and exchange
 * status. deserialize(String) parses text and delegates to deserialize(JSONObject), and serialize
 * writes each field back under the same key. Numeric fields are always written and read as 0 when
 * absent. String fields are written only when non-null and read as null when missing or JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员中奖记录信息
 */
public class Api_ACTIVITYCENTER_UserWinningRecord {

	/**
	 * ID
	 */
	public long id;
	/**
	 * 奖品名称
	 */
	public String prizeName;
	/**
	 * 奖品图片
	 */
	public String prizePic;
	/**
	 * 奖品类型
	 */
	public int prizeType;
	/**
	 * 中奖时间
	 */
	public long lotteryTime;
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
	 * 奖项ID
	 */
	public long prizeId;
	
	/**
	 * 反序列化
	 * @param json JSON字符串
	 * @return 返回反序列化后的实例对象
	 * @throws JSONException
	 */
	public static Api_ACTIVITYCENTER_UserWinningRecord deserialize(String json) throws JSONException {
		// Null or empty text returns null. Text that is not a JSON object makes the JSONObject
		// constructor throw JSONException.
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
	public static Api_ACTIVITYCENTER_UserWinningRecord deserialize(JSONObject json) throws JSONException {
		// An object with no keys returns null, so callers must handle null even for well-formed
		// input.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		} else {
			// optInt and optLong fall back to 0 for a missing or non-numeric value and parse
			// numeric strings, so "3" under prizeType gives 3. Non-string values under a String
			// key are stored as their text form.
			Api_ACTIVITYCENTER_UserWinningRecord instance = new Api_ACTIVITYCENTER_UserWinningRecord();
			// ID
			instance.id = json.optLong("id");
			// 奖品名称
			if (!json.isNull("prizeName"))
				instance.prizeName = json.optString("prizeName", null);
			// 奖品图片
			if (!json.isNull("prizePic"))
				instance.prizePic = json.optString("prizePic", null);
			// 奖品类型
			instance.prizeType = json.optInt("prizeType");
			// 中奖时间
			instance.lotteryTime = json.optLong("lotteryTime");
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
			// 奖项ID
			instance.prizeId = json.optLong("prizeId");
			return instance;
		}
	}
	
	/**
	 * 序列化
	 * @return 返回生成的JSONObject对象值
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		// Key names here must stay identical to those read in deserialize(JSONObject), or the
		// field is lost on the way back.
		JSONObject json = new JSONObject();
		// ID
		json.put("id", this.id);
		// 奖品名称
		if (this.prizeName != null)
			json.put("prizeName", this.prizeName);
		// 奖品图片
		if (this.prizePic != null)
			json.put("prizePic", this.prizePic);
		// 奖品类型
		json.put("prizeType", this.prizeType);
		// 中奖时间
		json.put("lotteryTime", this.lotteryTime);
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
		// 奖项ID
		json.put("prizeId", this.prizeId);
		return json;
	}
	
}
