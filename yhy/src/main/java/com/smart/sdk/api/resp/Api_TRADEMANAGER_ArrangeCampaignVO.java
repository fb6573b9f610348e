/*
 * A compact view of a work arrangement for one participant: the arrangement id and type, the
 * participant's phone, name and organisation, team colour, the initiator's chosen type text and
 * the referring user's id. It uses the same org.json conversion as
 * Api_TRADEMANAGER_ArrangeCampaignCrewInfo and shares several key names with it. The two are still
 * separate classes, with no conversion between them here.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 工作安排
*/
public class Api_TRADEMANAGER_ArrangeCampaignVO {

	/**
	* 工作安排id
	*/
	public long arrangeCampaignId;


	/**
	* 工作安排类型
	*/
	public int arrangeCampaignType;


	/**
	* 手机号
	*/
	public String phone;


	/**
	* 用户昵称
	*/
	public String userName;


	/**
	* 所在机构id
	*/
	public long orgId;


	/**
	* 所在机构名称
	*/
	public String orgName;


	/**
	* 机构类型
	*/
	public int orgType;


	/**
	* 队伍颜色
	*/
	public int teamColors;


	/**
	* 发起人选择的工作安排类型
	*/
	public String selectArrangeCampaignType;


	/**
	* 拉人用户id
	*/
	public long recommendId;


    /**
     * 安全反序列化
     */
    public static Api_TRADEMANAGER_ArrangeCampaignVO deserialize(String s) throws JSONException
    {
        // Null or empty text returns null before any parsing.
        if (s == null || s.isEmpty())
        {
            return null;
        }
        return deserialize(new JSONObject(s));
    }

    /**
     * 安全反序列化
     */
    public static Api_TRADEMANAGER_ArrangeCampaignVO deserialize(JSONObject o) throws JSONException
    {
        // An empty object {} is treated like null and yields no object.
        if (o == null || o == JSONObject.NULL || o.length() <= 0)
        {
            return null;
        }

        Api_TRADEMANAGER_ArrangeCampaignVO m = new Api_TRADEMANAGER_ArrangeCampaignVO();
        // Missing numbers read as 0, and missing strings stay null.
        m.arrangeCampaignId = o.optLong("arrangeCampaignId");
        m.arrangeCampaignType = o.optInt("arrangeCampaignType");
        if (!o.isNull("phone"))
        {
            m.phone = o.optString("phone", null);
        }
        if (!o.isNull("userName"))
        {
            m.userName = o.optString("userName", null);
        }
        m.orgId = o.optLong("orgId");
        if (!o.isNull("orgName"))
        {
            m.orgName = o.optString("orgName", null);
        }
        m.orgType = o.optInt("orgType");
        m.teamColors = o.optInt("teamColors");
        // selectArrangeCampaignType is text, unlike the int arrangeCampaignType read above; both
        // are copied as sent.
        if (!o.isNull("selectArrangeCampaignType"))
        {
            m.selectArrangeCampaignType = o.optString("selectArrangeCampaignType", null);
        }
        m.recommendId = o.optLong("recommendId");
        return m;
    }

    /**
     * 序列化到JSONObject
     */
    public JSONObject serialize() throws JSONException
    {
        JSONObject o = new JSONObject();
        o.put("arrangeCampaignId", arrangeCampaignId);
        o.put("arrangeCampaignType", arrangeCampaignType);
        // Strings are written only when non-null, so an unset phone is absent from the output
        // rather than JSON null.
        if (phone != null)
        {
            o.put("phone", phone);
        }
        if (userName != null)
        {
            o.put("userName", userName);
        }
        o.put("orgId", orgId);
        if (orgName != null)
        {
            o.put("orgName", orgName);
        }
        o.put("orgType", orgType);
        o.put("teamColors", teamColors);
        if (selectArrangeCampaignType != null)
        {
            o.put("selectArrangeCampaignType", selectArrangeCampaignType);
        }
        o.put("recommendId", recommendId);
        return o;
    }

}
