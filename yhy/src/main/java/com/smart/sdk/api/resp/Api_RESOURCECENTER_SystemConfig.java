/*
 * Wraps a list of configuration entries for JSON transport. deserialize(JSONObject) rebuilds each
 * entry through the entry type's own deserialize, and serialize walks the list the other way
 * through each entry's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_SystemConfig {
    
	// 请求响应服务类
	// 配置项结果
	public List<Api_RESOURCECENTER_SysConfig> systemConfigList;

    /**
     * Null or empty text returns null without parsing, while malformed text makes the JSONObject
     * constructor throw JSONException.
     */
    public static Api_RESOURCECENTER_SystemConfig deserialize(String json) throws JSONException {
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jobj = new JSONObject();
		// A null list omits the key, while an empty list writes an empty array. Null entries are
		// dropped, so a list of three with one null serializes to two.
		if (this.systemConfigList != null) {
			JSONArray jsystemConfigList = new JSONArray();
			for (Api_RESOURCECENTER_SysConfig objsystemConfigList : this.systemConfigList) {
				if (objsystemConfigList != null) {
					jsystemConfigList.put(objsystemConfigList.serialize());
				}
            }
			jobj.put("systemConfigList", jsystemConfigList);
        }
        return jobj;
    }

    public static Api_RESOURCECENTER_SystemConfig deserialize(JSONObject jobj) throws JSONException {
        if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_SystemConfig obj = new Api_RESOURCECENTER_SystemConfig();
        if (true) {
			JSONArray jsystemConfigList = jobj.optJSONArray("systemConfigList");
			if (jsystemConfigList != null) {
				int len = jsystemConfigList.length();
				obj.systemConfigList = new ArrayList<Api_RESOURCECENTER_SysConfig>(len);
				for (int i = 0; i < len; i++) {
					JSONObject objsystemConfigList = jsystemConfigList.optJSONObject(i);
					// Elements that are not objects, or are empty objects, are skipped. The list
					// can therefore be shorter than the array: [{"title":"a"}, {}, 5] yields one
					// entry.
					if (objsystemConfigList == null || objsystemConfigList == JSONObject.NULL || objsystemConfigList.length() <= 0) {
						continue;
					}
                    obj.systemConfigList.add(Api_RESOURCECENTER_SysConfig.deserialize(objsystemConfigList));
				}
            }
        }
        return obj;
    }

}
