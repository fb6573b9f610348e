/*
 * Result of accepting a check-in order: a success flag, a message text and a nested process order,
 * read from and written to org.json objects. The nested order is parsed by
 * Api_TRADEMANAGER_ProcessOrder.deserialize and written by its serialize, so this class's round
 * trip depends on that type. Null, empty or {} input yields null rather than an object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 接受入住单结果
*/
public class Api_TRADEMANAGER_AcceptProcessOrderResult {

	/**
	* 成功信息
	*/
	public boolean success;


	/**
	* 错误信息
	*/
	public String message;


	/**
	* 处置单信息
	*/
	public Api_TRADEMANAGER_ProcessOrder processOrder;


    /**
     * 安全反序列化
     */
    public static Api_TRADEMANAGER_AcceptProcessOrderResult deserialize(String s) throws JSONException
    {
        if (s == null || s.isEmpty())
        {
            return null;
        }
        return deserialize(new JSONObject(s));
    }

    /**
     * 安全反序列化
     */
    public static Api_TRADEMANAGER_AcceptProcessOrderResult deserialize(JSONObject o) throws JSONException
    {
        if (o == null || o == JSONObject.NULL || o.length() <= 0)
        {
            return null;
        }

        Api_TRADEMANAGER_AcceptProcessOrderResult m = new Api_TRADEMANAGER_AcceptProcessOrderResult();
        // A missing success key reads as false, so a reply without it looks like a failure.
        m.success = o.optBoolean("success");
        if (!o.isNull("message"))
        {
            m.message = o.optString("message", null);
        }
        // optJSONObject gives null when processOrder is absent or is not an object, and that null
        // is passed straight to the nested deserialize.
        m.processOrder = Api_TRADEMANAGER_ProcessOrder.deserialize(o.optJSONObject("processOrder"));
        return m;
    }

    /**
     * 序列化到JSONObject
     */
    public JSONObject serialize() throws JSONException
    {
        JSONObject o = new JSONObject();
        o.put("success", success);
        if (message != null)
        {
            o.put("message", message);
        }
        // A null processOrder leaves the key out instead of writing JSON null.
        if (processOrder != null)
        {
            o.put("processOrder", processOrder.serialize());
        }
        return o;
    }

}
