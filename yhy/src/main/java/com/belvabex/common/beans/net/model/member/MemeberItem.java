/*
 * Describes one item with an id, a picture string, a title, a current price and an original price,
 * and maps it to and from a flat JSON object. MemberPurchauseDetail reads and writes these as the
 * elements of its item array.
 */
package com.belvabex.common.beans.net.model.member;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MemeberItem implements Serializable {


    /**
     * 序列化ID -<br>
     */
    private static final long serialVersionUID = -2854206232558527419L;

    /**
     * 商品id
     */
    public long itemId;
    /**
     * 商品图片
     */
    public String itemPics;
    /**
     * 标题
     */
    public String itemTitle;
    /**
     * 现价
     */
    public long price;
    /**
     * 原价
     */
    public long originalPrice;

    /**
     * 反序列化<br>
     * <b>功能：</b>反序列化<br>
     * <b>用法：</b>MemeberItem.deserialize(s)<br>
     */
    public static MemeberItem deserialize(String s) throws JSONException {
        if (s == null || s.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject(s);
        return deserialize(json);
    }

    /**
     * 反序列化<br>
     * <b>功能：</b>反序列化<br>
     * <b>用法：</b>MemeberItem.deserialize(json)<br>
     */
    public static MemeberItem deserialize(JSONObject json) throws JSONException {
        // {} gives null rather than an item whose fields are all zero or null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        MemeberItem object = new MemeberItem();
        // A missing or non-numeric value reads as 0, so an item without an id has itemId 0.
        object.itemId = (long) json.optLong("itemId");
        // The field stays null when the key is absent or holds JSON null.
        if (!json.isNull("itemPics")) {
            object.itemPics = json.optString("itemPics", null);
        }
        if (!json.isNull("itemTitle")) {
            object.itemTitle = json.optString("itemTitle", null);
        }
        // Prices are whole long values, and optLong truncates a fractional JSON number, so 9.5
        // becomes 9.
        object.price = (long) json.optLong("price");
        object.originalPrice = (long) json.optLong("originalPrice");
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
        // Null strings are omitted, and deserialize maps their absence back to null.
        if (itemPics != null) {
            json.put("itemPics", itemPics);
        }
        if (itemTitle != null) {
            json.put("itemTitle", itemTitle);
        }
        json.put("price", price);
        json.put("originalPrice", originalPrice);
        return json;
    }
};
