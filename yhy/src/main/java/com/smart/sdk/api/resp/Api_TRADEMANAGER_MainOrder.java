package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建的订单
 * Held by Api_TRADEMANAGER_BatchCreateOrderResultTO, Api_TRADEMANAGER_OrderDetailResult, Api_TRADEMANAGER_OrderList.
 */
public class Api_TRADEMANAGER_MainOrder {
	/**
	 * 主订单号
	 */
	public long bizOrderId;
	/**
	 * 订单类型
	 */
	public String orderType;
	/**
	 * 订单状态
	 */
	public String orderStatus;
	/**
	 * 购买商品总件数
	 */
	public long buyAmount;
	/**
	 * 商家ID
	 */
	public long sellerId;
	/**
	 * 商家昵称
	 */
	public String sellerNick;
	/**
	 * 买家ID
	 */
	public long buyerId;
	/**
	 * 买家昵称 脱敏显示
	 */
	public String buyerNick;
	/**
	 * 商家自定义备注
	 */
	public String outerId;
	/**
	 * 支付时间
	 */
	public long payTime;
	/**
	 * 创建时间
	 */
	public long createTime;
	/**
	 * 退款状态
	 */
	public String refundStatus;
	/**
	 * 订单详情跳转链接
	 */
	public String url;
	/**
	 * 商详总金额 包括优惠
	 */
	public long orderFee;
	/**
	 * 支付总金额
	 */
	public long totalFee;
	/**
	 * 支付订单号
	 */
	public long payOrderId;
	/**
	 * 外部渠道名称
	 */
	public String outCompanyName;
	/**
	 * 设备编号
	 */
	public String deviceCode;
	/**
	 * 券ID
	 */
	public long voucherId;
	/**
	 * 原始总金额 商详总金额 + 使用的券
	 */
	public long originalTotalFee;
	/**
	 * 优惠券优惠的金额
	 */
	public long voucherDiscountFee;
	/**
	 * 支付方式
	 */
	public String payType;
	/**
	 * 用户使用场景
	 */
	public int usageType;
	/**
	 * 完成时间
	 */
	public long completionTime;
	/**
	 * 订单交货时间
	 */
	public long deliveryTime;
	/**
	 * 关闭原因
	 */
	public String closeReason;
	/**
	 * 取货码
	 */
	public String qrCodeString;
	/**
	 * 取货码状态
	 */
	public int qrCodeStatus;
	/**
	 * 订单省份
	 */
	public String provinceCode;
	/**
	 * 订单且市
	 */
	public String cityCode;
	/**
	 * 订单城市名称
	 */
	public String cityName;
	/**
	 * 订单区县
	 */
	public String areaCode;
	/**
	 * 经度
	 */
	public double longitude;
	/**
	 * 纬度
	 */
	public double latitude;
	/**
	 * 地址
	 */
	public String addressName;
	/**
	 * 退款要求描述
	 */
	public String refundRequirement;
	/**
	 * 退款规则描述
	 */
	public String refundRuleDesc;
	/**
	 * 联系人手机号
	 */
	public String phone;
	/**
	 * 使用的积分
	 */
	public long usePoint;
	/**
	 * 赠送的积分
	 */
	public long givePoint;
	/**
	 * 应用标识 选值
	 */
	public int appId;
	/**
	 * 备注
	 */
	public String remarks;
	/**
	 * 调价金额
	 */
	public long adjustFee;
	/**
	 * 主图
	 */
	public String mainPic;
	/**
	 * 退款时间
	 */
	public int refundTime;
	/**
	 * 送货来源
	 */
	public int sendGoodsSource;
	/**
	 * 券的次数
	 */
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
		if (!Double.isNaN(this.longitude)) {
			ob.put("longitude", this.longitude);
		}
		if (!Double.isNaN(this.latitude)) {
			ob.put("latitude", this.latitude);
		}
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
