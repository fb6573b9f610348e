/*
 * Represents a titled column with a description and a list of items, and maps it to and from JSON.
 * deserialize(JSONObject) reads the two strings, then rebuilds the list by handing each array
 * element to the item type's deserialize. serialize writes the strings when non-null and the list
 * through each item's serialize. The string overload only parses and forwards.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_TravelMasterColumn {
    
	// 数据结构类
	// 标题
	public String title;
	// 描述
	public String description;
	// 达人攻略
	public List<Api_RESOURCECENTER_TravelKaItem> travelMasterInfoList;

    public static Api_RESOURCECENTER_TravelMasterColumn deserialize(String json) throws JSONException {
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
		// Null items are dropped rather than written as JSON null, so a serialized list can be
		// shorter than the field.
		if (this.travelMasterInfoList != null) {
			JSONArray jtravelMasterInfoList = new JSONArray();
			for (Api_RESOURCECENTER_TravelKaItem objtravelMasterInfoList : this.travelMasterInfoList) {
				if (objtravelMasterInfoList != null) {
					jtravelMasterInfoList.put(objtravelMasterInfoList.serialize());
				}
            }
			jobj.put("travelMasterInfoList", jtravelMasterInfoList);
        }
        return jobj;
    }

    public static Api_RESOURCECENTER_TravelMasterColumn deserialize(JSONObject jobj) throws JSONException {
        if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_TravelMasterColumn obj = new Api_RESOURCECENTER_TravelMasterColumn();
        if (!jobj.isNull("title")) {
            obj.title = jobj.optString("title", null);
		}
		if (!jobj.isNull("description")) {
            obj.description = jobj.optString("description", null);
		}
		if (true) {
			JSONArray jtravelMasterInfoList = jobj.optJSONArray("travelMasterInfoList");
			if (jtravelMasterInfoList != null) {
				int len = jtravelMasterInfoList.length();
				// Capacity is set to the array length, which is an upper bound because some
				// elements may be skipped below.
				obj.travelMasterInfoList = new ArrayList<Api_RESOURCECENTER_TravelKaItem>(len);
				for (int i = 0; i < len; i++) {
					JSONObject objtravelMasterInfoList = jtravelMasterInfoList.optJSONObject(i);
					// An element that is not an object, or is {}, is skipped. For [{"title":"a"},
					// {}, "x"], only the first element is passed on to the item deserialize.
					if (objtravelMasterInfoList == null || objtravelMasterInfoList == JSONObject.NULL || objtravelMasterInfoList.length() <= 0) {
						continue;
					}
                    obj.travelMasterInfoList.add(Api_RESOURCECENTER_TravelKaItem.deserialize(objtravelMasterInfoList));
				}
            }
        }
        return obj;
    }

}
