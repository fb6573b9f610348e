/*
 * Holds one privilege entry as four optional strings and maps it to and from a flat JSON object.
 * The strings are a title, two image strings and a description. It is the element type of the
 * privilege lists in MemberDetail, MemberPurchauseDetail and PrivilegeInfoPageList. Changing its
 * keys therefore affects all three.
 */
package com.belvabex.common.beans.net.model.member;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivilegeInfo implements Serializable {


    /**
     * 序列化ID -<br>
     */
    private static final long serialVersionUID = -4000043732930187136L;

    /**
     * 主标题
     */
    public String title;
    /**
     * 图片
     */
    public String imageUrl;
    /**
     * 显示图片
     */
    public String imageShowUrl;
    /**
     * 内容详情
     */
    public String description;

    /**
     * 反序列化<br>
     * <b>功能：</b>反序列化<br>
     * <b>用法：</b>PrivilegeInfo.deserialize(s)<br>
     */
    public static PrivilegeInfo deserialize(String s) throws JSONException {
        if (s == null || s.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject(s);
        return deserialize(json);
    }

    /**
     * 反序列化<br>
     * <b>功能：</b>反序列化<br>
     * <b>用法：</b>PrivilegeInfo.deserialize(json)<br>
     */
    public static PrivilegeInfo deserialize(JSONObject json) throws JSONException {
        // {} returns null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        PrivilegeInfo object = new PrivilegeInfo();
        // Each string stays null when its key is missing or holds JSON null. Any other non-string
        // value is turned into its text form.
        if (!json.isNull("title")) {
            object.title = json.optString("title", null);
        }
        if (!json.isNull("imageUrl")) {
            object.imageUrl = json.optString("imageUrl", null);
        }
        if (!json.isNull("imageShowUrl")) {
            object.imageShowUrl = json.optString("imageShowUrl", null);
        }
        if (!json.isNull("description")) {
            object.description = json.optString("description", null);
        }
        // If keys are present but all hold null, as in {"title":null}, the result is a
        // PrivilegeInfo with every field null rather than null itself.
        return object;
    }

    /**
     * 序列化<br>
     * <b>功能：</b>序列化<br>
     * <b>用法：</b>object.serialize()<br>
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // Only non-null fields are written, so an all-null instance serializes to {}, which
        // deserialize would turn into null.
        if (title != null) {
            json.put("title", title);
        }
        if (imageUrl != null) {
            json.put("imageUrl", imageUrl);
        }
        if (imageShowUrl != null) {
            json.put("imageShowUrl", imageShowUrl);
        }
        if (description != null) {
            json.put("description", description);
        }
        return json;
    }
};
