/*
 * A work arrangement record: location, host organisation, group size bounds, schedule, initiator
 * details, status and version, plus two nested lists of crew members and booked places.
 * deserialize(JSONObject) fills the scalar fields with the same org.json pattern the nested types
 * use. It then walks each JSON array and hands every element to
 * Api_TRADEMANAGER_ArrangeCampaignCrewInfo or Api_TRADEMANAGER_ArrangeCampaignPlaceInfo. serialize
 * mirrors this by calling each element's serialize and collecting the results into new JSONArrays.
 * deserialize builds both lists fresh, and serialize reads them as they stand.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 工作安排
*/
public class Api_TRADEMANAGER_ArrangeCampaignInfo {

	/**
	* id
	*/
	public long arrangeCampaignId;


	/**
	* 省
	*/
	public String province;


	/**
	* 市
	*/
	public String city;


	/**
	* 区
	*/
	public String area;


	/**
	* 地址
	*/
	public String address;


	/**
	* 机构id
	*/
	public long placeOrgId;


	/**
	* 组织类型：个人，团体
	*/
	public int severalPeopleSystem;


	/**
	* 多组织类型区间,下限
	*/
	public int peoplesFloor;


	/**
	* 多组织类型区间,上限
	*/
	public int peoplesCeiling;


	/**
	* 参与人数
	*/
	public int joinNumber;


	/**
	* 工作安排类型
	*/
	public int arrangeCampaignType;


	/**
	* 项目类型
	*/
	public int projectType;


	/**
	* 活动开始时间
	*/
	public long gmtProjectStart;


	/**
	* 活动结束时间
	*/
	public long gmtProjectEnd;


	/**
	* 发起人id
	*/
	public long initiateId;


	/**
	* 电话
	*/
	public String initiatePhone;


	/**
	* 发起人昵称
	*/
	public String initiateName;


	/**
	* 发起人机构ID
	*/
	public long initiateOrgId;


	/**
	* 对手类型
	*/
	public int opponentType;


	/**
	* 创建时间
	*/
	public long gmtCreate;


	/**
	* 修改时间
	*/
	public long gmtModify;


	/**
	* 入场券
	*/
	public long enteringTeamNo;


	/**
	* 赛事失败原因
	*/
	public int failureCause;


	/**
	* 状态
	*/
	public int status;


	/**
	* 版本号
	*/
	public int version;


	/**
	* 队员
	*/
	public List<Api_TRADEMANAGER_ArrangeCampaignCrewInfo> arrangeCampaignCrewDTOList;


	/**
	* 发起人选择的工作安排类型
	*/
	public String selectArrangeCampaignType;


	/**
	* 头像
	*/
	public String avatar;


	/**
	* 机构头像
	*/
	public String orgAvatar;


	/**
	* 赛事场地
	*/
	public List<Api_TRADEMANAGER_ArrangeCampaignPlaceInfo> arrangeCampaignPlaceDTOList;


    /**
     * 安全反序列化
     */
    public static Api_TRADEMANAGER_ArrangeCampaignInfo deserialize(String s) throws JSONException
    {
        // Null or empty text returns null; malformed text makes new JSONObject throw
        // JSONException.
        if (s == null || s.isEmpty())
        {
            return null;
        }
        return deserialize(new JSONObject(s));
    }

