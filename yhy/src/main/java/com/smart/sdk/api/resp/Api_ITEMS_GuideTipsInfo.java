/*
 * Maps a record of two ids, a scenic name, an image text and a tipList array of
 * Api_ITEMS_GuideTipsEntry to and from JSON. Each tip is handed to that type's deserialize and
 * serialize, so the rules for empty tips live there; the ids are plain numbers and the other
 * fields are optional.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 记录出行贴士
 */
public class Api_ITEMS_GuideTipsInfo {

    /**
     * 记录id
     */
    public long guideId;

    /**
     * 景区id
     */
    public long scenicId;

    /**
     * 景区名称
     */
    public String scenicName;

    /**
     * 景区图片
     */
    public String guideImg;

    /**
     * 出行贴士
     */
    public List<Api_ITEMS_GuideTipsEntry> tipList;

    /**
    * 反序列化
    */
    public static Api_ITEMS_GuideTipsInfo deserialize(String str)
            throws JSONException {
        if (str == null || str.isEmpty())
            return null;
        return deserialize(new JSONObject(str));
    }

    /**
     * 反序列化
     */
    public static Api_ITEMS_GuideTipsInfo deserialize(JSONObject jo)
            throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0)
            return null;
        final Api_ITEMS_GuideTipsInfo inst = new Api_ITEMS_GuideTipsInfo();
        // Absent or non-numeric ids become 0.
        inst.guideId = jo.optLong("guideId");
        inst.scenicId = jo.optLong("scenicId");
        // A missing key or JSON null leaves the field null; optString gives text for any other
        // value.
        if (!jo.isNull("scenicName"))
            inst.scenicName = jo.optString("scenicName", null);
        if (!jo.isNull("guideImg"))
            inst.guideImg = jo.optString("guideImg", null);
        final JSONArray jarr_tipList = jo.optJSONArray("tipList");
        if (jarr_tipList != null) {
            final int it_cnt = jarr_tipList.length();
            inst.tipList = new ArrayList<Api_ITEMS_GuideTipsEntry>(it_cnt);
            for (int it_idx = 0; it_idx < it_cnt; ++it_idx) {
                final JSONObject jo_tipList_sub = jarr_tipList.optJSONObject(it_idx);
                // Non-object and {} entries are skipped before the entry deserializer sees them,
                // so an array of three with one {} gives two tips.
                if (jo_tipList_sub == null || jo_tipList_sub == JSONObject.NULL || jo_tipList_sub.length() <= 0)
                    continue;
                final Api_ITEMS_GuideTipsEntry val_tipList_sub = Api_ITEMS_GuideTipsEntry.deserialize(jo_tipList_sub);
                inst.tipList.add(val_tipList_sub);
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
        // Both ids are always written, so the output is never {} and parses back to an instance
        // even when every other field is null.
        jo.put("guideId", this.guideId);
        jo.put("scenicId", this.scenicId);
        if (this.scenicName != null)
            jo.put("scenicName", this.scenicName);
        if (this.guideImg != null)
            jo.put("guideImg", this.guideImg);
        // Null tips are dropped; a tip with both fields null is written as {}, and on reading back
        // it is skipped, so the round trip loses it.
        if (this.tipList != null) {
          final JSONArray jarr_tipList = new JSONArray();
          for (final Api_ITEMS_GuideTipsEntry it : this.tipList) {
            if (it == null)
                continue;
            final JSONObject jo_tipList_sub = it.serialize();
            jarr_tipList.put(jo_tipList_sub);
          }
          jo.put("tipList", jarr_tipList);
        }
        return jo;
    }
}
