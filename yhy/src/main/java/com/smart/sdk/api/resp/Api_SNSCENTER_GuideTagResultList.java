/*
 * Wraps a list of Api_SNSCENTER_GuideTagResult under the key guideTagResultList, building and
 * writing each element through that class's deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_GuideTagResultList {
    public List<Api_SNSCENTER_GuideTagResult> guideTagResultList;

    public static Api_SNSCENTER_GuideTagResultList deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_SNSCENTER_GuideTagResultList deserialize(JSONObject json) throws JSONException {
        // Even {"guideTagResultList":[]} has one key, so it passes this check and yields an
        // instance with an empty list. Only {} returns null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_GuideTagResultList obj = new Api_SNSCENTER_GuideTagResultList();
        JSONArray guideTagResultList = json.optJSONArray("guideTagResultList");
        // If the key is missing or not an array, the field stays null rather than becoming an
        // empty list.
        if (guideTagResultList != null) {
            int size = guideTagResultList.length();
            obj.guideTagResultList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                JSONObject nestedJSON = guideTagResultList.optJSONObject(i);
                // Elements that are not non-empty objects are skipped, so the resulting list can
                // be shorter than the array.
                if (nestedJSON != null && nestedJSON != JSONObject.NULL && nestedJSON.length() > 0) {
                    obj.guideTagResultList.add(Api_SNSCENTER_GuideTagResult.deserialize(nestedJSON));
                }
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // A null field produces {}, which deserialize maps back to null rather than to an
        // instance.
        if (this.guideTagResultList != null) {
            JSONArray guideTagResultList = new JSONArray();
            for (Api_SNSCENTER_GuideTagResult origObj : this.guideTagResultList) {
                if (origObj != null) {
                    guideTagResultList.put(origObj.serialize());
                }
            }
            json.put("guideTagResultList", guideTagResultList);
        }
        return json;
    }
}
