/*
 * Holds one configuration entry, a title and its content, and converts it to and from JSON.
 * deserialize(String) parses the text and passes it on to deserialize(JSONObject), which reads the
 * same keys that serialize writes.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_SysConfig {
    
	// 请求响应服务类
	// 配置标题
	public String title;
	// 配置内容
	public String content;

    public static Api_RESOURCECENTER_SysConfig deserialize(String json) throws JSONException {
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jobj = new JSONObject();
		// Null fields are left out, so an instance with both fields null serializes to {}, which
		// deserialize would turn back into null rather than an empty instance.
		if (this.title != null) {
            jobj.put("title", this.title);
		}
		if (this.content != null) {
            jobj.put("content", this.content);
        }
        return jobj;
    }

    public static Api_RESOURCECENTER_SysConfig deserialize(JSONObject jobj) throws JSONException {
        if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_SysConfig obj = new Api_RESOURCECENTER_SysConfig();
        // isNull is true both for a missing key and for JSON null, so either case leaves the field
        // null.
        if (!jobj.isNull("title")) {
            obj.title = jobj.optString("title", null);
		}
		if (!jobj.isNull("content")) {
            obj.content = jobj.optString("content", null);
        }
        return obj;
    }

}
