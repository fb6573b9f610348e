/*
 * Maps a tender record to and from org.json objects. It holds a title, location codes and names,
 * place, category, cooperation mode, org type, due date, base amount, descriptive texts, status,
 * timestamps and a memo. Api_TRAIN_TenderDetail and Api_TRAIN_TenderDetailInfo read and write
 * their tenderBean member through these methods. deserialize reads numeric keys with zero defaults
 * and reads string keys only when they are present and not null. serialize always writes numeric
 * fields and leaves out null strings, so a string absent on input stays absent after a round trip.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教练母单
 */
public class Api_TRAIN_TenderBean {
	/**
	 * id
	 */
	public long id;
	/**
	 * 标题
	 */
	public java.lang.String tenderTitle;
	/**
	 * 城市编码
	 */
	public java.lang.String cityCode;
	/**
	 * 城市
	 */
	public java.lang.String cityName;
	/**
	 * 区编码
	 */
	public java.lang.String districtCode;
	/**
	 * 区
	 */
	public java.lang.String districtName;
	/**
	 * placeId
	 */
	public long placeId;
	/**
	 * 场馆简称
	 */
	public java.lang.String placeName;
	/**
	 * 课程type
	 */
	public int categoryId;
	/**
	 * 课程name
	 */
	public java.lang.String categoryName;
	/**
	 * 合作模式
	 */
	public java.lang.String cooperationMode;
	/**
	 * org_type
	 */
	public int orgType;
	/**
	 * 截标时间
	 */
	public java.lang.String dueDate;
	/**
	 * 底价
	 */
	public long baseAmount;
	/**
	 * 招募介绍
	 */
	public java.lang.String recruitIntroduce;
	/**
	 * 机构要求
	 */
	public java.lang.String orgDemand;
	/**
	 * 封面
	 */
	public java.lang.String frontCover;
	/**
	 * status
	 */
	public java.lang.String status;
	/**
	 * 创建时间
	 */
	public long gmtCreated;
	/**
	 * 修改时间
	 */
	public long gmtModified;
	/**
	 * 备注
	 */
	public java.lang.String memo;


	/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_TenderBean deserialize(String json) throws org.json.JSONException {
		// Null or empty text gives null, while malformed text throws JSONException.
		if(json == null || json.isEmpty())
			return null;

		return deserialize(new JSONObject(json));
	}

		/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_TenderBean deserialize(JSONObject json) throws JSONException {
		// An empty object gives null. A nested {} under tenderBean therefore makes the owning
		// detail's field null rather than an empty bean.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		
		Api_TRAIN_TenderBean result = new Api_TRAIN_TenderBean();
		
		result.id = json.optLong("id");
		
		// Each string field is guarded the same way: it is set only when its key is present and
		// not JSON null, and optString turns a non-string value into its text.
		if(!json.isNull("tenderTitle")) {
			result.tenderTitle = json.optString("tenderTitle", null);
		}
					
		if(!json.isNull("cityCode")) {
			result.cityCode = json.optString("cityCode", null);
		}
					
		if(!json.isNull("cityName")) {
			result.cityName = json.optString("cityName", null);
		}
					
		if(!json.isNull("districtCode")) {
			result.districtCode = json.optString("districtCode", null);
		}
					
		if(!json.isNull("districtName")) {
			result.districtName = json.optString("districtName", null);
		}
					
		// placeId defaults to 0 when missing or not numeric.
		result.placeId = json.optLong("placeId");
		
		if(!json.isNull("placeName")) {
			result.placeName = json.optString("placeName", null);
		}
					
		// categoryId and orgType are ints read with optInt, so a missing key gives 0.
		result.categoryId = json.optInt("categoryId");
		
		if(!json.isNull("categoryName")) {
			result.categoryName = json.optString("categoryName", null);
		}
					
		if(!json.isNull("cooperationMode")) {
			result.cooperationMode = json.optString("cooperationMode", null);
		}
					
		result.orgType = json.optInt("orgType");
		
		// dueDate is kept as the text received and is not parsed into a date or time value.
		if(!json.isNull("dueDate")) {
			result.dueDate = json.optString("dueDate", null);
		}
					
		// baseAmount is a long that defaults to 0, so an absent amount cannot be told apart from
		// an explicit 0.
		result.baseAmount = json.optLong("baseAmount");
				
		if(!json.isNull("recruitIntroduce")) {
			result.recruitIntroduce = json.optString("recruitIntroduce", null);
		}
					
		if(!json.isNull("orgDemand")) {
			result.orgDemand = json.optString("orgDemand", null);
		}
					
		if(!json.isNull("frontCover")) {
			result.frontCover = json.optString("frontCover", null);
		}
					
		// status here is a string, while Api_TRAIN_TenderDetail keeps its own separate int status.
		if(!json.isNull("status")) {
			result.status = json.optString("status", null);
		}
					
		// gmtCreated and gmtModified default to 0 when absent, and no unit is applied to them.
		result.gmtCreated = json.optLong("gmtCreated");
		result.gmtModified = json.optLong("gmtModified");
				
		if(!json.isNull("memo")) {
			result.memo = json.optString("memo", null);
		}
					
		return result;
	}

	/**
	  * 序列化
	  * @throws org.json.JSONException
	  */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		
		// id is always written, even when it is 0.
		json.put("id", this.id);
				
		if(this.tenderTitle != null) {
			json.put("tenderTitle", this.tenderTitle);
		}
					
		if(this.cityCode != null) {
			json.put("cityCode", this.cityCode);
		}
					
		if(this.cityName != null) {
			json.put("cityName", this.cityName);
		}
					
		if(this.districtCode != null) {
			json.put("districtCode", this.districtCode);
		}
					
		if(this.districtName != null) {
			json.put("districtName", this.districtName);
		}
					
		// placeId, categoryId and orgType are always written, so their default 0 is sent as well.
		json.put("placeId", this.placeId);
		
		if(this.placeName != null) {
			json.put("placeName", this.placeName);
		}
					
		json.put("categoryId", this.categoryId);
		
		if(this.categoryName != null) {
			json.put("categoryName", this.categoryName);
		}
					
		if(this.cooperationMode != null) {
			json.put("cooperationMode", this.cooperationMode);
		}
					
		json.put("orgType", this.orgType);
		
		if(this.dueDate != null) {
			json.put("dueDate", this.dueDate);
		}
					
		// baseAmount is always written, even when it is 0.
		json.put("baseAmount", this.baseAmount);
				
		if(this.recruitIntroduce != null) {
			json.put("recruitIntroduce", this.recruitIntroduce);
		}
					
		if(this.orgDemand != null) {
			json.put("orgDemand", this.orgDemand);
		}
					
		if(this.frontCover != null) {
			json.put("frontCover", this.frontCover);
		}
					
		if(this.status != null) {
			json.put("status", this.status);
		}
					
		// The two timestamps are always written as longs.
		json.put("gmtCreated", this.gmtCreated);
		
		json.put("gmtModified", this.gmtModified);
				
		// memo is left out when it is null, like the other string fields.
		if(this.memo != null) {
			json.put("memo", this.memo);
		}
					
		return json;
	}

	}
