/*
 * Carries one product review and converts it to and from a JSON object. deserialize(String) parses
 * the text and hands the object to deserialize(JSONObject), which copies each key into the field
 * of the same name. serialize writes the fields back under the same keys. Numeric fields are
 * always written, while the strings, the nested user object and the picture list are written only
 * when non-null, so values that were absent when read stay absent after a round trip.
 */
package com.lorvevik.yhy.net.model.comment;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.lorvevik.yhy.net.model.club.SnsUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductRateInfo implements Serializable {

    private static final long serialVersionUID = -1439779726220687223L;

    public SnsUserInfo userInfo; // 用户信息
    public long id; // 评论id
    public long score; // 评分分数
    public long gmtCreated; // 评论时间戳
    public String content; // 内容
    public List<String> picList; // 图片url列表
    public String annoy; // 是否匿名

    /**
     * Null or empty text returns null without parsing. Any JSONException from parsing propagates
     * to the caller.
     */
    public static ProductRateInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    public static ProductRateInfo deserialize(JSONObject json) throws JSONException {
        ProductRateInfo instance = null;

        // Returns null, not an empty review, for null, for JSON null or for an object with no
        // keys. For example, "{}" gives null, so callers must null-check even well-formed input.
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new ProductRateInfo();

            instance.userInfo = SnsUserInfo.deserialize(json.optJSONObject("userInfo"));

            // A missing or non-numeric value becomes 0, so a real 0 cannot be told apart from an
            // absent key.
            instance.id = json.optLong("id");
            instance.score = json.optLong("score");
            instance.gmtCreated = json.optLong("gmtCreated");

            // isNull is true both for a missing key and for JSON null, so content stays null in
            // both cases.
            if (!json.isNull("content")) {
                instance.content = json.optString("content", null);
            }

            JSONArray jsonArray = json.optJSONArray("picList");
            if (jsonArray != null) {
                int len = jsonArray.length();
                instance.picList = new ArrayList<String>(len);

                // Every slot is filled, including null entries, so list indices match the JSON
                // array. At step i the list already holds i items, so add(i, null) appends. For
                // example, ["a", null, "b"] gives [a, null, b].
                for (int i = 0; i < len; ++i) {
                    if (!jsonArray.isNull(i)) {
                        instance.picList.add(jsonArray.optString(i, null));
                    }
                    else {
                        instance.picList.add(i, null);
                    }
                }
            }

            if (!json.isNull("annoy")) {
                instance.annoy = json.optString("annoy", null);
            }
        }

        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.userInfo != null) {
            json.put("userInfo", this.userInfo.serialize());
        }

        // These numbers are written even when zero, unlike the optional strings below.
        json.put("id", this.id);
        json.put("score", this.score);
        json.put("gmtCreated", this.gmtCreated);

        if (this.content != null) {
            json.put("content", this.content);
        }

        if (this.picList != null) {
            JSONArray jsonArray = new JSONArray();

            for (String value : this.picList) {
                jsonArray.put(value);
            }

            json.put("picList", jsonArray);
        }

        if (this.annoy != null) {
            json.put("annoy", this.annoy);
        }

        return json;
    }
}
