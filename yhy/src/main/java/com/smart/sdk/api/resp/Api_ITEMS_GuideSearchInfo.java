/*
 * Carries one page of search results: paging counters read and written as plain numbers, plus a
 * guideList whose elements go through Api_ITEMS_GuideScenicInfo. deserialize and serialize use the
 * same keys, so serialize output parses back to the same fields, except that null list entries are
 * dropped.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_GuideSearchInfo {

    /**
     * 是否有下一页
     */
    public boolean hasNext;

    /**
     * 总记录数
     */
    public int recordCount;

    /**
     * 总页数
     */
    public int recordSize;

    /**
     * 当前页码
     */
    public int pageNo;

    /**
     * 每页数量
     */
    public int pageSize;

    /**
     * 导游推荐记录
     */
    public List<Api_ITEMS_GuideScenicInfo> guideList;

    /**
    * 反序列化
    */
    public static Api_ITEMS_GuideSearchInfo deserialize(String str)
            throws JSONException {
        if (str == null || str.isEmpty())
            return null;
        return deserialize(new JSONObject(str));
    }

    /**
     * 反序列化
     */
    public static Api_ITEMS_GuideSearchInfo deserialize(JSONObject jo)
            throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0)
            return null;
        final Api_ITEMS_GuideSearchInfo inst = new Api_ITEMS_GuideSearchInfo();
        // Each counter becomes false or 0 when absent or not convertible; hasNext and the counts
        // are copied from the payload, and no relation between them is checked here.
        inst.hasNext = jo.optBoolean("hasNext");
        inst.recordCount = jo.optInt("recordCount");
        inst.recordSize = jo.optInt("recordSize");
        inst.pageNo = jo.optInt("pageNo");
        inst.pageSize = jo.optInt("pageSize");
        final JSONArray jarr_guideList = jo.optJSONArray("guideList");
        if (jarr_guideList != null) {
            final int it_cnt = jarr_guideList.length();
            inst.guideList = new ArrayList<Api_ITEMS_GuideScenicInfo>(it_cnt);
            for (int it_idx = 0; it_idx < it_cnt; ++it_idx) {
                // A non-object or {} element is skipped, so with guideList [{...}, 5, {}] only the
                // first element reaches the list.
                final JSONObject jo_guideList_sub = jarr_guideList.optJSONObject(it_idx);
                if (jo_guideList_sub == null || jo_guideList_sub == JSONObject.NULL || jo_guideList_sub.length() <= 0)
                    continue;
                final Api_ITEMS_GuideScenicInfo val_guideList_sub = Api_ITEMS_GuideScenicInfo.deserialize(jo_guideList_sub);
                inst.guideList.add(val_guideList_sub);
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
        // All five counters are written every time, so the output always has at least five keys
        // and deserializes to an instance rather than null.
        jo.put("hasNext", this.hasNext);
        jo.put("recordCount", this.recordCount);
        jo.put("recordSize", this.recordSize);
        jo.put("pageNo", this.pageNo);
        jo.put("pageSize", this.pageSize);
        // A null guideList omits the key, whereas an empty one writes [], which parses back to an
        // empty list.
        if (this.guideList != null) {
          final JSONArray jarr_guideList = new JSONArray();
          for (final Api_ITEMS_GuideScenicInfo it : this.guideList) {
            if (it == null)
                continue;
            final JSONObject jo_guideList_sub = it.serialize();
            jarr_guideList.put(jo_guideList_sub);
          }
          jo.put("guideList", jarr_guideList);
        }
        return jo;
    }
}
