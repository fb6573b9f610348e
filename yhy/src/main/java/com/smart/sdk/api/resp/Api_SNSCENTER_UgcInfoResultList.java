/*
 * Maps one page of user-generated post results between JSON and public fields. The string overload
 * parses text and defers to the JSONObject overload, which reads the page number, the more-pages
 * flag and the result array. Each element goes through Api_SNSCENTER_UgcInfoResult's deserialize,
 * and serialize writes the same three keys.
 */
package com.smart.sdk.api.resp;

public class Api_SNSCENTER_UgcInfoResultList {
    public int pageNo;
    public boolean hasNext;
    public java.util.List<com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResult> ugcInfoList;

    public static com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList deserialize(String json) throws org.json.JSONException {
        if (json == null || json.isEmpty()) return null;
        org.json.JSONObject jobj = new org.json.JSONObject(json);
        return deserialize(jobj);
    }

    public static com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList deserialize(org.json.JSONObject jobj) throws org.json.JSONException {
        // Null, JSON null or empty input yields null rather than an instance, so callers must
        // check the result.
        if (jobj == null || jobj == org.json.JSONObject.NULL || jobj.length() <= 0) return null;
        com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList ret = new com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList();
        // A missing pageNo reads as 0 and a missing hasNext as false.
        ret.pageNo = (int) jobj.optInt("pageNo");
        ret.hasNext = (boolean) jobj.optBoolean("hasNext");
        org.json.JSONArray jarr = null;
        jarr = jobj.optJSONArray("ugcInfoList");
        if (jarr != null) {
            int len = jarr.length();
            ret.ugcInfoList = new java.util.ArrayList<com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResult>(len);
            for (int i = 0; i < len; i++) {
                org.json.JSONObject ejobj = jarr.optJSONObject(i);
                // Null, non-object or empty elements are skipped, so the list may hold fewer items
                // than the array length.
                if (ejobj != null && ejobj != org.json.JSONObject.NULL && ejobj.length() > 0) {
                    ret.ugcInfoList.add(com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResult.deserialize(ejobj));
                }
            }
        }
        return ret;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jobj = new org.json.JSONObject();
        jobj.put("pageNo", pageNo);
        jobj.put("hasNext", hasNext);
        if (this.ugcInfoList != null) {
            org.json.JSONArray jarr = new org.json.JSONArray();
            for (com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResult _ugcInfoResultInst : this.ugcInfoList) {
                // Null entries are dropped, and a null list omits the key, which reads back as
                // null.
                if (_ugcInfoResultInst != null)
                    jarr.put(_ugcInfoResultInst.serialize());
            }
            jobj.put("ugcInfoList", jarr);
        }
        return jobj;
    }
}
