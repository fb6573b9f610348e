/*
 * Maps one place-rule record between JSON and public fields. The String overload of deserialize
 * parses the text and passes the object to the JSONObject overload, which reads each key on its
 * own, so key order in the input does not matter. Numeric keys fall back to zero when absent. The
 * two switch strings stay null unless present and non-null. serialize emits those strings only
 * when set, so a parse-then-serialize round trip adds zeros for missing numbers but no keys for
 * missing strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场地网点规则
 */
public class Api_PLACE_PlaceRuleResult {

	/**
	 * 主键
	 * 
	 * mode:required
	 */
	public long id;
	/**
	 * 场地ID
	 * 
	 * mode:required
	 */
	public long placeId;
	/**
	 * 组织ID
	 * 
	 * mode:required
	 */
	public long organizationId;
	/**
	 * 是否可以预约非开放日
	 * 
	 * mode:required
	 */
	public byte isReservedOtherDate;
	/**
	 * 场地单元一周最多预约次数
	 * 
	 * mode:required
	 */
	public int unitMaxReservationWeek;
	/**
	 * 用户最长预约时间(小时)
	 * 
	 * mode:required
	 */
	public int userMaxReservationHour;
	/**
	 * 预约生成订单最长时间(小时)
	 * 
	 * mode:required
	 */
	public int orderMaxReservationHour;
	/**
	 * 是否允许退款
	 * 
	 * mode:required
	 */
	public byte isAllowedRefund;
	/**
	 * 最大退款时间(小时)
	 * 
	 * mode:required
	 */
	public int maxRefundHour;
	/**
	 * 买断卡开关
	 * 
	 * mode:optional
	 */
	public String buyOutCardSwitch;
	/**
	 * 月结卡开启
	 * 
	 * mode:optional
	 */
	public String monthlySettleCardSwitch;
	/**
	 * 创建人的ID
	 * 
	 * mode:required
	 */
	public long createUid;
	/**
	 * 修改人的ID
	 * 
	 * mode:required
	 */
	public long updateUid;
	/**
	 * 添加时间
	 * 
	 * mode:required
	 */
	public long gmtCreated;
	/**
	 * 修改时间
	 * 
	 * mode:required
	 */
	public long gmtModified;

	public Api_PLACE_PlaceRuleResult() {
	}

	/**
	 * Returns null for null or empty text instead of throwing; malformed text still throws
	 * JSONException from the JSONObject constructor.
	 */
	public static Api_PLACE_PlaceRuleResult deserialize(String apiString) throws JSONException {
		if (apiString == null || apiString.isEmpty()) return null;
		return deserialize(new JSONObject(apiString));
	}

	/**
	 * Returns null for a null reference, JSONObject.NULL or an object with no keys, so callers
	 * must null-check even after a successful parse; any other object yields a filled instance.
	 */
	public static Api_PLACE_PlaceRuleResult deserialize(JSONObject apiObject) throws JSONException {
		if (apiObject == null || apiObject == JSONObject.NULL || apiObject.length() <= 0) return null;
		Api_PLACE_PlaceRuleResult apiObj = new Api_PLACE_PlaceRuleResult();
		 {
			Object tmpData;
			// optLong gives 0 when the key is missing, null or not numeric, so a required id that
			// is absent reads as 0 instead of failing.
			tmpData = apiObject.optLong("id");
			apiObj.id = (Long) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optLong("placeId");
			apiObj.placeId = (Long) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optLong("organizationId");
			apiObj.organizationId = (Long) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("isReservedOtherDate");
			// The int is narrowed to its low 8 bits: 1 stays 1, but 300 becomes 44 and 200 becomes
			// -56, so only values from -128 to 127 survive unchanged.
			apiObj.isReservedOtherDate = (Byte) (Byte) (byte) ((int) (Integer) tmpData);
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("unitMaxReservationWeek");
			apiObj.unitMaxReservationWeek = (Integer) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("userMaxReservationHour");
			apiObj.userMaxReservationHour = (Integer) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("orderMaxReservationHour");
			apiObj.orderMaxReservationHour = (Integer) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("isAllowedRefund");
			apiObj.isAllowedRefund = (Byte) (Byte) (byte) ((int) (Integer) tmpData);
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("maxRefundHour");
			apiObj.maxRefundHour = (Integer) tmpData;
		}
		// isNull is true both for a missing key and for an explicit JSON null, and either case
		// leaves the field null.
		if (!apiObject.isNull("buyOutCardSwitch")) {
			Object tmpData;
			tmpData = apiObject.optString("buyOutCardSwitch", null);
			apiObj.buyOutCardSwitch = (String) tmpData;
		}
		if (!apiObject.isNull("monthlySettleCardSwitch")) {
			Object tmpData;
			tmpData = apiObject.optString("monthlySettleCardSwitch", null);
			apiObj.monthlySettleCardSwitch = (String) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optLong("createUid");
			apiObj.createUid = (Long) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optLong("updateUid");
			apiObj.updateUid = (Long) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optLong("gmtCreated");
			apiObj.gmtCreated = (Long) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optLong("gmtModified");
			apiObj.gmtModified = (Long) tmpData;
		}

		return apiObj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("id", this.id);
		jsonObject.put("placeId", this.placeId);
		jsonObject.put("organizationId", this.organizationId);
		// The byte widens to int here, so it is written as a plain JSON number.
		jsonObject.put("isReservedOtherDate", this.isReservedOtherDate);
		jsonObject.put("unitMaxReservationWeek", this.unitMaxReservationWeek);
		jsonObject.put("userMaxReservationHour", this.userMaxReservationHour);
		jsonObject.put("orderMaxReservationHour", this.orderMaxReservationHour);
		jsonObject.put("isAllowedRefund", this.isAllowedRefund);
		jsonObject.put("maxRefundHour", this.maxRefundHour);
		// Null switches are left out rather than written as JSON null, which matches how
		// deserialize treats absent keys.
		if (this.buyOutCardSwitch != null) jsonObject.put("buyOutCardSwitch", this.buyOutCardSwitch);
		if (this.monthlySettleCardSwitch != null) jsonObject.put("monthlySettleCardSwitch", this.monthlySettleCardSwitch);
		jsonObject.put("createUid", this.createUid);
		jsonObject.put("updateUid", this.updateUid);
		jsonObject.put("gmtCreated", this.gmtCreated);
		jsonObject.put("gmtModified", this.gmtModified);

		return jsonObject;
	}
}
