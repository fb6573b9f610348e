/*
 * Request parameters for accepting a check-in order: a buyer id and an order-form text, converted
 * to and from org.json objects. Both deserialize overloads return null for null, empty or {}
 * input, so callers must check for null. serialize always writes buyerId but writes processType
 * only when it is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 接受入住单入参
*/
public class Api_TRADEMANAGER_AcceptProcessOrderParam {

	/**
	* 买家id
	*/
	public long buyerId;


	/**
	* 单据形式
	*/
	public String processType;


    /**
     * 安全反序列化
     */
    public static Api_TRADEMANAGER_AcceptProcessOrderParam deserialize(String s) throws JSONException
    {
        // Null or empty text returns null without parsing; any other malformed text makes new
        // JSONObject throw JSONException to the caller.
        if (s == null || s.isEmpty())
        {
            return null;
        }
        return deserialize(new JSONObject(s));
    }

    /**
     * 安全反序列化
     */
    public static Api_TRADEMANAGER_AcceptProcessOrderParam deserialize(JSONObject o) throws JSONException
    {
        if (o == null || o == JSONObject.NULL || o.length() <= 0)
        {
            return null;
        }

        Api_TRADEMANAGER_AcceptProcessOrderParam m = new Api_TRADEMANAGER_AcceptProcessOrderParam();
        // A missing or non-numeric buyerId becomes 0, so it cannot be told apart from a buyer id
        // of 0.
        m.buyerId = o.optLong("buyerId");
        if (!o.isNull("processType"))
        {
            m.processType = o.optString("processType", null);
        }
        return m;
    }

    /**
     * 序列化到JSONObject
     */
    public JSONObject serialize() throws JSONException
    {
        JSONObject o = new JSONObject();
        o.put("buyerId", buyerId);
        if (processType != null)
        {
            o.put("processType", processType);
        }
        return o;
    }

}
