/*
 * Holds the prepay data returned for a WeChat Pay request as ten string fields, and converts them
 * to and from a JSON object whose keys match the field names. Every field follows the same rule in
 * both directions: deserialize copies a value only when the key exists and is not JSON null, and
 * serialize writes a key only when the field is not null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

//<summary>
//预付单返回数据对象
//</summary>
public class Api_TRADEMANAGER_WxPayInfo
{
	//<summary>
	//微信分配的公众账号ID（企业号corpid即为此appId）
	//</summary>
	public String appid;
	//<summary>
	//微信支付分配的商户号
	//</summary>
	public String partnerid;
	//<summary>
	//预支付交易会话ID
	//</summary>
	public String prepayid;
	//<summary>
	//暂固定为Sign=WXPay
	//</summary>
	public String packageStr;
	//<summary>
	//随机字符串，不长于32位
	//</summary>
	public String noncestr;
	//<summary>
	//当前时间戳
	//</summary>
	public String timestamp;
	//<summary>
	//签名
	//</summary>
	public String sign;
	//<summary>
	//暂固定为MD5
	//</summary>
	public String signType;
	//<summary>
	//业务数据集合
	//</summary>
	public String dataJson;
	//<summary>
	//二维码支付链接
	//</summary>
	public String codeUrl;

	public static Api_TRADEMANAGER_WxPayInfo deserialize(String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRADEMANAGER_WxPayInfo deserialize(JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			// Because serialize omits null fields, an instance with every field unset serializes
			// to {}, and deserializing that gives null rather than an empty instance.
			return null;
		}
		
		Api_TRADEMANAGER_WxPayInfo obj = new Api_TRADEMANAGER_WxPayInfo();
		
		if(!json.isNull("appid")){
			obj.appid = json.optString("appid", null);
		}
		if(!json.isNull("partnerid")){
			obj.partnerid = json.optString("partnerid", null);
		}
		if(!json.isNull("prepayid")){
			obj.prepayid = json.optString("prepayid", null);
		}
		if(!json.isNull("packageStr")){
			// The JSON key is "packageStr", the same as the field name; no other key is read or
			// written for this value.
			obj.packageStr = json.optString("packageStr", null);
		}
		if(!json.isNull("noncestr")){
			obj.noncestr = json.optString("noncestr", null);
		}
		if(!json.isNull("timestamp")){
			// timestamp is kept as text, so a numeric JSON value such as 123 becomes the string
			// "123" through optString.
			obj.timestamp = json.optString("timestamp", null);
		}
		if(!json.isNull("sign")){
			obj.sign = json.optString("sign", null);
		}
		if(!json.isNull("signType")){
			obj.signType = json.optString("signType", null);
		}
		if(!json.isNull("dataJson")){
			// dataJson is read as a plain string and not parsed; if the key holds a nested JSON
			// object, optString yields that object's JSON text.
			obj.dataJson = json.optString("dataJson", null);
		}
		if(!json.isNull("codeUrl")){
			obj.codeUrl = json.optString("codeUrl", null);
		}
		
		return obj;
	}
	
	// 序列化
	public JSONObject serialize() throws JSONException
	{
		JSONObject json_Obj = new JSONObject();
		
		if(this.appid != null){
			json_Obj.put("appid", this.appid);
		}
		if(this.partnerid != null){
			json_Obj.put("partnerid", this.partnerid);
		}
		if(this.prepayid != null){
			json_Obj.put("prepayid", this.prepayid);
		}
		if(this.packageStr != null){
			json_Obj.put("packageStr", this.packageStr);
		}
		if(this.noncestr != null){
			json_Obj.put("noncestr", this.noncestr);
		}
		if(this.timestamp != null){
			json_Obj.put("timestamp", this.timestamp);
		}
		if(this.sign != null){
			json_Obj.put("sign", this.sign);
		}
		if(this.signType != null){
			json_Obj.put("signType", this.signType);
		}
		if(this.dataJson != null){
			json_Obj.put("dataJson", this.dataJson);
		}
		if(this.codeUrl != null){
			json_Obj.put("codeUrl", this.codeUrl);
		}
		
		return json_Obj;
	}
}
