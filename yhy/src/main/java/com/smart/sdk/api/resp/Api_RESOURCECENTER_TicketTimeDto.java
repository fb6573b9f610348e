/*
 * Represents one validity period and converts it to and from JSON: an id, plus a start date and
 * start and end times held as plain strings. deserialize(String) parses the text and forwards it
 * to deserialize(JSONObject).
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_TicketTimeDto {
    
	// 请求响应服务类
	// 日期时间id
	public long timeId;
	// 开始日期
	public String startDate;
	// 开始时间
	public String startTime;
	// 结束时间
	public String endTime;

    public static Api_RESOURCECENTER_TicketTimeDto deserialize(String json) throws JSONException {
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jobj = new JSONObject();
		// timeId is always written, as 0 when unset, while each string is written only when it is
		// non-null.
		if (true) {
            jobj.put("timeId", this.timeId);
        }
		if (this.startDate != null) {
            jobj.put("startDate", this.startDate);
		}
		if (this.startTime != null) {
            jobj.put("startTime", this.startTime);
        }
		if (this.endTime != null) {
            jobj.put("endTime", this.endTime);
        }
        return jobj;
    }

    public static Api_RESOURCECENTER_TicketTimeDto deserialize(JSONObject jobj) throws JSONException {
        // An empty object {} returns null, not an instance with default values.
        if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_TicketTimeDto obj = new Api_RESOURCECENTER_TicketTimeDto();
        if (true) {
            obj.timeId = jobj.optLong("timeId");
		}
		// The date and times are copied as text with no parsing or checks. A missing or JSON-null
		// key leaves the field null.
		if (!jobj.isNull("startDate")) {
            obj.startDate = jobj.optString("startDate", null);
		}
		if (!jobj.isNull("startTime")) {
            obj.startTime = jobj.optString("startTime", null);
		}
		if (!jobj.isNull("endTime")) {
            obj.endTime = jobj.optString("endTime", null);
        }
        return obj;
    }

}
