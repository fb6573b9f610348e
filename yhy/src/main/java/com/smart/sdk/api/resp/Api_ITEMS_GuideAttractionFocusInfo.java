/*
 * Maps a JSON object with a nested guideInfo object and an attractionList array to and from this
 * class, handing each nested object to its own type's deserialize or serialize. The text overload
 * parses the string and defers to the JSONObject overload, which reads the same keys that
 * serialize writes.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_GuideAttractionFocusInfo {

    /**
     * 导游服务信息
     */
    public Api_ITEMS_GuideScenicInfo guideInfo;

    /**
     * 景点列表
     */
    public List<Api_ITEMS_GuideAttractionInfo> attractionList;

    /**
    * 反序列化
    */
    public static Api_ITEMS_GuideAttractionFocusInfo deserialize(String str)
            throws JSONException {
        // Null or empty text returns null; other malformed text makes the JSONObject constructor
        // throw JSONException.
        if (str == null || str.isEmpty())
            return null;
        return deserialize(new JSONObject(str));
    }

    /**
     * 反序列化
     */
    public static Api_ITEMS_GuideAttractionFocusInfo deserialize(JSONObject jo)
            throws JSONException {
        // An empty object such as {} yields null rather than an instance with null fields.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0)
            return null;
        final Api_ITEMS_GuideAttractionFocusInfo inst = new Api_ITEMS_GuideAttractionFocusInfo();
        // A missing or non-object guideInfo gives null here, and that null is passed on to the
        // nested deserializer.
        final JSONObject jo_guideInfo = jo.optJSONObject("guideInfo");
        inst.guideInfo = Api_ITEMS_GuideScenicInfo.deserialize(jo_guideInfo);
        final JSONArray jarr_attractionList = jo.optJSONArray("attractionList");
        if (jarr_attractionList != null) {
            final int it_cnt = jarr_attractionList.length();
            // Capacity is the raw array length, but non-object and {} items are skipped, so an
            // array of three holding one string gives a list of two and list indexes need not
            // match array indexes.
            inst.attractionList = new ArrayList<Api_ITEMS_GuideAttractionInfo>(it_cnt);
            for (int it_idx = 0; it_idx < it_cnt; ++it_idx) {
                final JSONObject jo_attractionList_sub = jarr_attractionList.optJSONObject(it_idx);
                if (jo_attractionList_sub == null || jo_attractionList_sub == JSONObject.NULL || jo_attractionList_sub.length() <= 0)
                    continue;
                final Api_ITEMS_GuideAttractionInfo val_attractionList_sub = Api_ITEMS_GuideAttractionInfo.deserialize(jo_attractionList_sub);
                inst.attractionList.add(val_attractionList_sub);
            }
        }
        return inst;
    }

    /**
     * 序列化
      */
    public JSONObject serialize()
            throws JSONException {
        final JSONObject jo = new JSONObject();
        if (this.guideInfo != null) {
          final JSONObject jo_guideInfo = this.guideInfo.serialize();
          jo.put("guideInfo", jo_guideInfo);
        }
        // A null list omits the key, while an empty list writes [], so null and empty stay
        // distinct after a round trip; null entries are dropped.
        if (this.attractionList != null) {
          final JSONArray jarr_attractionList = new JSONArray();
          for (final Api_ITEMS_GuideAttractionInfo it : this.attractionList) {
            if (it == null)
                continue;
            final JSONObject jo_attractionList_sub = it.serialize();
            jarr_attractionList.put(jo_attractionList_sub);
          }
          jo.put("attractionList", jarr_attractionList);
        }
        return jo;
    }
}