    /**
     * 安全反序列化
     */
    public static Api_TRADEMANAGER_ArrangeCampaignInfo deserialize(JSONObject o) throws JSONException
    {
        // An empty object {} counts as no record, so an arrangement sent with no keys yields null.
        if (o == null || o == JSONObject.NULL || o.length() <= 0)
        {
            return null;
        }

        Api_TRADEMANAGER_ArrangeCampaignInfo m = new Api_TRADEMANAGER_ArrangeCampaignInfo();
        m.arrangeCampaignId = o.optLong("arrangeCampaignId");
        // String fields are read only when the key is present and not JSON null; otherwise the
        // field stays null.
        if (!o.isNull("province"))
        {
            m.province = o.optString("province", null);
        }
        if (!o.isNull("city"))
        {
            m.city = o.optString("city", null);
        }
        if (!o.isNull("area"))
        {
            m.area = o.optString("area", null);
        }
        if (!o.isNull("address"))
        {
            m.address = o.optString("address", null);
        }
        // Missing numeric keys read as 0. The code does not check peoplesFloor against
        // peoplesCeiling or gmtProjectStart against gmtProjectEnd.
        m.placeOrgId = o.optLong("placeOrgId");
        m.severalPeopleSystem = o.optInt("severalPeopleSystem");
        m.peoplesFloor = o.optInt("peoplesFloor");
        m.peoplesCeiling = o.optInt("peoplesCeiling");
        m.joinNumber = o.optInt("joinNumber");
        m.arrangeCampaignType = o.optInt("arrangeCampaignType");
        m.projectType = o.optInt("projectType");
        m.gmtProjectStart = o.optLong("gmtProjectStart");
        m.gmtProjectEnd = o.optLong("gmtProjectEnd");
        m.initiateId = o.optLong("initiateId");
        if (!o.isNull("initiatePhone"))
        {
            m.initiatePhone = o.optString("initiatePhone", null);
        }
        if (!o.isNull("initiateName"))
        {
            m.initiateName = o.optString("initiateName", null);
        }
        m.initiateOrgId = o.optLong("initiateOrgId");
        m.opponentType = o.optInt("opponentType");
        m.gmtCreate = o.optLong("gmtCreate");
        m.gmtModify = o.optLong("gmtModify");
        m.enteringTeamNo = o.optLong("enteringTeamNo");
        m.failureCause = o.optInt("failureCause");
        m.status = o.optInt("status");
        m.version = o.optInt("version");
        // optJSONArray yields null when the key is missing or is not an array, and then the list
        // field stays null rather than empty.
        JSONArray a_arrangeCampaignCrewDTOList = o.optJSONArray("arrangeCampaignCrewDTOList");
        if (a_arrangeCampaignCrewDTOList != null)
        {
            int len = a_arrangeCampaignCrewDTOList.length();
            // The capacity is the raw array length, and skipped entries only leave spare capacity:
            // for [{"id":1}, null, {}] the list ends with one member.
            m.arrangeCampaignCrewDTOList = new ArrayList<Api_TRADEMANAGER_ArrangeCampaignCrewInfo>(len);
            for (int i = 0; i < len; i++)
            {
                JSONObject o_arrangeCampaignCrewDTOList = a_arrangeCampaignCrewDTOList.optJSONObject(i);
                // Entries that are not objects, are JSON null or are {} are skipped. The rest have
                // keys and pass the nested null guard, so every member added here is non-null.
                if (o_arrangeCampaignCrewDTOList == null || o_arrangeCampaignCrewDTOList == JSONObject.NULL || o_arrangeCampaignCrewDTOList.length() <= 0)
                {
                    continue;
                }
                m.arrangeCampaignCrewDTOList.add(Api_TRADEMANAGER_ArrangeCampaignCrewInfo.deserialize(o_arrangeCampaignCrewDTOList));
            }
        }
        if (!o.isNull("selectArrangeCampaignType"))
        {
            m.selectArrangeCampaignType = o.optString("selectArrangeCampaignType", null);
        }
        if (!o.isNull("avatar"))
        {
            m.avatar = o.optString("avatar", null);
        }
        if (!o.isNull("orgAvatar"))
        {
            m.orgAvatar = o.optString("orgAvatar", null);
        }
        // The places list follows the same rules as the crew list: an absent key gives a null
        // list, and entries that are non-objects, null or {} are dropped.
        JSONArray a_arrangeCampaignPlaceDTOList = o.optJSONArray("arrangeCampaignPlaceDTOList");
        if (a_arrangeCampaignPlaceDTOList != null)
        {
            int len = a_arrangeCampaignPlaceDTOList.length();
            m.arrangeCampaignPlaceDTOList = new ArrayList<Api_TRADEMANAGER_ArrangeCampaignPlaceInfo>(len);
            for (int i = 0; i < len; i++)
            {
                JSONObject o_arrangeCampaignPlaceDTOList = a_arrangeCampaignPlaceDTOList.optJSONObject(i);
                if (o_arrangeCampaignPlaceDTOList == null || o_arrangeCampaignPlaceDTOList == JSONObject.NULL || o_arrangeCampaignPlaceDTOList.length() <= 0)
                {
                    continue;
                }
                m.arrangeCampaignPlaceDTOList.add(Api_TRADEMANAGER_ArrangeCampaignPlaceInfo.deserialize(o_arrangeCampaignPlaceDTOList));
            }
        }
        return m;
    }

