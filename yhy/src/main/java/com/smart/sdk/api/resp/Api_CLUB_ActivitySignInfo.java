/*
 * Maps an activity sign-up record to and from JSON: ids, head counts, payment codes, contact
 * details and a status. deserialize returns null for null, empty or {} input. It reads keys
 * exactly as spelled here, mixing snake_case such as order_user_id with camelCase such as
 * activityId. serialize writes every number and only the non-null name and mobile.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * amount, pay_type and order_channel are bytes, so any JSON number read into them keeps only its
 * low 8 bits: an amount of 200 is stored as -56 and written back as -56.
 */
public class Api_CLUB_ActivitySignInfo {

	// 活动ID
	public long activityId;
	// 俱乐部Id
	public long clubId;
	// 报名者id
	public long order_user_id;
	// 女个数
	public int female_num;
	// 男个数
	public int male_num;
	// 支付类型
	public byte pay_type;
    // 报名费用
	public byte amount;
	//订单渠道
	public byte order_channel;
	// 姓名
	public String user_name;
	// 手机号
	public String mobile;
    // 报名状态
    public int status;

	public static Api_CLUB_ActivitySignInfo deserialize(String json) throws JSONException {
		if( json != null && json.isEmpty() == false ) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_CLUB_ActivitySignInfo deserialize(JSONObject json) throws JSONException {
		// An empty {} object yields null.
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		// All ids and counts fall back to 0 when their keys are absent.
		final Api_CLUB_ActivitySignInfo instance = new Api_CLUB_ActivitySignInfo();
		// 活动ID
		instance.activityId = json.optLong("activityId");
        // 俱乐部ID
        instance.clubId = json.optLong("clubId");
        // 报名者Id
        instance.order_user_id = json.optLong("order_user_id");
		// 女个数
		instance.female_num = json.optInt("female_num");
		// 男个数
		instance.male_num = json.optInt("male_num");
		// 支付类型
		instance.pay_type = (byte)json.optInt("pay_type");
		// 报名费用
		instance.amount = (byte)json.optInt("amount");
		//订单渠道
		instance.order_channel = (byte)json.optInt("order_channel");
		// 姓名
		if(json.isNull("user_name") == false) {
			// user_name stays null when the key is absent or holds JSON null.
			instance.user_name = json.optString("user_name", null);
		}
		// 手机号
		if(json.isNull("mobile") == false) {
			instance.mobile = json.optString("mobile", null);
		}
        // 报名状态
        instance.status = json.optInt("status");
		return instance;
	}

	/**
	 * Writes the same keys deserialize reads, so a record round-trips, byte fields included, since
	 * they were already narrowed on read.
	 */
	public JSONObject serialize() throws JSONException {
		final JSONObject json = new JSONObject();
		// 活动ID
		json.put("activityId", this.activityId);
        // 俱乐部ID
        json.put("clubId", this.clubId);
        // 报名者Id
        json.put("order_user_id", this.order_user_id);
		// 女个数
		json.put("female_num", this.female_num);
		// 男个数
		json.put("male_num", this.male_num);
		// 支付类型
		json.put("pay_type", this.pay_type);
		// 报名费用
		json.put("amount", this.amount);
		//订单渠道
		json.put("order_channel", this.order_channel);
		// 姓名
		if(this.user_name != null) {
			json.put("user_name", this.user_name);
		}
		// 手机号
		if(this.mobile != null) {
			json.put("mobile", this.mobile);
		}
        // 报名状态
        json.put("status", this.status);
		return json;
	}
}
