/*
 * Pairs a list of string ids with a numeric snsDid value and converts both to and from JSON. The
 * string overload parses text and defers to the JSONObject overload, and serialize writes idList
 * only when it is set, while snsDid is always written.
 */
package com.smart.sdk.api.resp;

public class Api_SNSCENTER_UserCorrelation {
    public java.util.List<String> idList;
    public long snsDid;

    public static com.smart.sdk.api.resp.Api_SNSCENTER_UserCorrelation deserialize(String json) throws org.json.JSONException {
        if (json == null || json.isEmpty()) return null;
        org.json.JSONObject jobj = new org.json.JSONObject(json);
        return deserialize(jobj);
    }

    public static com.smart.sdk.api.resp.Api_SNSCENTER_UserCorrelation deserialize(org.json.JSONObject jobj) throws org.json.JSONException {
        if (jobj == null || jobj == org.json.JSONObject.NULL || jobj.length() <= 0) return null;
        com.smart.sdk.api.resp.Api_SNSCENTER_UserCorrelation ret = new com.smart.sdk.api.resp.Api_SNSCENTER_UserCorrelation();
        org.json.JSONArray jarr = null;
        jarr = jobj.optJSONArray("idList");
        if (jarr != null) {
            int len = jarr.length();
            ret.idList = new java.util.ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                // Null slots become null entries so indexes line up with the array; add(i, null)
                // appends because the list size equals i on each pass.
                if (!jarr.isNull(i))
                    ret.idList.add((String) jarr.optString(i, null));
                else
                    ret.idList.add(i, (String) null);
            }
        }
        // A missing or non-numeric snsDid falls back to 0.
        ret.snsDid = (long) jobj.optLong("snsDid");
        return ret;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jobj = new org.json.JSONObject();
        if (this.idList != null) {
            org.json.JSONArray jarr = new org.json.JSONArray();
            for (java.lang.String _idListInst : this.idList) {
                jarr.put(_idListInst);
            }
            jobj.put("idList", jarr);
        }
        // Always written, so a default 0 is sent even when it was never set.
        jobj.put("snsDid", snsDid);
        return jobj;
    }
}
