package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UserContact
 * The answer of user.addUserContact, user.getUserContactDetail.
 * Sent (as JSON text) by user.addCertificate, user.deleteUserContact, user.editUserContact, user.updateCertificate.
 */
public class Api_USER_UserContact {
	public String contactPhone;
	public int id;
	public String contactName;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_USER_UserContact 输出模型实例
	 */
	public static Api_USER_UserContact deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_USER_UserContact 输出模型实例
	 */
	public static Api_USER_UserContact deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_USER_UserContact result = new Api_USER_UserContact();

		if(!ob.isNull("contactPhone")) {
			result.contactPhone = ob.optString("contactPhone", null);
		}
		result.id = ob.optInt("id");
		if(!ob.isNull("contactName")) {
			result.contactName = ob.optString("contactName", null);
		}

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
		if (null != this.contactPhone) {
			ob.put("contactPhone", this.contactPhone);
		}
		ob.put("id", this.id);
		if (null != this.contactName) {
			ob.put("contactName", this.contactName);
		}

		return ob;
	}
}