    /**
     * 序列化到JSONObject
     */
    public JSONObject serialize() throws JSONException
    {
        JSONObject o = new JSONObject();
        // Every numeric field is written even when it is 0, so these keys appear even for a
        // freshly constructed object.
        o.put("arrangeCampaignId", arrangeCampaignId);
        if (province != null)
        {
            o.put("province", province);
        }
        if (city != null)
        {
            o.put("city", city);
        }
        if (area != null)
        {
            o.put("area", area);
        }
        if (address != null)
        {
            o.put("address", address);
        }
        o.put("placeOrgId", placeOrgId);
        o.put("severalPeopleSystem", severalPeopleSystem);
        o.put("peoplesFloor", peoplesFloor);
        o.put("peoplesCeiling", peoplesCeiling);
        o.put("joinNumber", joinNumber);
        o.put("arrangeCampaignType", arrangeCampaignType);
        o.put("projectType", projectType);
        o.put("gmtProjectStart", gmtProjectStart);
        o.put("gmtProjectEnd", gmtProjectEnd);
        o.put("initiateId", initiateId);
        if (initiatePhone != null)
        {
            o.put("initiatePhone", initiatePhone);
        }
        if (initiateName != null)
        {
            o.put("initiateName", initiateName);
        }
        o.put("initiateOrgId", initiateOrgId);
        o.put("opponentType", opponentType);
        o.put("gmtCreate", gmtCreate);
        o.put("gmtModify", gmtModify);
        o.put("enteringTeamNo", enteringTeamNo);
        o.put("failureCause", failureCause);
        o.put("status", status);
        o.put("version", version);
        // A null list omits the key, while an empty list is written as []. Reading back, the first
        // becomes a null list and the second an empty one.
        if (arrangeCampaignCrewDTOList != null)
        {
            JSONArray a_arrangeCampaignCrewDTOList = new JSONArray();
            for (Api_TRADEMANAGER_ArrangeCampaignCrewInfo i_arrangeCampaignCrewDTOList : arrangeCampaignCrewDTOList)
            {
                // Null elements are dropped, so the written array can be shorter than the list and
                // later elements move to lower positions.
                if (i_arrangeCampaignCrewDTOList == null)
                {
                    continue;
                }
                // Each member is written through its own serialize, so the keys come from
                // Api_TRADEMANAGER_ArrangeCampaignCrewInfo.
                a_arrangeCampaignCrewDTOList.put(i_arrangeCampaignCrewDTOList.serialize());
            }
            o.put("arrangeCampaignCrewDTOList", a_arrangeCampaignCrewDTOList);
        }
        if (selectArrangeCampaignType != null)
        {
            o.put("selectArrangeCampaignType", selectArrangeCampaignType);
        }
        if (avatar != null)
        {
            o.put("avatar", avatar);
        }
        if (orgAvatar != null)
        {
            o.put("orgAvatar", orgAvatar);
        }
        // Places are written with the same null handling as the crew list: a null list is omitted
        // and null elements are skipped.
        if (arrangeCampaignPlaceDTOList != null)
        {
            JSONArray a_arrangeCampaignPlaceDTOList = new JSONArray();
            for (Api_TRADEMANAGER_ArrangeCampaignPlaceInfo i_arrangeCampaignPlaceDTOList : arrangeCampaignPlaceDTOList)
            {
                if (i_arrangeCampaignPlaceDTOList == null)
                {
                    continue;
                }
                a_arrangeCampaignPlaceDTOList.put(i_arrangeCampaignPlaceDTOList.serialize());
            }
            o.put("arrangeCampaignPlaceDTOList", a_arrangeCampaignPlaceDTOList);
        }
        return o;
    }

}
