/*
 * Converts an item with id, picture text, title, price and original price between a JSONObject and
 * public fields. The string overload skips parsing for null or empty text, and the JSONObject
 * overload returns null for {} rather than an all-zero item.
 */
package com.lorvevik.yhy.net.model.member;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MemeberItem implements Serializable {
    private static final long serialVersionUID = -2854206232558527419L;
    public long itemId;
    public String itemPics;
    public String itemTitle;
    public long price;
    public long originalPrice;

    public static MemeberItem deserialize(String jsonStr) throws JSONException {
        if(null != jsonStr && !jsonStr.isEmpty())
            return deserialize( NBSJSONObjectInstrumentation.init(jsonStr));
       return null;
    }

    public static MemeberItem deserialize(JSONObject json) throws JSONException {
        MemeberItem obj = null;
        if(null != json && json != JSONObject.NULL && json.length() > 0){
            obj = new MemeberItem();
            obj.itemId = json.optLong("itemId");
            // A key holding JSON null and an absent key both leave itemPics null.
            if(!json.isNull("itemPics")){
                obj.itemPics = json.optString("itemPics", null);
            }
            if(!json.isNull("itemTitle")){
                obj.itemTitle = json.optString("itemTitle", null);
            }
            // Prices are read as whole numbers by optLong, so "price":12.5 becomes 12. A missing
            // or unreadable price becomes 0, and serialize then writes 0 rather than leaving the
            // key out.
            obj.price = json.optLong("price");
            obj.originalPrice = json.optLong("originalPrice");
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("itemId", this.itemId);
        if(null != this.itemPics){
            json.put("itemPics", this.itemPics);
        }
        if(null != this.itemTitle){
            json.put("itemTitle", this.itemTitle);
        }
        json.put("price", this.price);
        json.put("originalPrice", this.originalPrice);
        return json;
    }
}
