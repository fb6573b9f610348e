/*
 * Holds one page of reviews, made of a page number, a flag for whether more pages follow, a review
 * count and the reviews themselves, and converts it to and from JSON. deserialize(JSONObject)
 * reads the scalar fields first, then builds each element with RateInfo.deserialize. serialize
 * writes the scalars and then each element's RateInfo.serialize output.
 */
package com.lorvevik.yhy.net.model.comment;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RateInfoList implements Serializable {

    private static final long serialVersionUID = 9109098145326366126L;

    public int pageNo; // 页码
    public boolean hasNext; // 是否有下一页
    /**
     * The JSON key is RateNum with a capital R, spelled the same way in deserialize and serialize.
     * Renaming it on one side alone breaks round trips.
     */
    public int RateNum; // 评论数
    public List<RateInfo> rateInfoList; // 评论列表

    public static RateInfoList deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    public static RateInfoList deserialize(JSONObject json) throws JSONException {
        RateInfoList instance = null;

        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new RateInfoList();

            instance.pageNo = json.optInt("pageNo");
            // hasNext reads as false when the key is missing.
            instance.hasNext = json.optBoolean("hasNext");
            instance.RateNum = json.optInt("RateNum");

            JSONArray jsonArray = json.optJSONArray("rateInfoList");
            if (jsonArray != null) {
                int len = jsonArray.length();
                instance.rateInfoList = new ArrayList<RateInfo>(len);

                for (int i = 0; i < len; ++i) {
                    JSONObject jsonValue = jsonArray.optJSONObject(i);
                    // Entries that are not objects, or are empty objects, are skipped, so the list
                    // may hold fewer items than the array. For example, an array of three whose
                    // middle element is {} yields two reviews.
                    if (jsonValue != null && jsonValue != JSONObject.NULL && jsonValue.length() > 0) {
                        instance.rateInfoList.add(RateInfo.deserialize(jsonValue));
                    }
                }
            }
        }

        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("pageNo", this.pageNo);
        json.put("hasNext", this.hasNext);
        json.put("RateNum", this.RateNum);

        // A null list leaves the key out, while an empty list writes an empty array.
        if (this.rateInfoList != null) {
            JSONArray jsonArray = new JSONArray();

            for (RateInfo value : this.rateInfoList) {
                // Null reviews are left out of the output array.
                if (value != null) {
                    jsonArray.put(value.serialize());
                }
            }

            json.put("rateInfoList", jsonArray);
        }

        return json;
    }
}
