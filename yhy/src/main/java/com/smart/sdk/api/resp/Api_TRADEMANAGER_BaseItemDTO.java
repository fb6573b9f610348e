/*
 * An item line holding an item id, a SKU id and a quantity, converted to and from org.json
 * objects. deserialize returns null for null, empty or {} input and reads missing keys as 0;
 * serialize always writes all three keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 基础货品
*/
public class Api_TRADEMANAGER_BaseItemDTO {

	/**
	* 货品id
	*/
	public long itemId;


	/**
	* skuId
	*/
	public long skuId;


	/**
	* 数量
	*/
	public int buyAmount;


    /**
     * 安全反序列化
     */
    public static Api_TRADEMANAGER_BaseItemDTO deserialize(String s) throws JSONException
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
    public static Api_TRADEMANAGER_BaseItemDTO deserialize(JSONObject o) throws JSONException
    {
        if (o == null || o == JSONObject.NULL || o.length() <= 0)
        {
            return null;
        }

        Api_TRADEMANAGER_BaseItemDTO m = new Api_TRADEMANAGER_BaseItemDTO();
        m.itemId = o.optLong("itemId");
        m.skuId = o.optLong("skuId");
        // buyAmount is copied as sent: a missing value becomes 0, and nothing checks that it is
        // positive.
        m.buyAmount = o.optInt("buyAmount");
        return m;
    }

    /**
     * 序列化到JSONObject
     */
    public JSONObject serialize() throws JSONException
    {
        JSONObject o = new JSONObject();
        o.put("itemId", itemId);
        o.put("skuId", skuId);
        o.put("buyAmount", buyAmount);
        return o;
    }

}
