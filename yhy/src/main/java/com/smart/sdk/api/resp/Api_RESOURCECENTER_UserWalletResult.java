/*
 * Holds a wallet summary: a recharge balance kept as text and three integer counts, converted to
 * and from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserWalletResult {
	/**
	 * Kept as a String, so a numeric balance such as 12.5 is read as "12.5" and written back as a
	 * string, not a number.
	 */
	public String rechargeBalance;
	public int pointNumId;
	public int pointNum;
	public int cardCoupons;
	public static Api_RESOURCECENTER_UserWalletResult deserialize(String str) throws JSONException {
		if (str == null || str.isEmpty()) return null;
		return deserialize(new JSONObject(str));
	}
	public static Api_RESOURCECENTER_UserWalletResult deserialize(JSONObject jo) throws JSONException {
		if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) return null;
		Api_RESOURCECENTER_UserWalletResult m = new Api_RESOURCECENTER_UserWalletResult();
		if (!jo.isNull("rechargeBalance")) m.rechargeBalance = jo.optString("rechargeBalance", null);
		// Missing integer keys read as 0, and serialize writes them back as 0.
		m.pointNumId = jo.optInt("pointNumId");
		m.pointNum = jo.optInt("pointNum");
		m.cardCoupons = jo.optInt("cardCoupons");
		return m;
	}
	public JSONObject serialize() throws JSONException {
		JSONObject jo = new JSONObject();
		if (this.rechargeBalance != null) jo.put("rechargeBalance", this.rechargeBalance);
		jo.put("pointNumId", this.pointNumId);
		jo.put("pointNum", this.pointNum);
		jo.put("cardCoupons", this.cardCoupons);
		return jo;
	}
}
