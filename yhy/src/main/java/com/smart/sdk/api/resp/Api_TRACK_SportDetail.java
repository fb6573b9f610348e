/*
 * Aggregates one sport session with its user and three record lists, and converts the whole tree
 * to and from JSON. Each nested field is delegated to its own type's deserialize and serialize, so
 * this class only handles presence checks, list building and null filtering. The three list blocks
 * follow one pattern: a missing or non-array key leaves the list null, non-object or empty entries
 * are dropped on read, and null elements are skipped on write. A null input, JSON null or an empty
 * top-level object yields null.
 */
package com.smart.sdk.api.resp;

public class Api_TRACK_SportDetail {
    public Api_TRACK_Sport sport;
    public Api_TRACK_User user;
    public java.util.List<Api_TRACK_SportAltitudeRecord> sportAltitudeRecords;
    public java.util.List<Api_TRACK_SportStepRecord> sportStepRecords;
    public java.util.List<Api_TRACK_SportSpeedRecord> sportSpeedRecords;

    public Api_TRACK_SportDetail() {
    }

    public static Api_TRACK_SportDetail deserialize(String jsonStr) throws org.json.JSONException {
        return (jsonStr == null || jsonStr.isEmpty()) ? null : deserialize(new org.json.JSONObject(jsonStr));
    }

    public static Api_TRACK_SportDetail deserialize(final org.json.JSONObject jsonObj)
            throws org.json.JSONException {
        if (jsonObj == null || jsonObj == org.json.JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        final Api_TRACK_SportDetail obj = new Api_TRACK_SportDetail();

        // optJSONObject gives null when the key is missing or not an object, and that null is
        // passed straight to the nested deserialize.
        obj.sport = Api_TRACK_Sport.deserialize(jsonObj.optJSONObject("sport"));
        obj.user = Api_TRACK_User.deserialize(jsonObj.optJSONObject("user"));
        // The do-while(false) wrapper exists only so that break can leave the block early when the
        // array is absent.
        do {
            final org.json.JSONArray arr = jsonObj.optJSONArray("sportAltitudeRecords");
            if (arr == null) {
                break;
            }
            final int len = arr.length();
            // Capacity is set to the raw array length, which can exceed the final size once
            // entries are dropped.
            obj.sportAltitudeRecords = new java.util.ArrayList<Api_TRACK_SportAltitudeRecord>(len);
            for (int i = 0; i < len; i++) {
                final org.json.JSONObject j = arr.optJSONObject(i);
                // Dropping bad entries means positions are not preserved: an altitude array of
                // [{..}, null, {..}] yields two records, not three.
                if (j == null || j == org.json.JSONObject.NULL || j.length() <= 0) {
                    continue;
                }
                obj.sportAltitudeRecords.add(Api_TRACK_SportAltitudeRecord.deserialize(j));
            }
        } while (false);
        do {
            // Step records follow the same rules as altitude records, and a missing key here does
            // not affect the other lists.
            final org.json.JSONArray arr = jsonObj.optJSONArray("sportStepRecords");
            if (arr == null) {
                break;
            }
            final int len = arr.length();
            obj.sportStepRecords = new java.util.ArrayList<Api_TRACK_SportStepRecord>(len);
            for (int i = 0; i < len; i++) {
                final org.json.JSONObject j = arr.optJSONObject(i);
                if (j == null || j == org.json.JSONObject.NULL || j.length() <= 0) {
                    continue;
                }
                obj.sportStepRecords.add(Api_TRACK_SportStepRecord.deserialize(j));
            }
        } while (false);
        do {
            // Speed records are parsed last but independently. A JSONException from any nested
            // deserialize propagates out of this method, so no partly built object is returned.
            final org.json.JSONArray arr = jsonObj.optJSONArray("sportSpeedRecords");
            if (arr == null) {
                break;
            }
            final int len = arr.length();
            obj.sportSpeedRecords = new java.util.ArrayList<Api_TRACK_SportSpeedRecord>(len);
            for (int i = 0; i < len; i++) {
                final org.json.JSONObject j = arr.optJSONObject(i);
                if (j == null || j == org.json.JSONObject.NULL || j.length() <= 0) {
                    continue;
                }
                obj.sportSpeedRecords.add(Api_TRACK_SportSpeedRecord.deserialize(j));
            }
        } while (false);

        return obj;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jsonObj = new org.json.JSONObject();

        // A null sport or user leaves its key out entirely rather than writing JSON null.
        if (this.sport != null) {
            jsonObj.put("sport", this.sport.serialize());
        }
        if (this.user != null) {
            jsonObj.put("user", this.user.serialize());
        }
        do {
            if (this.sportAltitudeRecords == null) {
                break;
            }
            final org.json.JSONArray arr = new org.json.JSONArray();
            for (Api_TRACK_SportAltitudeRecord item : this.sportAltitudeRecords) {
                // Skipping nulls keeps item.serialize() from being called on a null element.
                if (item == null) {
                    continue;
                }
                arr.put(item.serialize());
            }
            jsonObj.put("sportAltitudeRecords", arr);
        } while (false);
        do {
            if (this.sportStepRecords == null) {
                break;
            }
            final org.json.JSONArray arr = new org.json.JSONArray();
            for (Api_TRACK_SportStepRecord item : this.sportStepRecords) {
                if (item == null) {
                    continue;
                }
                arr.put(item.serialize());
            }
            jsonObj.put("sportStepRecords", arr);
        } while (false);
        do {
            if (this.sportSpeedRecords == null) {
                break;
            }
            final org.json.JSONArray arr = new org.json.JSONArray();
            for (Api_TRACK_SportSpeedRecord item : this.sportSpeedRecords) {
                if (item == null) {
                    continue;
                }
                arr.put(item.serialize());
            }
            jsonObj.put("sportSpeedRecords", arr);
        } while (false);

        return jsonObj;
    }
}
