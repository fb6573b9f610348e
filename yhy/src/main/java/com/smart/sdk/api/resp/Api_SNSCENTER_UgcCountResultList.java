/*
 * Wraps a single count of new items, read from and written to the key newCount; the string
 * overload parses text and defers to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

public class Api_SNSCENTER_UgcCountResultList {
    public long newCount;

    public static com.smart.sdk.api.resp.Api_SNSCENTER_UgcCountResultList deserialize(String json) throws org.json.JSONException {
        if (json == null || json.isEmpty()) return null;
        org.json.JSONObject jobj = new org.json.JSONObject(json);
        return deserialize(jobj);
    }

    public static com.smart.sdk.api.resp.Api_SNSCENTER_UgcCountResultList deserialize(org.json.JSONObject jobj) throws org.json.JSONException {
        if (jobj == null || jobj == org.json.JSONObject.NULL || jobj.length() <= 0) return null;
        com.smart.sdk.api.resp.Api_SNSCENTER_UgcCountResultList ret = new com.smart.sdk.api.resp.Api_SNSCENTER_UgcCountResultList();
        // A missing key gives 0, so {"other":1} produces newCount 0 while {} produces null from
        // the guard above.
        ret.newCount = (long) jobj.optLong("newCount");
        return ret;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jobj = new org.json.JSONObject();
        jobj.put("newCount", newCount);
        return jobj;
    }
}
