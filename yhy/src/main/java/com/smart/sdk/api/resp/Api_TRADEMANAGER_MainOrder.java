package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回的订单信息
 */
public class Api_TRADEMANAGER_MainOrder {
	public long bizOrderId;
	public String orderType;
	public String orderStatus;
	public long buyAmount;
	public long sellerId;
	public String sellerNick;
	public long buyerId;
	public String buyerNick;
	public String outerId;
	public long payTime;
	public long createTime;
	public String refundStatus;
	public String url;
	public long orderFee;
	public long totalFee;
	public long payOrderId;
	public String outCompanyName;
	public String deviceCode;
	public long voucherId;
	public long originalTotalFee;
	public long voucherDiscountFee;
	public String payType;
	public int usageType;
	public long completionTime;
	public long deliveryTime;
	public String closeReason;
	public String qrCodeString;
	public int qrCodeStatus;
	public String provinceCode;
	public String cityCode;
	public String cityName;
	public String areaCode;
	public double longitude;
	public double latitude;
	public String addressName;
	public String refundRequirement;
	public String refundRuleDesc;
	public String phone;
	public long usePoint;
	public long givePoint;
	public int appId;
	public String remarks;
	public long adjustFee;
	public String mainPic;
	public int refundTime;
	public int sendGoodsSource;
	public int cardTimes;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_TRADEMANAGER_MainOrder 输出模型实例
	 */
	public static Api_TRADEMANAGER_MainOrder deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_TRADEMANAGER_MainOrder 输出模型实例
	 */
	public static Api_TRADEMANAGER_MainOrder deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_TRADEMANAGER_MainOrder result = new Api_TRADEMANAGER_MainOrder();

