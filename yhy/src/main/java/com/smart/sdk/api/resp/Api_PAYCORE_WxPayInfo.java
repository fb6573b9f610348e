package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WxPayInfo
 * The answer of paycore.wxRechargeToAnother.
 * Held by Api_PAYCORE_PayInfo.
 */
public class Api_PAYCORE_WxPayInfo {
	public String appid;
	public String partnerid;
	public String prepayid;
	public String packageStr;
	public String noncestr;
	public String timestamp;
	public String sign;
	public String signType;
	public String dataJson;
	public String codeUrl;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_PAYCORE_WxPayInfo 输出模型实例
	 */
	public static Api_PAYCORE_WxPayInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_PAYCORE_WxPayInfo 输出模型实例
	 */
	public static Api_PAYCORE_WxPayInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_PAYCORE_WxPayInfo result = new Api_PAYCORE_WxPayInfo();

		if(!ob.isNull("appid")) {
			result.appid = ob.optString("appid", null);
		}
		if(!ob.isNull("partnerid")) {
			result.partnerid = ob.optString("partnerid", null);
		}
		if(!ob.isNull("prepayid")) {
			result.prepayid = ob.optString("prepayid", null);
		}
		if(!ob.isNull("packageStr")) {
			result.packageStr = ob.optString("packageStr", null);
		}
		if(!ob.isNull("noncestr")) {
			result.noncestr = ob.optString("noncestr", null);
		}
		if(!ob.isNull("timestamp")) {
			result.timestamp = ob.optString("timestamp", null);
		}
		if(!ob.isNull("sign")) {
			result.sign = ob.optString("sign", null);
		}
		if(!ob.isNull("signType")) {
			result.signType = ob.optString("signType", null);
		}
		if(!ob.isNull("dataJson")) {
			result.dataJson = ob.optString("dataJson", null);
		}
		if(!ob.isNull("codeUrl")) {
			result.codeUrl = ob.optString("codeUrl", null);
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
		if (null != this.appid) {
			ob.put("appid", this.appid);
		}
		if (null != this.partnerid) {
			ob.put("partnerid", this.partnerid);
		}
		if (null != this.prepayid) {
			ob.put("prepayid", this.prepayid);
		}
		if (null != this.packageStr) {
			ob.put("packageStr", this.packageStr);
		}
		if (null != this.noncestr) {
			ob.put("noncestr", this.noncestr);
		}
		if (null != this.timestamp) {
			ob.put("timestamp", this.timestamp);
		}
		if (null != this.sign) {
			ob.put("sign", this.sign);
		}
		if (null != this.signType) {
			ob.put("signType", this.signType);
		}
		if (null != this.dataJson) {
			ob.put("dataJson", this.dataJson);
		}
		if (null != this.codeUrl) {
			ob.put("codeUrl", this.codeUrl);
		}

		return ob;
	}
}
