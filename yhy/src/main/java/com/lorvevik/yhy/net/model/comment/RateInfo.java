/*
 * Carries one review, together with its optional reply, and converts it to and from a JSON object.
 * deserialize(String) parses the text and hands the object to deserialize(JSONObject), which fills
 * each field from the key of the same name. serialize writes the fields back under the same keys.
 * It reads the same keys as ProductRateInfo plus backTime and backContent, under the same rules:
 * numbers are always written, and the strings, userInfo and picList are written only when
 * non-null.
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

public class RateInfo implements Serializable {

    private static final long serialVersionUID = 268175608764021265L;

    public SnsUserInfo userInfo; // 用户信息
    public long id; // 评论id
    public long score; // 评分分数
    public long gmtCreated; // 评论时间
    public String content; // 内容
    public List<String> picList; // 图片url列表
    public String annoy; // 是否匿名
    public long backTime; // 回评时间
    public String backContent; // 回评内容

    public static RateInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    public static RateInfo deserialize(JSONObject json) throws JSONException {
        RateInfo instance = null;

        // Null, JSON null or an object with no keys returns null rather than an empty review.
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new RateInfo();

            // optJSONObject gives null when userInfo is missing or is not an object. Whatever
            // SnsUserInfo.deserialize returns is stored as is.
            instance.userInfo = SnsUserInfo.deserialize(json.optJSONObject("userInfo"));

            instance.id = json.optLong("id");
            instance.score = json.optLong("score");
            // A missing or non-numeric id, score or timestamp becomes 0.
            instance.gmtCreated = json.optLong("gmtCreated");

            if (!json.isNull("content")) {
                instance.content = json.optString("content", null);
            }

            JSONArray jsonArray = json.optJSONArray("picList");
            if (jsonArray != null) {
                int len = jsonArray.length();
                instance.picList = new ArrayList<String>(len);

                // Null entries are kept in place so image positions match the JSON array. At step
                // i the list holds i items, so add(i, null) appends. For example, ["u1", null]
                // gives [u1, null].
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

            // A review with no reply gets backTime 0, and serialize still writes that 0.
            instance.backTime = json.optLong("backTime");

            if (!json.isNull("backContent")) {
                instance.backContent = json.optString("backContent", null);
            }
        }

        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // The nested user object is written only when set, using SnsUserInfo.serialize.
        if (this.userInfo != null) {
            json.put("userInfo", this.userInfo.serialize());
        }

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

        // backTime is always written, while backContent below is left out when null.
        json.put("backTime", this.backTime);

        if (this.backContent != null) {
            json.put("backContent", this.backContent);
        }

        return json;
    }
}
