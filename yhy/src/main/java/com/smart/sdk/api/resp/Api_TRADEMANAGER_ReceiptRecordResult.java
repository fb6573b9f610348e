/*
 * Converts a receipt operation record between JSON and fields: ids, creation time, operator uid,
 * name and org, and record type. deserialize reads each numeric key with a 0 fallback, and reads
 * the operator name only when it is present and non-null. serialize writes every numeric field and
 * adds opUserName only when it is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ReceiptRecordResult
 * @Description 收据用户是否菏泽操作记录
 *
 */
public class Api_TRADEMANAGER_ReceiptRecordResult{
	/** 5430  */
	public long id;
	/** 5430  */
	public long receiptId;
	/** 43254354  */
	public long gmtCreated;
	/** 65325265  */
	public long opUid;
	/**
	 * The only reference-typed field here, so it is the only one that can be absent from
	 * serialized output.
	 */
	public String opUserName;
	/** 4  */
	public long opOrgId;
	/** 2  */
	public int recordType;

	public static Api_TRADEMANAGER_ReceiptRecordResult deserialize(final String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}

	/**
	 * An empty object {} returns null rather than a record of zeros, so callers must handle a null
	 * result even for well-formed JSON.
	 */
	public static Api_TRADEMANAGER_ReceiptRecordResult deserialize(final JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_ReceiptRecordResult model = new Api_TRADEMANAGER_ReceiptRecordResult();
		model.id = json.optLong("id");
		model.receiptId = json.optLong("receiptId");
		model.gmtCreated = json.optLong("gmtCreated");
		model.opUid = json.optLong("opUid");
		if(!json.isNull("opUserName")){
			model.opUserName = json.optString("opUserName", null);
		}
		model.opOrgId = json.optLong("opOrgId");
		model.recordType = json.optInt("recordType");
		return model;
	}

	public JSONObject serialize() throws JSONException{
		final JSONObject json = new JSONObject();
		json.put("id", this.id);
		json.put("receiptId", this.receiptId);
		json.put("gmtCreated", this.gmtCreated);
		json.put("opUid", this.opUid);
		if(this.opUserName != null){
			json.put("opUserName", this.opUserName);
		}
		json.put("opOrgId", this.opOrgId);
		json.put("recordType", this.recordType);
		return json;
	}

}
