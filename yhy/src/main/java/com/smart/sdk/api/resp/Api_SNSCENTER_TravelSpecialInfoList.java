/*
 * Maps one page of travel special entries between JSON and public fields. The string overload
 * parses text and hands the object to the JSONObject overload, which reads the page number, the
 * more-pages flag and the entry array. serialize writes the same keys back. Each entry is passed
 * to Api_SNSCENTER_TravelSpecialInfo's own deserialize and serialize, so this class only handles
 * the paging data and the list around them.
 */
package com.smart.sdk.api.resp;

public class Api_SNSCENTER_TravelSpecialInfoList {
    public int pageNo;
    public boolean hasNext;
    public java.util.List<com.smart.sdk.api.resp.Api_SNSCENTER_TravelSpecialInfo> travelSpecialInfoList;

    public static com.smart.sdk.api.resp.Api_SNSCENTER_TravelSpecialInfoList deserialize(String json) throws org.json.JSONException {
        if (json == null || json.isEmpty()) return null;
        org.json.JSONObject jobj = new org.json.JSONObject(json);
        return deserialize(jobj);
    }

    public static com.smart.sdk.api.resp.Api_SNSCENTER_TravelSpecialInfoList deserialize(org.json.JSONObject jobj) throws org.json.JSONException {
        // An absent, JSON null or key-less object yields null rather than an instance with default
        // fields, so callers must check the result.
        if (jobj == null || jobj == org.json.JSONObject.NULL || jobj.length() <= 0) return null;
        com.smart.sdk.api.resp.Api_SNSCENTER_TravelSpecialInfoList ret = new com.smart.sdk.api.resp.Api_SNSCENTER_TravelSpecialInfoList();
        // Missing or non-numeric keys fall back to 0 and false through optInt and optBoolean.
        ret.pageNo = (int) jobj.optInt("pageNo");
        ret.hasNext = (boolean) jobj.optBoolean("hasNext");
        org.json.JSONArray jarr = null;
        jarr = jobj.optJSONArray("travelSpecialInfoList");
        if (jarr != null) {
            int len = jarr.length();
            ret.travelSpecialInfoList = new java.util.ArrayList<com.smart.sdk.api.resp.Api_SNSCENTER_TravelSpecialInfo>(len);
            for (int i = 0; i < len; i++) {
                org.json.JSONObject ejobj = jarr.optJSONObject(i);
                // Null, non-object or empty elements are dropped, so the list can be shorter than
                // the array: [{"a":1}, null, {}] gives one entry.
                if (ejobj != null && ejobj != org.json.JSONObject.NULL && ejobj.length() > 0) {
                    ret.travelSpecialInfoList.add(com.smart.sdk.api.resp.Api_SNSCENTER_TravelSpecialInfo.deserialize(ejobj));
                }
            }
        }
        return ret;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jobj = new org.json.JSONObject();
        jobj.put("pageNo", pageNo);
        jobj.put("hasNext", hasNext);
        if (this.travelSpecialInfoList != null) {
            org.json.JSONArray jarr = new org.json.JSONArray();
            for (com.smart.sdk.api.resp.Api_SNSCENTER_TravelSpecialInfo _travelSpecialInfoInst : this.travelSpecialInfoList) {
                // Null entries are skipped, and the key is left out entirely when the list is
                // null, which reads back as a null list rather than an empty one.
                if (_travelSpecialInfoInst != null)
                    jarr.put(_travelSpecialInfoInst.serialize());
            }
            jobj.put("travelSpecialInfoList", jarr);
        }
        return jobj;
    }
}
