/*
 * Holds a user's wallet figures (amounts, points, growth value, card counts) as eight long fields
 * that map one-to-one to JSON keys of the same names. The String deserialize parses and forwards.
 * The JSONObject overload reads every field with optLong, and serialize writes every field back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @title 钱包信息
*/
public class Api_MEMBERCENTER_WalletInfo {

	/** 可用金额*/
	public long usableAmount;

	/** 总积分，成长值*/
	public long totalPoint;

	/** 成长值*/
	public long growUpValue;

	/** 权益线，金额*/
	public long rightsLine;

	/** 行者卡*/
	public long placeCardNum;

	/** 次卡*/
	public long secondaryCardNum;

	/** 本金（有效期内)*/
	public long principalAmount;

	/** 奖励金（有效期内))*/
	public long bonusAmount;

	public static Api_MEMBERCENTER_WalletInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_MEMBERCENTER_WalletInfo deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_MEMBERCENTER_WalletInfo vo = new  Api_MEMBERCENTER_WalletInfo();
		// optLong returns 0 for a key that is missing or cannot be read as a number, so a partial
		// response gives zeros rather than an error; a zero here cannot be told apart from an
		// absent key.
		vo.usableAmount = json.optLong("usableAmount");
		vo.totalPoint = json.optLong("totalPoint");
		vo.growUpValue = json.optLong("growUpValue");
		vo.rightsLine = json.optLong("rightsLine");
		vo.placeCardNum = json.optLong("placeCardNum");
		vo.secondaryCardNum = json.optLong("secondaryCardNum");
		vo.principalAmount = json.optLong("principalAmount");
		vo.bonusAmount = json.optLong("bonusAmount");
		return vo;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		// Every field is a primitive, so all eight keys are always written, including any that
		// were absent on input and came back as 0.
		json.put("usableAmount", this.usableAmount);

		json.put("totalPoint", this.totalPoint);

		json.put("growUpValue", this.growUpValue);

		json.put("rightsLine", this.rightsLine);

		json.put("placeCardNum", this.placeCardNum);

		json.put("secondaryCardNum", this.secondaryCardNum);

		json.put("principalAmount", this.principalAmount);

		json.put("bonusAmount", this.bonusAmount);

		return json;
	
	}

}
