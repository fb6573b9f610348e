/*
 * Maps a shop record between org.json and plain fields. Numeric fields are always read and
 * written. String fields are read only when present and non-null, and written only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_OrgResult
{
	/** 主键id */
	public long id;
	/** 店铺名称 */
	public String name;
	/** 店铺描述 */
	public String description;
	/** 类型 */
	public int orgType;
	/** 外部环境可使用的店铺Id */
	public String outerId;
	/** 父id */
	public long parentId;
	/** 是否有帐户 */
	public int haveAccount;
	/** 创建时间 */
	public long gmtCreated;
	/** 修改时间 */
	public long gmtModified;
	/** 主图标地址 */
	public String mainIconUrl;

	public static Api_TRADEMANAGER_OrgResult deserialize(
		String jsonString) throws JSONException
	{
		if(jsonString == null || jsonString.isEmpty())return null;
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_OrgResult deserialize(JSONObject json) throws JSONException
	{
		// Null, JSON null or an object with no keys gives null rather than an object full of
		// zeros.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_OrgResult object = new Api_TRADEMANAGER_OrgResult();
		// optLong and optInt fall back to 0 when a key is missing or not numeric, so absent ids,
		// types and times all read as 0.
		object.id = json.optLong("id");
		// isNull is true for a missing key as well as for JSON null, so name stays Java null in
		// both cases.
		if(!json.isNull("name")){
			object.name = json.optString("name",null);
		}
		if(!json.isNull("description")){
			object.description = json.optString("description",null);
		}
		object.orgType = json.optInt("orgType");
		if(!json.isNull("outerId")){
			object.outerId = json.optString("outerId",null);
		}
		object.parentId = json.optLong("parentId");
		object.haveAccount = json.optInt("haveAccount");
		object.gmtCreated = json.optLong("gmtCreated");
		object.gmtModified = json.optLong("gmtModified");
		if(!json.isNull("mainIconUrl")){
			object.mainIconUrl = json.optString("mainIconUrl",null);
		}
		return object;
	}

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		// Numeric fields are written even when 0, so an id absent from the input comes back out as
		// "id":0.
		json.put("id",id);
		if(name != null){
			json.put("name",name);
		}
		if(description != null){
			json.put("description",description);
		}
		json.put("orgType",orgType);
		if(outerId != null){
			json.put("outerId",outerId);
		}
		json.put("parentId",parentId);
		json.put("haveAccount",haveAccount);
		json.put("gmtCreated",gmtCreated);
		json.put("gmtModified",gmtModified);
		if(mainIconUrl != null){
			json.put("mainIconUrl",mainIconUrl);
		}
		return json;
	}
}
