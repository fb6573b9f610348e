/*
 * Holds one page of points entries along with the page number and a hasNext flag, and converts the
 * page to and from JSON, handing each entry to Api_MEMBERCENTER_MemberLevelItem. The number and
 * the flag are always read with defaults and always written, while the list appears only when it
 * is present.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员积分产生列表
 */
public class Api_MEMBERCENTER_MemberLevelPageList {
    /**
     * 页码
     */
    public int pageNo;
    /**
     * 是否还有下一页
     */
    public boolean hasNext;
    /**
     * 会员积分产生列表
     *
     * @see Api_MEMBERCENTER_MemberLevelItem
     */
    public List<Api_MEMBERCENTER_MemberLevelItem> memberLevelItemPageList;

    public static Api_MEMBERCENTER_MemberLevelPageList deserialize(String json) throws JSONException {
        if (null == json || json.isEmpty()) {
            return null;
        }
        JSONObject in = new JSONObject(json);
        return deserialize(in);
    }

    public static Api_MEMBERCENTER_MemberLevelPageList deserialize(JSONObject in) throws JSONException {
        if (null == in || in == JSONObject.NULL || in.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_MemberLevelPageList model = new Api_MEMBERCENTER_MemberLevelPageList();
        model.pageNo = in.optInt("pageNo");
        // optBoolean gives false when hasNext is absent, so a missing flag reads as no further
        // page.
        model.hasNext = in.optBoolean("hasNext");
        JSONArray array = in.optJSONArray("memberLevelItemPageList");
        if (array != null) {
            int size = array.length();
            // The capacity uses the raw array length, even though dropped elements can make the
            // list shorter.
            model.memberLevelItemPageList = new ArrayList<Api_MEMBERCENTER_MemberLevelItem>(size);
            for (int i = 0; i < size; i++) {
                JSONObject object = array.optJSONObject(i);
                // Empty or non-object entries are skipped; for example, an array of 20 with two {}
                // yields 18 items, while pageNo and hasNext are kept as sent.
                if (object != null && object != JSONObject.NULL && object.length() > 0) {
                    model.memberLevelItemPageList.add(Api_MEMBERCENTER_MemberLevelItem.deserialize(object));
                }
            }
        }
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject out = new JSONObject();
        out.put("pageNo", pageNo);
        out.put("hasNext", hasNext);
        if (null != memberLevelItemPageList) {
            JSONArray array = new JSONArray();
            for (Api_MEMBERCENTER_MemberLevelItem item : memberLevelItemPageList) {
                if (null != item) {
                    array.put(item.serialize());
                }
            }
            out.put("memberLevelItemPageList", array);
        }
        return out;
    }
}
