/*
 * Holds one page of users who gave likes, plus the total like count, and converts it to and from
 * JSON. deserialize(JSONObject) reads pageNo and hasNext, builds each list element with
 * SupportUserInfo.deserialize, and then reads count. serialize writes the same keys in the same
 * order and uses SupportUserInfo.serialize for each element.
 */
package com.lorvevik.yhy.net.model.comment;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SupportUserInfoList implements Serializable {

    private static final long serialVersionUID = -3076982181936347022L;

    public int pageNo; // 页码
    public boolean hasNext; // 是否存在下一页
    public List<SupportUserInfo> supportUserInfoList; // 点赞列表
    public int count; // 点赞数

    public static SupportUserInfoList deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    public static SupportUserInfoList deserialize(JSONObject json) throws JSONException {
        SupportUserInfoList instance = null;

        // Null, JSON null or an object with no keys returns null.
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new SupportUserInfoList();

            instance.pageNo = json.optInt("pageNo");
            // hasNext reads as false when the key is missing or not boolean.
            instance.hasNext = json.optBoolean("hasNext");

            JSONArray jsonArray = json.optJSONArray("supportUserInfoList");
            if (jsonArray != null) {
                int len = jsonArray.length();
                instance.supportUserInfoList = new ArrayList<SupportUserInfo>(len);

                for (int i = 0; i < len; ++i) {
                    JSONObject jsonValue = jsonArray.optJSONObject(i);
                    // Entries that are not objects, or are empty objects, are skipped, so the list
                    // can be shorter than the array. For example, [{"userId":1}, null, {}] yields
                    // one user.
                    if (jsonValue != null && jsonValue != JSONObject.NULL && jsonValue.length() > 0) {
                        instance.supportUserInfoList.add(SupportUserInfo.deserialize(jsonValue));
                    }
                }
            }

            // count is read separately from the list, so nothing here checks it against the number
            // of entries parsed.
            instance.count = json.optInt("count");
        }

        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("pageNo", this.pageNo);
        json.put("hasNext", this.hasNext);

        // A null list leaves the key out, while an empty list writes an empty array.
        if (this.supportUserInfoList != null) {
            JSONArray jsonArray = new JSONArray();

            for (SupportUserInfo value : this.supportUserInfoList) {
                // Null users are dropped, so serialize is never called on null.
                if (value != null) {
                    jsonArray.put(value.serialize());
                }
            }

            json.put("supportUserInfoList", jsonArray);
        }

        json.put("count", this.count);

        return json;
    }
}
