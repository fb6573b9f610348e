/*
 * One crew member in a work arrangement: ids linking the member to the arrangement, order, user,
 * organisation and captain, plus team colour, score, several int flags, timestamps and a pay
 * result. deserialize(String) parses the text and passes the JSONObject to
 * deserialize(JSONObject), which copies each key into the field of the same name; serialize
 * reverses this. After a round trip the numbers and the boolean are always present, while the four
 * strings appear only when non-null. Api_TRADEMANAGER_ArrangeCampaignInfo reads and writes lists
 * of these through the same methods.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 工作安排队伍队员
*/
public class Api_TRADEMANAGER_ArrangeCampaignCrewInfo {

	/**
	* id
	*/
	public long id;


	/**
	* 工作安排id
	*/
	public long arrangeCampaignId;


	/**
	* 订单id
	*/
	public long orderId;


	/**
	* 用户id
	*/
	public long userId;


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
	* 成绩
	*/
	public int score;


	/**
	* 队长id
	*/
	public long captainId;


	/**
	* 是否是队长
	*/
	public int whetherTeamCaptain;


	/**
	* 是否为赛事发起者
	*/
	public int whetherInitiate;


	/**
	* 是否机构方
	*/
	public int whetherOrg;


	/**
	* 是否获胜
	*/
	public int whetherWin;


	/**
	* 是否为后台添加玩家
	*/
	public int adminAdd;


	/**
	* 拉人用户id
	*/
	public long recommendId;


	/**
	* 创建时间
	*/
	public long gmtCreate;


	/**
	* 修改时间
	*/
	public long gmtModify;


	/**
	* 外部id
	*/
	public long outId;


	/**
	* 外部id类型
	*/
	public int outType;


	/**
	* 状态
	*/
	public int status;


	/**
	* 支付结果
	*/
	public boolean payResult;


	/**
	* 地区
	*/
	public String area;


	/**
	* 人数
	*/
	public int count;


    /**
     * 安全反序列化
     */
    public static Api_TRADEMANAGER_ArrangeCampaignCrewInfo deserialize(String s) throws JSONException
    {
        // Null or empty text returns null; any other malformed text makes new JSONObject throw
        // JSONException to the caller.
        if (s == null || s.isEmpty())
        {
            return null;
        }
        return deserialize(new JSONObject(s));
    }

    /**
     * 安全反序列化
     */
    public static Api_TRADEMANAGER_ArrangeCampaignCrewInfo deserialize(JSONObject o) throws JSONException
    {
        // An empty object {} is rejected like null, so an entry with no keys yields null rather
        // than a member with all-zero fields.
        if (o == null || o == JSONObject.NULL || o.length() <= 0)
        {
            return null;
        }

        Api_TRADEMANAGER_ArrangeCampaignCrewInfo m = new Api_TRADEMANAGER_ArrangeCampaignCrewInfo();
        // Each optLong and optInt below falls back to 0 when its key is missing or not numeric, so
        // a missing id and an id of 0 look the same.
        m.id = o.optLong("id");
        m.arrangeCampaignId = o.optLong("arrangeCampaignId");
        m.orderId = o.optLong("orderId");
        m.userId = o.optLong("userId");
        // isNull is true both for a missing key and for JSON null, so the guard leaves phone null
        // in both cases.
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
        m.score = o.optInt("score");
        m.captainId = o.optLong("captainId");
        // The whether flags and adminAdd are plain ints copied as sent; no range is checked here.
        m.whetherTeamCaptain = o.optInt("whetherTeamCaptain");
        m.whetherInitiate = o.optInt("whetherInitiate");
        m.whetherOrg = o.optInt("whetherOrg");
        m.whetherWin = o.optInt("whetherWin");
        m.adminAdd = o.optInt("adminAdd");
        m.recommendId = o.optLong("recommendId");
        m.gmtCreate = o.optLong("gmtCreate");
        m.gmtModify = o.optLong("gmtModify");
        m.outId = o.optLong("outId");
        m.outType = o.optInt("outType");
        m.status = o.optInt("status");
        // payResult falls back to false when the key is absent.
        m.payResult = o.optBoolean("payResult");
        if (!o.isNull("area"))
        {
            m.area = o.optString("area", null);
        }
        m.count = o.optInt("count");
        return m;
    }

    /**
     * 序列化到JSONObject
     */
    public JSONObject serialize() throws JSONException
    {
        // Primitive fields are written unconditionally, so an unset id goes out as 0.
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("arrangeCampaignId", arrangeCampaignId);
        o.put("orderId", orderId);
        o.put("userId", userId);
        // Null strings are left out of the object rather than written as JSON null, which
        // deserialize reads back as a null field.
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
        o.put("score", score);
        o.put("captainId", captainId);
        o.put("whetherTeamCaptain", whetherTeamCaptain);
        o.put("whetherInitiate", whetherInitiate);
        o.put("whetherOrg", whetherOrg);
        o.put("whetherWin", whetherWin);
        o.put("adminAdd", adminAdd);
        o.put("recommendId", recommendId);
        o.put("gmtCreate", gmtCreate);
        o.put("gmtModify", gmtModify);
        o.put("outId", outId);
        o.put("outType", outType);
        o.put("status", status);
        o.put("payResult", payResult);
        if (area != null)
        {
            o.put("area", area);
        }
        o.put("count", count);
        return o;
    }

}
