/*
 * Groups a user's base info, member level and wallet info into one result and converts it to and
 * from org.json objects. Each nested part is read and written by its own type's deserialize and
 * serialize, and the String overload only parses and forwards.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @title 用户详细信息
*/
public class Api_MEMBERCENTER_UserDetailResult {

	/** 用户基础信息*/
	public Api_MEMBERCENTER_UserInfo userInfo;

	/** 销售等级*/
	public Api_MEMBERCENTER_MemberLevel memberLevel;

	/** 钱包信息*/
	public Api_MEMBERCENTER_WalletInfo walletInfo;

	public static Api_MEMBERCENTER_UserDetailResult deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_MEMBERCENTER_UserDetailResult deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_MEMBERCENTER_UserDetailResult vo = new  Api_MEMBERCENTER_UserDetailResult();
		// optJSONObject returns null for a missing or non-object key, and that null is passed
		// straight to each nested deserialize, so an absent part is left null here.
		vo.userInfo = Api_MEMBERCENTER_UserInfo.deserialize(json.optJSONObject("userInfo"));
		vo.memberLevel = Api_MEMBERCENTER_MemberLevel.deserialize(json.optJSONObject("memberLevel"));
		vo.walletInfo = Api_MEMBERCENTER_WalletInfo.deserialize(json.optJSONObject("walletInfo"));
		return vo;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		// Null parts are left out rather than written as JSON null, so a part absent on input
		// stays absent on output.
		if (this.userInfo != null) {
			json.put("userInfo", this.userInfo.serialize());
		}

		if (this.memberLevel != null) {
			json.put("memberLevel", this.memberLevel.serialize());
		}

		if (this.walletInfo != null) {
			json.put("walletInfo", this.walletInfo.serialize());
		}

		return json;
	
	}

}
