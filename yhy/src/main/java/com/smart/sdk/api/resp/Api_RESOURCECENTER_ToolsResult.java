/*
 * Wraps a list of tool entries for JSON transport. deserialize(JSONObject) builds the list by
 * calling the entry type's deserialize on each array element, and serialize does the reverse
 * through each entry's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ToolsResult {
    
	// 请求响应服务类
	// tools结果集
	public List<Api_RESOURCECENTER_UserToolDto> tools;

    public static Api_RESOURCECENTER_ToolsResult deserialize(String json) throws JSONException {
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jobj = new JSONObject();
		// A null list leaves out the key, so the output is {} and deserialize would return null
		// for the whole object. An empty list is written as an empty array and comes back as an
		// empty list.
		if (this.tools != null) {
			JSONArray jtools = new JSONArray();
			for (Api_RESOURCECENTER_UserToolDto objtools : this.tools) {
				if (objtools != null) {
					jtools.put(objtools.serialize());
				}
            }
			jobj.put("tools", jtools);
        }
        return jobj;
    }

    public static Api_RESOURCECENTER_ToolsResult deserialize(JSONObject jobj) throws JSONException {
        if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_ToolsResult obj = new Api_RESOURCECENTER_ToolsResult();
        if (true) {
			JSONArray jtools = jobj.optJSONArray("tools");
			// If tools is missing or is not an array, the field stays null.
			if (jtools != null) {
				int len = jtools.length();
				obj.tools = new ArrayList<Api_RESOURCECENTER_UserToolDto>(len);
				for (int i = 0; i < len; i++) {
					JSONObject objtools = jtools.optJSONObject(i);
					if (objtools == null || objtools == JSONObject.NULL || objtools.length() <= 0) {
						continue;
					}
                    obj.tools.add(Api_RESOURCECENTER_UserToolDto.deserialize(objtools));
				}
            }
        }
        return obj;
    }

}
