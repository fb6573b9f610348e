/*
 * Describes one bid with its owner IDs, amounts, staff counts, status and contract link, and
 * converts it to and from a flat JSON object whose keys equal the field names. deserialize reads
 * the long and int keys with opt getters that fall back to 0, and reads the five string keys only
 * when present and not null. serialize mirrors this by always writing the numbers and writing the
 * strings only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_BidBean
{
	//<summary>
	//ID
	//</summary>
	public long id;
	//<summary>
	//机构ID
	//</summary>
	public long orgId;
	//<summary>
	//机构类型
	//</summary>
	public int orgType;
	//<summary>
	//招标ID
	//</summary>
	public long tenderId;
	//<summary>
	//封面图
	//</summary>
	public String frontCover;
	//<summary>
	//投标金额
	//</summary>
	public long bidding;
	//<summary>
	//教学网络
	//</summary>
	public String teachingNetwork;
	//<summary>
	//上年度营业额
	//</summary>
	public long priorYearTurnover;
	//<summary>
	//上年度学员规模
	//</summary>
	public long priorYearUserMumber;
	//<summary>
	//专职教师人数
	//</summary>
	public long fullTimeNumber;
	//<summary>
	//兼职教师人数
	//</summary>
	public long partTimeNumber;
	//<summary>
	//招标状态：待审核[1]、已计费[2]、审核不通过[3]、未展示[4]、未中标[5]、审核中[6]、待提交材料[7]、待上架[8]、竞标中[9]、已完成(已签约)[10]、待签约[11]、已过期(已下架)[12]、竞价失败[13]
	//</summary>
	public String status;
	//<summary>
	//创建时间
	//</summary>
	public long gmtCreated;
	//<summary>
	//修改时间
	//</summary>
	public long gmtModified;
	//<summary>
	//(选填)备注
	//</summary>
	public String memo;
	//<summary>
	//合同状态
	//</summary>
	public String contractStatus;
	//<summary>
	//合同id
	//</summary>
	public long contractId;

	public static Api_TRAIN_BidBean deserialize(String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRAIN_BidBean deserialize(JSONObject json) throws JSONException{
		// Returns null for null, JSONObject.NULL or an object with no keys; any object with at
		// least one key yields an instance, even if none of its keys are known.
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		
		Api_TRAIN_BidBean obj = new Api_TRAIN_BidBean();
		
		obj.id = json.optLong("id");
		obj.orgId = json.optLong("orgId");
		obj.orgType = json.optInt("orgType");
		obj.tenderId = json.optLong("tenderId");
		if(!json.isNull("frontCover")){
			obj.frontCover = json.optString("frontCover", null);
		}
		// bidding and the prior-year figures are longs, so a decimal such as 12.5 is truncated by
		// optLong to 12.
		obj.bidding = json.optLong("bidding");
		if(!json.isNull("teachingNetwork")){
			obj.teachingNetwork = json.optString("teachingNetwork", null);
		}
		obj.priorYearTurnover = json.optLong("priorYearTurnover");
		obj.priorYearUserMumber = json.optLong("priorYearUserMumber");
		obj.fullTimeNumber = json.optLong("fullTimeNumber");
		obj.partTimeNumber = json.optLong("partTimeNumber");
		// status is stored as a string, so a numeric JSON value such as 9 becomes the text "9",
		// and code that checks it must compare strings.
		if(!json.isNull("status")){
			obj.status = json.optString("status", null);
		}
		obj.gmtCreated = json.optLong("gmtCreated");
		obj.gmtModified = json.optLong("gmtModified");
		if(!json.isNull("memo")){
			obj.memo = json.optString("memo", null);
		}
		if(!json.isNull("contractStatus")){
			obj.contractStatus = json.optString("contractStatus", null);
		}
		// A missing contractId reads as 0, so 0 and absence look the same after parsing, while
		// contractStatus stays null when absent.
		obj.contractId = json.optLong("contractId");
		
		return obj;
	}
	
	// 序列化
	public JSONObject serialize() throws JSONException
	{
		JSONObject json_Obj = new JSONObject();
		
		json_Obj.put("id", this.id);
		json_Obj.put("orgId", this.orgId);
		json_Obj.put("orgType", this.orgType);
		json_Obj.put("tenderId", this.tenderId);
		if(this.frontCover != null){
			json_Obj.put("frontCover", this.frontCover);
		}
		json_Obj.put("bidding", this.bidding);
		if(this.teachingNetwork != null){
			json_Obj.put("teachingNetwork", this.teachingNetwork);
		}
		json_Obj.put("priorYearTurnover", this.priorYearTurnover);
		json_Obj.put("priorYearUserMumber", this.priorYearUserMumber);
		json_Obj.put("fullTimeNumber", this.fullTimeNumber);
		json_Obj.put("partTimeNumber", this.partTimeNumber);
		if(this.status != null){
			json_Obj.put("status", this.status);
		}
		json_Obj.put("gmtCreated", this.gmtCreated);
		json_Obj.put("gmtModified", this.gmtModified);
		if(this.memo != null){
			json_Obj.put("memo", this.memo);
		}
		if(this.contractStatus != null){
			json_Obj.put("contractStatus", this.contractStatus);
		}
		// contractId is written even when it is 0, unlike contractStatus, which is omitted when
		// null.
		json_Obj.put("contractId", this.contractId);
		
		return json_Obj;
	}
}
