/*
 * Converts a discount entry of item id, picture, title and buy time between a JSONObject and
 * public fields. Deserializing {} or null gives null. serialize omits null strings but always
 * writes itemId and buyTime, which are 0 when absent or not numeric on input.
 */
package com.lorvevik.yhy.net.model.member;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MemeberDiscount implements Serializable {
    private static final long serialVersionUID = -8322353333934645853L;
    public long itemId;
    public String itemPic;
    public String itemTitle;
    public long buyTime;

    public static MemeberDiscount deserialize(String jsonStr) throws JSONException {
        if(null != jsonStr && !jsonStr.isEmpty())
            return deserialize( NBSJSONObjectInstrumentation.init(jsonStr));
       return null;
    }

    public static MemeberDiscount deserialize(JSONObject json) throws JSONException {
        MemeberDiscount obj = null;
        if(null != json && json != JSONObject.NULL && json.length() > 0){
            obj = new MemeberDiscount();
            // optLong falls back to 0 for a missing key or a value it cannot read as a number, so
            // "itemId":"abc" gives 0.
            obj.itemId = json.optLong("itemId");
            if(!json.isNull("itemPic")){
                obj.itemPic = json.optString("itemPic", null);
            }
            if(!json.isNull("itemTitle")){
                obj.itemTitle = json.optString("itemTitle", null);
            }
            obj.buyTime = json.optLong("buyTime");
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("itemId", this.itemId);
        // Skipping null keeps the key out entirely instead of writing a JSON null.
        if(null != this.itemPic){
            json.put("itemPic", this.itemPic);
        }
        if(null != this.itemTitle){
            json.put("itemTitle", this.itemTitle);
        }
        json.put("buyTime", this.buyTime);
        return json;
    }
}
