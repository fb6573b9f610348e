/*
 * Holds a pay-order node and converts it to and from JSON with org.json. A node has ids, amounts
 * and text fields, plus an optional payOrderParams list of nodes of the same type, so deserialize
 * and serialize both recurse down the tree. On the way in, numbers default to 0 and absent strings
 * stay null. On the way out, every number is written, and null strings, null lists and null
 * children are skipped.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_PayOrderParam {
	public long bizOrderId;

	public int bizType;

	public long userId;

	public String userName;

	public long sellerId;

	public String sellerName;

	public int sourceType;

	public int payChannel;

	public long totalAmount;

	public long paymentAmount;

	public long point;

	public long voucherId;

	public long voucherAmount;

	public long accountId;

	public String payPwd;

	public long itemId;

	public String subject;

	public String body;

	/**
	 * Child nodes of the same type; null when the key was absent or not an array, and serialize
	 * keeps that by leaving the key out, whereas an empty list is written as [].
	 */
	public List<Api_PAYCORE_PayOrderParam> payOrderParams;

	public int isMain;
	public int isDetail;
	public long parentId;

	public static Api_PAYCORE_PayOrderParam deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		else {
			return Api_PAYCORE_PayOrderParam.deserialize(new JSONObject(json));
		}
	}

	public static Api_PAYCORE_PayOrderParam deserialize(JSONObject json) throws JSONException {
		// An empty object {} gives null; the child loop below filters such items out before it
		// recurses.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		else {
			Api_PAYCORE_PayOrderParam val = new Api_PAYCORE_PayOrderParam();
			// Missing or non-numeric long fields read as 0, so a round trip turns an absent amount
			// into an explicit 0.
			val.bizOrderId = json.optLong("bizOrderId");
			val.bizType = json.optInt("bizType");
			val.userId = json.optLong("userId");
			if (!json.isNull("userName")) {
				val.userName = json.optString("userName", null);
			}
			val.sellerId = json.optLong("sellerId");
			if (!json.isNull("sellerName")) {
				val.sellerName = json.optString("sellerName", null);
			}
			val.sourceType = json.optInt("sourceType");
			val.payChannel = json.optInt("payChannel");
			val.totalAmount = json.optLong("totalAmount");
			val.paymentAmount = json.optLong("paymentAmount");
			val.point = json.optLong("point");
			val.voucherId = json.optLong("voucherId");
			val.voucherAmount = json.optLong("voucherAmount");
			val.accountId = json.optLong("accountId");
			// An absent or JSON-null string leaves the field null, and a non-string value is
			// stored as its text form.
			if (!json.isNull("payPwd")) {
				val.payPwd = json.optString("payPwd", null);
			}
			val.itemId = json.optLong("itemId");
			if (!json.isNull("subject")) {
				val.subject = json.optString("subject", null);
			}
			if (!json.isNull("body")) {
				val.body = json.optString("body", null);
			}
			val.parentId = json.optLong("parentId");
			val.isMain = json.optInt("isMain");
			val.isDetail = json.optInt("isDetail");
			// optJSONArray returns null for an absent key or a non-array value, which leaves
			// payOrderParams null.
			JSONArray array = json.optJSONArray("payOrderParams");
			if (array != null) {
				final int cnt = array.length();
				// Capacity is the raw array length, but the list can end up shorter: for [{}, 5,
				// {"bizType":2}] only the third item is added, because the first is empty and the
				// second is not an object.
				val.payOrderParams = new ArrayList<Api_PAYCORE_PayOrderParam>(cnt);
				JSONObject item;
				for (int i = 0; i < cnt; i++) {
					item = array.optJSONObject(i);
					if (item != null && item != JSONObject.NULL && item.length() > 0) {
						val.payOrderParams.add(Api_PAYCORE_PayOrderParam.deserialize(item));
					}
				}
			}
			return val;
		}
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("bizOrderId", this.bizOrderId);
		json.put("bizType", this.bizType);
		json.put("userId", this.userId);
		if (this.userName != null) {
			json.put("userName", this.userName);
		}
		json.put("sellerId", this.sellerId);
		if (this.sellerName != null) {
			json.put("sellerName", this.sellerName);
		}
		json.put("sourceType", this.sourceType);
		json.put("payChannel", this.payChannel);
		json.put("totalAmount", this.totalAmount);
		json.put("paymentAmount", this.paymentAmount);
		json.put("point", this.point);
		json.put("voucherId", this.voucherId);
		json.put("voucherAmount", this.voucherAmount);
		json.put("accountId", this.accountId);
		if (this.payPwd != null) {
			json.put("payPwd", this.payPwd);
		}
		json.put("itemId", this.itemId);
		if (this.subject != null) {
			json.put("subject", this.subject);
		}
		if (this.body != null) {
			json.put("body", this.body);
		}
		json.put("parentId", this.parentId);
		json.put("isMain", this.isMain);
		json.put("isDetail", this.isDetail);
		JSONArray array;
		// Children are serialized recursively, and null elements are dropped, so a list [a, null]
		// becomes a one-element array.
		if (this.payOrderParams != null) {
			array = new JSONArray();
			for (Api_PAYCORE_PayOrderParam x : this.payOrderParams) {
				if (x != null) array.put(x.serialize());
			}
			json.put("payOrderParams", array);
		}
		return json;
	}
}
