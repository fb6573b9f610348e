/*
 * Converts a sport configuration record between JSON and public fields: a sport type string, two
 * string lists and an array of long ids. The String overload returns null for a null or empty
 * string and otherwise parses the text and passes it to the JSONObject overload. That overload
 * returns null for null, JSON null or an empty object, and otherwise fills only the fields whose
 * keys hold usable values. serialize omits any null field, so a key that was absent on input stays
 * absent after a round trip.
 */
package com.smart.sdk.api.resp;

public class Api_TRACK_SportConfigInfo {
    public String sportType;
    public java.util.List<String> tips;
    public java.util.List<String> topics;
    public long[] postIds;

    public Api_TRACK_SportConfigInfo() {
    }

    public static Api_TRACK_SportConfigInfo deserialize(String jsonStr) throws org.json.JSONException {
        return (jsonStr == null || jsonStr.isEmpty()) ? null : deserialize(new org.json.JSONObject(jsonStr));
    }

    public static Api_TRACK_SportConfigInfo deserialize(final org.json.JSONObject jsonObj)
            throws org.json.JSONException {
        if (jsonObj == null || jsonObj == org.json.JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        final Api_TRACK_SportConfigInfo obj = new Api_TRACK_SportConfigInfo();

        // isNull is true both for a missing key and for JSON null, so in either case sportType
        // stays null instead of holding text.
        if (!jsonObj.isNull("sportType")) {
            obj.sportType = jsonObj.optString("sportType", null);
        }

        // The do-while(false) block lets break skip the rest when the key is missing or not an
        // array. In that case the list stays null, while an empty array [] gives an empty list.
        do {
            final org.json.JSONArray arr = jsonObj.optJSONArray("tips");
            if (arr == null) {
                break;
            }
            final int len = arr.length();
            obj.tips = new java.util.ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                if (!arr.isNull(i)) {
                    obj.tips.add(arr.optString(i, null));
                } else {
                    // Inserting at index i is the same as appending here, because each earlier
                    // index added exactly one element. For example, ["a", null, "b"] yields a
                    // three-element list with null in the middle, so positions stay aligned with
                    // the JSON.
                    obj.tips.add(i, null);
                }
            }
        } while (false);
        do {
            final org.json.JSONArray arr = jsonObj.optJSONArray("topics");
            if (arr == null) {
                break;
            }
            final int len = arr.length();
            obj.topics = new java.util.ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                if (!arr.isNull(i)) {
                    obj.topics.add(arr.optString(i, null));
                } else {
                    obj.topics.add(i, null);
                }
            }
        } while (false);
        do {
            final org.json.JSONArray arr = jsonObj.optJSONArray("postIds");
            if (arr == null) {
                break;
            }
            final int len = arr.length();
            obj.postIds = new long[len];
            for (int i = 0; i < len; i++) {
                // optLong gives 0 for a null or non-numeric entry, so [4, null] becomes {4, 0}.
                obj.postIds[i] = arr.optLong(i);
            }
        } while (false);

        return obj;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jsonObj = new org.json.JSONObject();

        if (this.sportType != null) {
            jsonObj.put("sportType", this.sportType);
        }
        do {
            if (this.tips == null) {
                break;
            }
            final org.json.JSONArray arr = new org.json.JSONArray();
            for (String item : this.tips) {
                // Null entries are passed to put unchanged; they are not filtered out first.
                arr.put(item);
            }
            jsonObj.put("tips", arr);
        } while (false);
        do {
            if (this.topics == null) {
                break;
            }
            final org.json.JSONArray arr = new org.json.JSONArray();
            for (String item : this.topics) {
                arr.put(item);
            }
            jsonObj.put("topics", arr);
        } while (false);
        do {
            if (this.postIds == null) {
                break;
            }
            final org.json.JSONArray arr = new org.json.JSONArray();
            for (long item : this.postIds) {
                arr.put(item);
            }
            jsonObj.put("postIds", arr);
        } while (false);

        return jsonObj;
    }
}
