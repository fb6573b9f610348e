/*
 * A booked place within a work arrangement: ids tying it to the arrangement, organisation, item,
 * order and a parent record, plus a day, a use window and timestamps, all stored as longs.
 * deserialize reads each key with optLong and serialize writes every field back. A round trip
 * therefore always yields all eleven keys, with 0 for any that were missing.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 工作安排场地
*/
public class Api_TRADEMANAGER_ArrangeCampaignPlaceInfo {

	/**
	* id
	*/
	public long id;


	/**
	* 安排赛事id
	*/
	public long arrangeCampaignId;


	/**
	* 机构id
	*/
	public long placeOrgId;


	/**
	* 货品id
	*/
	public long itemId;


	/**
	* 订单id
	*/
	public long bizOrderId;


	/**
	* 父id
	*/
	public long parentId;


	/**
	* 日期
	*/
	public long day;


	/**
	* 使用开始时间
	*/
	public long consumeStartTime;


	/**
	* 使用结束时间
	*/
	public long consumeEndTime;


	/**
	* 创建时间
	*/
	public long gmtCreate;


	/**
	* 修改时间
	*/
	public long gmtModify;


    /**
     * 安全反序列化
     */
    public static Api_TRADEMANAGER_ArrangeCampaignPlaceInfo deserialize(String s) throws JSONException
    {
        // Null or empty text returns null; malformed text throws JSONException from new
        // JSONObject.
        if (s == null || s.isEmpty())
        {
            return null;
        }
        return deserialize(new JSONObject(s));
    }

    /**
     * 安全反序列化
     */
    public static Api_TRADEMANAGER_ArrangeCampaignPlaceInfo deserialize(JSONObject o) throws JSONException
    {
        // Only null or {} yields null. Because every field is a long, an object whose keys are all
        // unknown still yields a record of zeros.
        if (o == null || o == JSONObject.NULL || o.length() <= 0)
        {
            return null;
        }

        Api_TRADEMANAGER_ArrangeCampaignPlaceInfo m = new Api_TRADEMANAGER_ArrangeCampaignPlaceInfo();
        m.id = o.optLong("id");
        m.arrangeCampaignId = o.optLong("arrangeCampaignId");
        m.placeOrgId = o.optLong("placeOrgId");
        m.itemId = o.optLong("itemId");
        m.bizOrderId = o.optLong("bizOrderId");
        m.parentId = o.optLong("parentId");
        // day and the consume times are copied as raw longs; no order between start and end is
        // checked.
        m.day = o.optLong("day");
        m.consumeStartTime = o.optLong("consumeStartTime");
        m.consumeEndTime = o.optLong("consumeEndTime");
        m.gmtCreate = o.optLong("gmtCreate");
        m.gmtModify = o.optLong("gmtModify");
        return m;
    }

    /**
     * 序列化到JSONObject
     */
    public JSONObject serialize() throws JSONException
    {
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("arrangeCampaignId", arrangeCampaignId);
        o.put("placeOrgId", placeOrgId);
        o.put("itemId", itemId);
        o.put("bizOrderId", bizOrderId);
        o.put("parentId", parentId);
        o.put("day", day);
        o.put("consumeStartTime", consumeStartTime);
        o.put("consumeEndTime", consumeEndTime);
        o.put("gmtCreate", gmtCreate);
        o.put("gmtModify", gmtModify);
        return o;
    }

}