		result.bizOrderId = ob.optLong("bizOrderId");
		if(!ob.isNull("orderType")) {
			result.orderType = ob.optString("orderType", null);
		}
		if(!ob.isNull("orderStatus")) {
			result.orderStatus = ob.optString("orderStatus", null);
		}
		result.buyAmount = ob.optLong("buyAmount");
		result.sellerId = ob.optLong("sellerId");
		if(!ob.isNull("sellerNick")) {
			result.sellerNick = ob.optString("sellerNick", null);
		}
		result.buyerId = ob.optLong("buyerId");
		if(!ob.isNull("buyerNick")) {
			result.buyerNick = ob.optString("buyerNick", null);
		}
		if(!ob.isNull("outerId")) {
			result.outerId = ob.optString("outerId", null);
		}
		result.payTime = ob.optLong("payTime");
		result.createTime = ob.optLong("createTime");
		if(!ob.isNull("refundStatus")) {
			result.refundStatus = ob.optString("refundStatus", null);
		}
		if(!ob.isNull("url")) {
			result.url = ob.optString("url", null);
		}
		result.orderFee = ob.optLong("orderFee");
		result.totalFee = ob.optLong("totalFee");
		result.payOrderId = ob.optLong("payOrderId");
		if(!ob.isNull("outCompanyName")) {
			result.outCompanyName = ob.optString("outCompanyName", null);
		}
		if(!ob.isNull("deviceCode")) {
			result.deviceCode = ob.optString("deviceCode", null);
		}
		result.voucherId = ob.optLong("voucherId");
		result.originalTotalFee = ob.optLong("originalTotalFee");
		result.voucherDiscountFee = ob.optLong("voucherDiscountFee");
		if(!ob.isNull("payType")) {
			result.payType = ob.optString("payType", null);
		}
		result.usageType = ob.optInt("usageType");
		result.completionTime = ob.optLong("completionTime");
		result.deliveryTime = ob.optLong("deliveryTime");
		if(!ob.isNull("closeReason")) {
			result.closeReason = ob.optString("closeReason", null);
		}
		if(!ob.isNull("qrCodeString")) {
			result.qrCodeString = ob.optString("qrCodeString", null);
		}
		result.qrCodeStatus = ob.optInt("qrCodeStatus");
		if(!ob.isNull("provinceCode")) {
			result.provinceCode = ob.optString("provinceCode", null);
		}
		if(!ob.isNull("cityCode")) {
			result.cityCode = ob.optString("cityCode", null);
		}
		if(!ob.isNull("cityName")) {
			result.cityName = ob.optString("cityName", null);
		}
		if(!ob.isNull("areaCode")) {
			result.areaCode = ob.optString("areaCode", null);
		}
		result.longitude = ob.optDouble("longitude");
		result.latitude = ob.optDouble("latitude");
		if(!ob.isNull("addressName")) {
			result.addressName = ob.optString("addressName", null);
		}
		if(!ob.isNull("refundRequirement")) {
			result.refundRequirement = ob.optString("refundRequirement", null);
		}
		if(!ob.isNull("refundRuleDesc")) {
			result.refundRuleDesc = ob.optString("refundRuleDesc", null);
		}
		if(!ob.isNull("phone")) {
			result.phone = ob.optString("phone", null);
		}
		result.usePoint = ob.optLong("usePoint");
		result.givePoint = ob.optLong("givePoint");
		result.appId = ob.optInt("appId");
		if(!ob.isNull("remarks")) {
			result.remarks = ob.optString("remarks", null);
		}
		result.adjustFee = ob.optLong("adjustFee");
		if(!ob.isNull("mainPic")) {
			result.mainPic = ob.optString("mainPic", null);
		}
		result.refundTime = ob.optInt("refundTime");
		result.sendGoodsSource = ob.optInt("sendGoodsSource");
		result.cardTimes = ob.optInt("cardTimes");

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
		ob.put("bizOrderId", this.bizOrderId);
		if (null != this.orderType) {
			ob.put("orderType", this.orderType);
		}
		if (null != this.orderStatus) {
			ob.put("orderStatus", this.orderStatus);
		}
		ob.put("buyAmount", this.buyAmount);
		ob.put("sellerId", this.sellerId);
		if (null != this.sellerNick) {
			ob.put("sellerNick", this.sellerNick);
		}
		ob.put("buyerId", this.buyerId);
		if (null != this.buyerNick) {
			ob.put("buyerNick", this.buyerNick);
		}
		if (null != this.outerId) {
			ob.put("outerId", this.outerId);
		}
		ob.put("payTime", this.payTime);
		ob.put("createTime", this.createTime);
		if (null != this.refundStatus) {
			ob.put("refundStatus", this.refundStatus);
		}
		if (null != this.url) {
			ob.put("url", this.url);
		}
		ob.put("orderFee", this.orderFee);
		ob.put("totalFee", this.totalFee);
		ob.put("payOrderId", this.payOrderId);
		if (null != this.outCompanyName) {
			ob.put("outCompanyName", this.outCompanyName);
		}
		if (null != this.deviceCode) {
			ob.put("deviceCode", this.deviceCode);
		}
		ob.put("voucherId", this.voucherId);
		ob.put("originalTotalFee", this.originalTotalFee);
		ob.put("voucherDiscountFee", this.voucherDiscountFee);
		if (null != this.payType) {
			ob.put("payType", this.payType);
		}
		ob.put("usageType", this.usageType);
		ob.put("completionTime", this.completionTime);
		ob.put("deliveryTime", this.deliveryTime);
		if (null != this.closeReason) {
			ob.put("closeReason", this.closeReason);
		}
		if (null != this.qrCodeString) {
			ob.put("qrCodeString", this.qrCodeString);
		}
		ob.put("qrCodeStatus", this.qrCodeStatus);
		if (null != this.provinceCode) {
			ob.put("provinceCode", this.provinceCode);
		}
		if (null != this.cityCode) {
			ob.put("cityCode", this.cityCode);
		}
		if (null != this.cityName) {
			ob.put("cityName", this.cityName);
		}
		if (null != this.areaCode) {
			ob.put("areaCode", this.areaCode);
		}
		ob.put("longitude", this.longitude);
		ob.put("latitude", this.latitude);
		if (null != this.addressName) {
			ob.put("addressName", this.addressName);
		}
		if (null != this.refundRequirement) {
			ob.put("refundRequirement", this.refundRequirement);
		}
		if (null != this.refundRuleDesc) {
			ob.put("refundRuleDesc", this.refundRuleDesc);
		}
		if (null != this.phone) {
			ob.put("phone", this.phone);
		}
		ob.put("usePoint", this.usePoint);
		ob.put("givePoint", this.givePoint);
		ob.put("appId", this.appId);
		if (null != this.remarks) {
			ob.put("remarks", this.remarks);
		}
		ob.put("adjustFee", this.adjustFee);
		if (null != this.mainPic) {
			ob.put("mainPic", this.mainPic);
		}
		ob.put("refundTime", this.refundTime);
		ob.put("sendGoodsSource", this.sendGoodsSource);
		ob.put("cardTimes", this.cardTimes);

		return ob;
	}
}
