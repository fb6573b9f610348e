/*
 * Converts one user-generated post, holding text, picture addresses, an optional place and video
 * details, between JSON and public fields. Text input goes through the string overload to the
 * JSONObject overload, and the place is handed to Api_SNSCENTER_POIInfo's deserialize and
 * serialize. String fields are read only when their key is present and non-null, and written only
 * when the field is non-null. Because of this, an absent key and a null field map onto each other
 * in both directions.
 */
package com.smart.sdk.api.resp;

public class Api_SNSCENTER_UgcInfo {
    public long userId;
    public String textContent;
    public java.util.List<String> picList;
    public com.smart.sdk.api.resp.Api_SNSCENTER_POIInfo poiInfo;
    public String videoUrl;
    public String videoPicUrl;
    public String shortVideoType;

    public static com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfo deserialize(String json) throws org.json.JSONException {
        if (json == null || json.isEmpty()) return null;
        org.json.JSONObject jobj = new org.json.JSONObject(json);
        return deserialize(jobj);
    }

    public static com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfo deserialize(org.json.JSONObject jobj) throws org.json.JSONException {
        if (jobj == null || jobj == org.json.JSONObject.NULL || jobj.length() <= 0) return null;
        com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfo ret = new com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfo();
        ret.userId = (long) jobj.optLong("userId");
        // isNull is true for both a missing key and JSON null, leaving the field null in either
        // case.
        if (!jobj.isNull("textContent"))
            ret.textContent = (String) jobj.optString("textContent", null);
        org.json.JSONArray jarr = null;
        jarr = jobj.optJSONArray("picList");
        if (jarr != null) {
            int len = jarr.length();
            ret.picList = new java.util.ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                // Null slots are kept as null entries so picture positions match the array. Each
                // pass adds exactly one element, so add(i, null) appends at the end: ["a", null]
                // becomes a list of size 2.
                if (!jarr.isNull(i))
                    ret.picList.add((String) jarr.optString(i, null));
                else
                    ret.picList.add(i, (String) null);
            }
        }
        // A missing or non-object poiInfo value is passed on as null.
        ret.poiInfo = com.smart.sdk.api.resp.Api_SNSCENTER_POIInfo.deserialize(jobj.optJSONObject("poiInfo"));
        if (!jobj.isNull("videoUrl"))
            ret.videoUrl = (String) jobj.optString("videoUrl", null);
        if (!jobj.isNull("videoPicUrl"))
            ret.videoPicUrl = (String) jobj.optString("videoPicUrl", null);
        if (!jobj.isNull("shortVideoType"))
            ret.shortVideoType = (String) jobj.optString("shortVideoType", null);
        return ret;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jobj = new org.json.JSONObject();
        jobj.put("userId", userId);
        if (this.textContent != null) {
            jobj.put("textContent", textContent);
        }
        if (this.picList != null) {
            org.json.JSONArray jarr = new org.json.JSONArray();
            for (java.lang.String _picListInst : this.picList) {
                // Entries are put as they are, without the null check that object lists use.
                jarr.put(_picListInst);
            }
            jobj.put("picList", jarr);
        }
        // The key is omitted when there is no place, matching the read side, where a missing key
        // is passed on as null.
        if (this.poiInfo != null) {
            jobj.put("poiInfo", this.poiInfo.serialize());
        }
        if (this.videoUrl != null) {
            jobj.put("videoUrl", videoUrl);
        }
        if (this.videoPicUrl != null) {
            jobj.put("videoPicUrl", videoPicUrl);
        }
        if (this.shortVideoType != null) {
            jobj.put("shortVideoType", shortVideoType);
        }
        return jobj;
    }
}
