/*
 * Holds one page of users who liked something, with page number, hasNext flag and total count, and
 * converts it to and from a JSONObject. Each array element goes through
 * SupportUserInfo.deserialize or SupportUserInfo.serialize, while the paging fields are read and
 * written directly.
 */
package com.belvabex.common.beans.net.model.comment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赞过的列表
 *
 */
public class SupportUserInfoList implements Serializable {

    private static final long serialVersionUID = -3076982181936347022L;

    public int pageNo;// int 否 页码
    public boolean hasNext;// boolean 否 是否有下一页
    public List<SupportUserInfo> supportUserInfoList; // SUPPORT_USER_INFO 否 赞过的人
    public int count; // int 否 赞过的数量

    public static SupportUserInfoList deserialize(String jsonText)
            throws JSONException {
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonText));
    }

    public static SupportUserInfoList deserialize(JSONObject jo)
            throws JSONException {
        // The String overload handles null text; here a null, JSON null or empty object returns
        // null before any field is read.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        // ready to deserialize
        final SupportUserInfoList bean = new SupportUserInfoList();

        // simple attributes
        bean.pageNo = jo.optInt("pageNo");
        bean.hasNext = jo.optBoolean("hasNext");

        // array of Object
        JSONArray jaSupportUserInfoList = jo.optJSONArray("supportUserInfoList");
        // When the key is missing or not an array, supportUserInfoList stays null, while count is
        // still read below.
        if (jaSupportUserInfoList != null) {
            bean.supportUserInfoList = new ArrayList<>(
                    jaSupportUserInfoList.length());
            for (int i = 0; i < jaSupportUserInfoList.length(); i++) {
                final JSONObject joSup = jaSupportUserInfoList.optJSONObject(i);
                // Entries that are not objects, or are empty, are skipped; an array of four with
                // one {} gives a list of three.
                if (joSup == null || joSup == JSONObject.NULL
                        || joSup.length() <= 0) {
                    continue;
                }

                bean.supportUserInfoList.add(SupportUserInfo
                        .deserialize(joSup));
            }
        }
        // count is read from its own key and is not derived from the list, so it can differ from
        // supportUserInfoList.size().
        bean.count = jo.optInt("count");

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject jo = new JSONObject();

        // simple attributes
        jo.put("pageNo", pageNo);
        jo.put("hasNext", hasNext);

        // array of Object
        if (supportUserInfoList != null) {
            final JSONArray jaSupportUserInfoList = new JSONArray();
            for (SupportUserInfo suser : supportUserInfoList) {
                // Null users are skipped, so the written array holds only serialized entries.
                if (suser == null) {
                    continue;
                }

                jaSupportUserInfoList.put(suser.serialize());
            }
            jo.put("supportUserInfoList", jaSupportUserInfoList);
        }
        jo.put("count", count);

        return jo;
    }
}
