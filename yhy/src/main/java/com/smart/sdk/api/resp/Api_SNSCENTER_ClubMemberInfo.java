package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ClubMemberInfo
 * The answer of snscenter.ExitClubMember, snscenter.joinClubMember.
 */
public class Api_SNSCENTER_ClubMemberInfo {
	public long id;
	public long uid;
	public long clubId;
	public String roleCode;
	public String roleName;
	/**
	 * 加入天数
	 */
	public int joinDays;
	/**
	 * 参与活动数
	 */
	public int joinActivityCount;
	/**
	 * 发起活动数
	 */
	public int holdingActivityCount;
	public Api_CLUB_ClubMemberDynamicInfo memberDynamicInfo;
	public Api_SNSCENTER_UserInfo userInfo;
	/**
	 * 球队成员的球衣背号
	 */
	public String uniformNumber;
	public String location;
	public List<String> locations;
	/**
	 * club member nick
	 */
	public String memberNickName;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_SNSCENTER_ClubMemberInfo 输出模型实例
	 */
	public static Api_SNSCENTER_ClubMemberInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_SNSCENTER_ClubMemberInfo 输出模型实例
	 */
	public static Api_SNSCENTER_ClubMemberInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_SNSCENTER_ClubMemberInfo result = new Api_SNSCENTER_ClubMemberInfo();

		result.id = ob.optLong("id");
		result.uid = ob.optLong("uid");
		result.clubId = ob.optLong("clubId");
		if(!ob.isNull("roleCode")) {
			result.roleCode = ob.optString("roleCode", null);
		}
		if(!ob.isNull("roleName")) {
			result.roleName = ob.optString("roleName", null);
		}
		result.joinDays = ob.optInt("joinDays");
		result.joinActivityCount = ob.optInt("joinActivityCount");
		result.holdingActivityCount = ob.optInt("holdingActivityCount");
		result.memberDynamicInfo = Api_CLUB_ClubMemberDynamicInfo.deserialize(ob.optJSONObject("memberDynamicInfo"));
		result.userInfo = Api_SNSCENTER_UserInfo.deserialize(ob.optJSONObject("userInfo"));
		if(!ob.isNull("uniformNumber")) {
			result.uniformNumber = ob.optString("uniformNumber", null);
		}
		if(!ob.isNull("location")) {
			result.location = ob.optString("location", null);
		}
		JSONArray locationsArray = ob.optJSONArray("locations");
		if(locationsArray != null) {
			int len = locationsArray.length();
			result.locations = new ArrayList<String>(len);
			for(int i = 0; i < len; i++) {
				if(!locationsArray.isNull(i)) {
					result.locations.add(locationsArray.optString(i, null));
				} else {
					result.locations.add(i, null);
				}
			}
		}
		if(!ob.isNull("memberNickName")) {
			result.memberNickName = ob.optString("memberNickName", null);
		}

		return result;
	}
}
