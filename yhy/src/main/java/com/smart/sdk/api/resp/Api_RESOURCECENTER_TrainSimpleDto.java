/*
 * Holds a summary record and converts it to and from flat JSON, with one key per field: a name, a
 * logo and a link as strings, plus two long counts. The string entry parses the text and forwards
 * it to the JSONObject one.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_TrainSimpleDto {
    
	// 请求响应服务类
	// 训练营名
	public String trainName;
	// 训练营logo
	public String logoUrl;
	// 参与人
	public long studentCount;
	// 数量
	public long amount;
	// 活动地址
	public String url;

    public static Api_RESOURCECENTER_TrainSimpleDto deserialize(String json) throws JSONException {
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jobj = new JSONObject();
		if (this.trainName != null) {
            jobj.put("trainName", this.trainName);
		}
		if (this.logoUrl != null) {
            jobj.put("logoUrl", this.logoUrl);
		}
		// studentCount and amount are longs and are always written, so unset values appear as 0.
		if (true) {
            jobj.put("studentCount", this.studentCount);
		}
		if (true) {
            jobj.put("amount", this.amount);
		}
		if (this.url != null) {
            jobj.put("url", this.url);
        }
        return jobj;
    }

    public static Api_RESOURCECENTER_TrainSimpleDto deserialize(JSONObject jobj) throws JSONException {
        if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_TrainSimpleDto obj = new Api_RESOURCECENTER_TrainSimpleDto();
        // Each string is taken only when the key is present and not JSON null; otherwise the field
        // stays null.
        if (!jobj.isNull("trainName")) {
            obj.trainName = jobj.optString("trainName", null);
		}
		if (!jobj.isNull("logoUrl")) {
            obj.logoUrl = jobj.optString("logoUrl", null);
		}
		if (true) {
            // A missing or non-numeric count reads as 0 rather than failing.
            obj.studentCount = jobj.optLong("studentCount");
		}
		if (true) {
            obj.amount = jobj.optLong("amount");
		}
		if (!jobj.isNull("url")) {
            obj.url = jobj.optString("url", null);
        }
        return obj;
    }

}
