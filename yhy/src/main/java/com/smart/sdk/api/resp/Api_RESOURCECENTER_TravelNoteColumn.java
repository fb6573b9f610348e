/*
 * Maps a column with a title, a description and a list of entries to and from JSON. The JSONObject
 * deserializer fills the strings when they are present and not null, then walks the array and
 * hands each usable element to the entry type's deserialize. serialize mirrors it and passes each
 * non-null entry to that entry's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_TravelNoteColumn {
    
	// 数据结构类
	// 标题
	public String title;
	// 描述
	public String description;
	// 游记列表
	public List<Api_RESOURCECENTER_TravelSpecialInfo> travelNoteInfoList;

    /**
     * Null or empty text yields null before any parsing. Text that is not a JSON object makes the
     * JSONObject constructor throw JSONException.
     */
    public static Api_RESOURCECENTER_TravelNoteColumn deserialize(String json) throws JSONException {
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jobj = new JSONObject();
		if (this.title != null) {
            jobj.put("title", this.title);
		}
		if (this.description != null) {
            jobj.put("description", this.description);
		}
		if (this.travelNoteInfoList != null) {
			JSONArray jtravelNoteInfoList = new JSONArray();
			for (Api_RESOURCECENTER_TravelSpecialInfo objtravelNoteInfoList : this.travelNoteInfoList) {
				if (objtravelNoteInfoList != null) {
					jtravelNoteInfoList.put(objtravelNoteInfoList.serialize());
				}
            }
			jobj.put("travelNoteInfoList", jtravelNoteInfoList);
        }
        return jobj;
    }

    public static Api_RESOURCECENTER_TravelNoteColumn deserialize(JSONObject jobj) throws JSONException {
        if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_TravelNoteColumn obj = new Api_RESOURCECENTER_TravelNoteColumn();
        if (!jobj.isNull("title")) {
            obj.title = jobj.optString("title", null);
		}
		if (!jobj.isNull("description")) {
            obj.description = jobj.optString("description", null);
		}
		if (true) {
			JSONArray jtravelNoteInfoList = jobj.optJSONArray("travelNoteInfoList");
			// A missing key or a non-array value leaves travelNoteInfoList null. An empty array is
			// different: it gives an empty list.
			if (jtravelNoteInfoList != null) {
				int len = jtravelNoteInfoList.length();
				obj.travelNoteInfoList = new ArrayList<Api_RESOURCECENTER_TravelSpecialInfo>(len);
				for (int i = 0; i < len; i++) {
					JSONObject objtravelNoteInfoList = jtravelNoteInfoList.optJSONObject(i);
					// Because of this check, no entry is produced for a non-object or {} element.
					if (objtravelNoteInfoList == null || objtravelNoteInfoList == JSONObject.NULL || objtravelNoteInfoList.length() <= 0) {
						continue;
					}
                    obj.travelNoteInfoList.add(Api_RESOURCECENTER_TravelSpecialInfo.deserialize(objtravelNoteInfoList));
				}
            }
        }
        return obj;
    }

}
