/*
 * Converts the channel-list response between JSON and a holder whose one field is a list of
 * Api_MEMBERCENTER_ChannelInfo entries. Parsing goes from text to JSONObject, then hands each
 * array element to ChannelInfo.deserialize; serialize walks the list back into a JSON array under
 * the same key.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取积分渠道列表返回结果
 */
public class Api_MEMBERCENTER_HandlerChannelResult {
    /**
     * 渠道列表
     *
     * @see Api_MEMBERCENTER_ChannelInfo
     */
    public List<Api_MEMBERCENTER_ChannelInfo> handlerChannelList;

    /**
     * Returns null for null or empty text; malformed text makes the JSONObject constructor throw
     * JSONException.
     */
    public static Api_MEMBERCENTER_HandlerChannelResult deserialize(String json) throws JSONException {
        if (null == json || json.isEmpty()) {
            return null;
        }
        JSONObject in = new JSONObject(json);
        return deserialize(in);
    }

    public static Api_MEMBERCENTER_HandlerChannelResult deserialize(JSONObject in) throws JSONException {
        if (null == in || in == JSONObject.NULL || in.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_HandlerChannelResult model = new Api_MEMBERCENTER_HandlerChannelResult();
        // optJSONArray gives null when the key is missing or not an array, which leaves the list
        // null rather than empty.
        JSONArray array = in.optJSONArray("handlerChannelList");
        if (array != null) {
            int size = array.length();
            model.handlerChannelList = new ArrayList<Api_MEMBERCENTER_ChannelInfo>(size);
            for (int i = 0; i < size; i++) {
                JSONObject object = array.optJSONObject(i);
                // Non-object and empty-object elements are dropped, so an array of 3 holding one
                // {} yields a list of 2, though the capacity uses the full length.
                if (object != null && object != JSONObject.NULL && object.length() > 0) {
                    model.handlerChannelList.add(Api_MEMBERCENTER_ChannelInfo.deserialize(object));
                }
            }
        }
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject out = new JSONObject();
        if (null != handlerChannelList) {
            JSONArray array = new JSONArray();
            for (Api_MEMBERCENTER_ChannelInfo item : handlerChannelList) {
                if (null != item) {
                    array.put(item.serialize());
                }
            }
            out.put("handlerChannelList", array);
        }
        return out;
    }
}
