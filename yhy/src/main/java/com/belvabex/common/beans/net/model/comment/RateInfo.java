/*
 * Represents one rating with its author, score, creation time, text, picture list, anonymity flag
 * and reply, and converts it to and from a JSONObject. deserialize reads scalar keys with defaults
 * of 0 or null, hands the nested userInfo object to SnsUserInfo.deserialize and copies picList
 * element by element. serialize mirrors this, nesting userInfo.serialize() and writing picList as
 * a JSON array.
 */
package com.belvabex.common.beans.net.model.comment;

import com.belvabex.common.beans.net.model.club.SnsUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价内容
 *
 */
public class RateInfo implements Serializable {

    private static final long serialVersionUID = 268175608764021265L;

    public SnsUserInfo userInfo; // SNS_USER_CLIENT_VO 否 用户信息
    public long id;// long 否 该评价的id
    public long score;// long 否 评分 从1-5
    public long gmtCreated;// long 否 评论时间
    public String content;// String 否 评价的内容
    public List<String> picList; // ARRAY <String> 否 评价图片列表
    public String annoy;// String 否 0表示匿名 1表示非匿名
    public long backTime;// long 否 回复时间
    public String backContent;// String否 回复内容

    public static RateInfo deserialize(String jsonText)
            throws JSONException {
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonText));
    }

    public static RateInfo deserialize(JSONObject jo)
            throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        // ready to deserialize
        final RateInfo bean = new RateInfo();

        // simple attributes
        bean.userInfo = SnsUserInfo.deserialize(jo
                .optJSONObject("userInfo"));
        bean.id = jo.optLong("id");
        bean.score = jo.optLong("score");
        bean.gmtCreated = jo.optLong("gmtCreated");
        if (!jo.isNull("content")) {
            bean.content = jo.optString("content", null);
        }

        // array of String
        JSONArray jaPicList = jo.optJSONArray("picList");
        // Unlike the object lists in this package, null picture entries are kept, so list
        // positions match the JSON array.
        if (jaPicList != null) {
            bean.picList = new ArrayList<>(jaPicList.length());
            for (int i = 0; i < jaPicList.length(); i++) {
                if (!jaPicList.isNull(i)) {
                    bean.picList.add(jaPicList.optString(i, null));
                } else {
                    // Each earlier pass added exactly one element, so index i equals the current
                    // size and this call appends; ["a", null, "b"] becomes a three-element list
                    // with null in the middle.
                    bean.picList.add(i, null);
                }
            }

        }
        if (!jo.isNull("annoy")) {
            bean.annoy = jo.optString("annoy", null);
        }
        bean.backTime = jo.optLong("backTime");
        if (!jo.isNull("backContent")) {
            bean.backContent = jo.optString("backContent", null);
        }

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject jo = new JSONObject();

        // simple attributes
        if (userInfo != null) {
            // userInfo is nested as its own serialized object and omitted when null.
            jo.put("userInfo", userInfo.serialize());
        }
        jo.put("id", id);
        jo.put("score", score);
        jo.put("gmtCreated", gmtCreated);
        if (content != null) {
            jo.put("content", content);
        }

        // array of String
        if (picList != null) {
            final JSONArray jaPicList = new JSONArray();
            // Entries are passed to put in list order without filtering.
            for (String picList1 : picList) {
                jaPicList.put(picList1);
            }
            jo.put("picList", jaPicList);
        }
        // annoy is sent as a string, not a number or boolean, and omitted when null.
        if (annoy != null) {
            jo.put("annoy", annoy);
        }
        jo.put("backTime", backTime);
        if (backContent != null) {
            jo.put("backContent", backContent);
        }

        return jo;
    }

}
