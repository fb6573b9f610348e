/*
 * Describes one discount entry, made of an item id, a picture and title string, and a time value,
 * and maps it to and from a flat JSON object. MemberDetail reads these entries from its discount
 * array and writes them back through serialize.
 */
package com.belvabex.common.beans.net.model.member;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MemeberDiscount implements Serializable {


    /**
     * 序列化ID -<br>
     */
    private static final long serialVersionUID = -8322353333934645853L;

    /**
     * 商品id
     */
    public long itemId;
    /**
     * 优惠卷图片
     */
    public String itemPic;
    /**
     * 优惠卷标题
     */
    public String itemTitle;
    /**
     * 该优惠卷获取时间
     */
    public long buyTime;

    /**
     * 反序列化<br>
     * <b>功能：</b>反序列化<br>
     * <b>用法：</b>MemeberDiscount.deserialize(s)<br>
     */
    public static MemeberDiscount deserialize(String s) throws JSONException {
        if (s == null || s.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject(s);
        return deserialize(json);
    }

    /**
     * 反序列化<br>
     * <b>功能：</b>反序列化<br>
     * <b>用法：</b>MemeberDiscount.deserialize(json)<br>
     */
    public static MemeberDiscount deserialize(JSONObject json) throws JSONException {
        // An object with no keys gives null. The array loop in MemberDetail already filters out
        // such objects before calling this method.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        MemeberDiscount object = new MemeberDiscount();
        // A missing or non-numeric itemId or buyTime is read as 0.
        object.itemId = (long) json.optLong("itemId");
        // The string stays null for an absent key or a JSON null. A non-string value, such as a
        // number, is converted to its text.
        if (!json.isNull("itemPic")) {
            object.itemPic = json.optString("itemPic", null);
        }
        if (!json.isNull("itemTitle")) {
            object.itemTitle = json.optString("itemTitle", null);
        }
        object.buyTime = (long) json.optLong("buyTime");
        return object;
    }

    /**
     * 序列化<br>
     * <b>功能：</b>序列化<br>
     * <b>用法：</b>object.serialize()<br>
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("itemId", itemId);
        // Null strings are left out, so they read back as null.
        if (itemPic != null) {
            json.put("itemPic", itemPic);
        }
        if (itemTitle != null) {
            json.put("itemTitle", itemTitle);
        }
        json.put("buyTime", buyTime);
        return json;
    }
};
