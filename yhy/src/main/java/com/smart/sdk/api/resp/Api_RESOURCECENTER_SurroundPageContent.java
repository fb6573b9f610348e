/*
 * Maps a page payload holding one nested column object to and from org.json. The string entry
 * parses the text and defers to the object entry, and serialize writes the column back under the
 * same key.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_SurroundPageContent {
    
	// 数据结构类
	// 俱乐部分类信息
	public Api_RESOURCECENTER_BaseColumn clubCategoryColumn;

    public static Api_RESOURCECENTER_SurroundPageContent deserialize(String json) throws JSONException {
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jobj = new JSONObject();
		if (this.clubCategoryColumn != null) {
            jobj.put("clubCategoryColumn", this.clubCategoryColumn.serialize());
        }
        return jobj;
    }

    public static Api_RESOURCECENTER_SurroundPageContent deserialize(JSONObject jobj) throws JSONException {
        if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_SurroundPageContent obj = new Api_RESOURCECENTER_SurroundPageContent();
        if (true) {
            // An absent key or a non-object value reaches the column's deserialize as null, and
            // the field then holds whatever that call returns.
            obj.clubCategoryColumn = Api_RESOURCECENTER_BaseColumn.deserialize(jobj.optJSONObject("clubCategoryColumn"));
        }
        return obj;
    }

}
