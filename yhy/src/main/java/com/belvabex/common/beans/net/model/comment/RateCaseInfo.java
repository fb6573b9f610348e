/*
 * Models one rating tag group with its code, name and number of ratings, and maps it to and from a
 * JSONObject whose keys match the field names. The String overload of deserialize parses text and
 * delegates to the JSONObject overload.
 */
package com.belvabex.common.beans.net.model.comment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实体对应的标签分组
 */
public class RateCaseInfo implements Serializable {

    private static final long serialVersionUID = -5236197629365430955L;

    public String code; // String 否 标签分组code 满分，好评，中评，差评 为固定的value 其它标签code=关键字
    public String name; // String 否 标签名字 前端不用传
    public int count; //int 评价条数

    public static RateCaseInfo deserialize(String jsonText)
            throws JSONException {
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonText));
    }

    public static RateCaseInfo deserialize(JSONObject jo)
            throws JSONException {
        // An empty object counts as absent, so {} returns null rather than a bean with every field
        // unset.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        // ready to deserialize
        final RateCaseInfo bean = new RateCaseInfo();

        // simple attributes
        if (!jo.isNull("code")) {
            bean.code = jo.optString("code", null);
        }
        if (!jo.isNull("name")) {
            bean.name = jo.optString("name", null);
        }
        // optInt gives 0 when count is missing or not numeric, so a missing count cannot be told
        // apart from zero.
        bean.count = jo.optInt("count");

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject jo = new JSONObject();

        // simple attributes
        if (code != null) {
            jo.put("code", code);
        }
        if (name != null) {
            jo.put("name", name);
        }
        jo.put("count", count);

        return jo;
    }

}
