package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UserInfo
 * Held by Api_MEMBERCENTER_UserDetailResult.
 */
public class Api_MEMBERCENTER_UserInfo {
	/**
	 * 用户id *
	 */
	public long id;
	/**
	 * 形象照doamin name *
	 */
	public String avatar;
	/**
	 * 性别M/F *
	 */
	public String gender;
	/**
	 * 出生时间yyyyMMdd *
	 */
	public long birthday;
	/**
	 * 年龄 *
	 */
	public int age;
	/**
	 * 昵称 *
	 */
	public String nickname;
	/**
	 * 真实姓名 *
	 */
	public String name;
	/**
	 * 用户描述 *
	 */
	public String signature;
	/**
	 * INDIVIDUAL(1, "个人"),EXCLUSIVE(2, "正式合同"),SHORT(3, "短期");PROBATION(4, "兼职") *
	 */
	public String sellerType;
	/**
	 * 服务站id，只有serviceUserId存在时返回 *
	 */
	public long merchantId;
	/**
	 * 网易云信id，只有 serviceUserId存在时返回，用于发起视频服务 *
	 */
	public String serviceCall;
	/**
	 * LEISURE("1", "空闲"),BUSINESS("2", "忙碌"),OFFLINE("3", "下线"), *
	 */
	public String onlineStatus;
	/**
	 * 真实的userId，如果是服务站，则返回教练的userId *
	 */
	public long serviceUserId;
	public long userId;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_MEMBERCENTER_UserInfo 输出模型实例
	 */
	public static Api_MEMBERCENTER_UserInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_MEMBERCENTER_UserInfo 输出模型实例
	 */
	public static Api_MEMBERCENTER_UserInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_MEMBERCENTER_UserInfo result = new Api_MEMBERCENTER_UserInfo();

		result.id = ob.optLong("id");
		if(!ob.isNull("avatar")) {
			result.avatar = ob.optString("avatar", null);
		}
		if(!ob.isNull("gender")) {
			result.gender = ob.optString("gender", null);
		}
		result.birthday = ob.optLong("birthday");
		result.age = ob.optInt("age");
		if(!ob.isNull("nickname")) {
			result.nickname = ob.optString("nickname", null);
		}
		if(!ob.isNull("name")) {
			result.name = ob.optString("name", null);
		}
		if(!ob.isNull("signature")) {
			result.signature = ob.optString("signature", null);
		}
		if(!ob.isNull("sellerType")) {
			result.sellerType = ob.optString("sellerType", null);
		}
		result.merchantId = ob.optLong("merchantId");
		if(!ob.isNull("serviceCall")) {
			result.serviceCall = ob.optString("serviceCall", null);
		}
		if(!ob.isNull("onlineStatus")) {
			result.onlineStatus = ob.optString("onlineStatus", null);
		}
		result.serviceUserId = ob.optLong("serviceUserId");
		result.userId = ob.optLong("userId");

		return result;
	}

	/**
	 * 序列化
	 *
	 * @method serialize
	 * @return JSONObject 输出模型封包JSON对象
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject ob = new JSONObject();
		ob.put("id", this.id);
		if (null != this.avatar) {
			ob.put("avatar", this.avatar);
		}
		if (null != this.gender) {
			ob.put("gender", this.gender);
		}
		ob.put("birthday", this.birthday);
		ob.put("age", this.age);
		if (null != this.nickname) {
			ob.put("nickname", this.nickname);
		}
		if (null != this.name) {
			ob.put("name", this.name);
		}
		if (null != this.signature) {
			ob.put("signature", this.signature);
		}
		if (null != this.sellerType) {
			ob.put("sellerType", this.sellerType);
		}
		ob.put("merchantId", this.merchantId);
		if (null != this.serviceCall) {
			ob.put("serviceCall", this.serviceCall);
		}
		if (null != this.onlineStatus) {
			ob.put("onlineStatus", this.onlineStatus);
		}
		ob.put("serviceUserId", this.serviceUserId);
		ob.put("userId", this.userId);

		return ob;
	}
}
