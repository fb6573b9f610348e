/*
 * Holds the parameters for asking how many ratings an entity has: its id and an optional rating
 * type. deserialize parses text or a JSONObject into the bean, and serialize writes it back with
 * the same keys.
 */
package com.belvabex.common.beans.net.model.comment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价数量获取
 *
 */
public class RateCountQuery implements Serializable {

    private static final long serialVersionUID = -6727523664235830295L;

    public long outId; // long 是 评价对应实体的id 比如订单id，课程id
    public String outType;// String 否 评价类型

    public static RateCountQuery deserialize(String jsonText)
            throws JSONException {
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonText));
    }

    public static RateCountQuery deserialize(JSONObject jo)
            throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        // ready to deserialize
        final RateCountQuery bean = new RateCountQuery();

        // simple attributes
        bean.outId = jo.optLong("outId");
        // outType stays null when the key is missing or JSON null, and serialize then leaves the
        // key out, so null survives a round trip.
        if (!jo.isNull("outType")) {
            bean.outType = jo.optString("outType", null);
        }

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject jo = new JSONObject();

        // simple attributes
        jo.put("outId", outId);
        if (outType != null) {
            jo.put("outType", outType);
        }

        return jo;
    }
}
