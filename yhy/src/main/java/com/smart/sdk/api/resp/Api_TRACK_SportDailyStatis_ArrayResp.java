/*
 * Wraps a list of daily sport records found under the JSON key value. Each element is read with
 * Api_TRACK_SportDailyStatis.deserialize and written with its own serialize, so the element format
 * is defined entirely by that class.
 */
package com.smart.sdk.api.resp;

public class Api_TRACK_SportDailyStatis_ArrayResp {
    public java.util.List<Api_TRACK_SportDailyStatis> value;

    public Api_TRACK_SportDailyStatis_ArrayResp() {
    }

    public static Api_TRACK_SportDailyStatis_ArrayResp deserialize(String jsonStr) throws org.json.JSONException {
        return (jsonStr == null || jsonStr.isEmpty()) ? null : deserialize(new org.json.JSONObject(jsonStr));
    }

    public static Api_TRACK_SportDailyStatis_ArrayResp deserialize(final org.json.JSONObject jsonObj)
            throws org.json.JSONException {
        if (jsonObj == null || jsonObj == org.json.JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        final Api_TRACK_SportDailyStatis_ArrayResp obj = new Api_TRACK_SportDailyStatis_ArrayResp();

        // value stays null when the key is missing or is not an array, and becomes an empty list
        // for [].
        do {
            final org.json.JSONArray arr = jsonObj.optJSONArray("value");
            if (arr == null) {
                break;
            }
            final int len = arr.length();
            obj.value = new java.util.ArrayList<Api_TRACK_SportDailyStatis>(len);
            for (int i = 0; i < len; i++) {
                final org.json.JSONObject j = arr.optJSONObject(i);
                // Entries that are not objects, or are empty objects, are dropped rather than
                // stored as null, so indexes shift. For example, [{..}, {}, 7, {..}] yields a
                // two-element list.
                if (j == null || j == org.json.JSONObject.NULL || j.length() <= 0) {
                    continue;
                }
                obj.value.add(Api_TRACK_SportDailyStatis.deserialize(j));
            }
        } while (false);

        return obj;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jsonObj = new org.json.JSONObject();

        do {
            if (this.value == null) {
                break;
            }
            final org.json.JSONArray arr = new org.json.JSONArray();
            for (Api_TRACK_SportDailyStatis item : this.value) {
                // Skipping null elements means item.serialize() is never called on null, so the
                // output array can be shorter than the list.
                if (item == null) {
                    continue;
                }
                arr.put(item.serialize());
            }
            jsonObj.put("value", arr);
        } while (false);

        return jsonObj;
    }
}
