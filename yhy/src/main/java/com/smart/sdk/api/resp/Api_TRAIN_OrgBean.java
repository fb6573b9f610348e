/*
 * Converts an organisation record of ids, type codes, city and district codes, a sort type, two
 * detail lists and a next-page flag between org.json objects and public fields. Deserialize reads
 * numbers and the flag with optLong, optInt and optBoolean defaults, reads the codes with
 * optString, and hands each list element to its own type's deserialize. Serialize writes the same
 * keys and calls each element's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 机构对象 */
public class Api_TRAIN_OrgBean {
	// ---------- 用户id ----------------------------------------
	public long userId;

	// ---------- 分类id ----------------------------------------
	public int categoryId;

	// ---------- 机构类型 ----------------------------------------
	public int orgType;

	// ---------- 城市code ----------------------------------------
	public String cityCode;

	// ---------- 地区code ----------------------------------------
	public String districtCode;

	// ---------- 排序规则 ----------------------------------------
	public int sortType;

	// ---------- 报名机构详情列表 ----------------------------------------
	public List<Api_TRAIN_BidOrgDetail> bidOrgDetailList;

	// ---------- 教练详情列表 ----------------------------------------
	public List<Api_TRAIN_CoachDetail> coachDetailList;

	// ---------- 是否还有下一页 ----------------------------------------
	public boolean hasNext;

	public static Api_TRAIN_OrgBean deserialize(String json) throws JSONException {
		if ((json != null) && (!json.isEmpty())) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_TRAIN_OrgBean deserialize(JSONObject jo) throws JSONException {
		if ((jo != null) && (jo != JSONObject.NULL) && (jo.length() > 0)) {
			Api_TRAIN_OrgBean m = new Api_TRAIN_OrgBean();
			// ---------- 用户id ----------------------------------------
			m.userId = jo.optLong("userId");
			// ---------- 分类id ----------------------------------------
			m.categoryId = jo.optInt("categoryId");
			// ---------- 机构类型 ----------------------------------------
			m.orgType = jo.optInt("orgType");
			// ---------- 城市code ----------------------------------------
			if (!jo.isNull("cityCode")) {
				// cityCode is text here, unlike the int cityCode of the course query parameter, so
				// a numeric value such as 310100 is read as the string "310100".
				m.cityCode = jo.optString("cityCode", null);
			}
			// ---------- 地区code ----------------------------------------
			if (!jo.isNull("districtCode")) {
				// districtCode follows the same rule: a missing key or JSON null stays null,
				// anything else becomes its string form.
				m.districtCode = jo.optString("districtCode", null);
			}
			// ---------- 排序规则 ----------------------------------------
			m.sortType = jo.optInt("sortType");
			// ---------- 报名机构详情列表 ----------------------------------------
			{
				// Bid-organisation entries skip non-object and empty elements, so the list may be
				// shorter than the array and its indexes need not match the input's.
				JSONArray ja = jo.optJSONArray("bidOrgDetailList");
				if (ja != null) {
					int size = ja.length();
					m.bidOrgDetailList = new ArrayList<Api_TRAIN_BidOrgDetail>(size);
					for (int i = 0; i < size; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						Api_TRAIN_BidOrgDetail o = Api_TRAIN_BidOrgDetail.deserialize(jo2);
						m.bidOrgDetailList.add(o);
					}
				}
			}
			// ---------- 教练详情列表 ----------------------------------------
			{
				JSONArray ja = jo.optJSONArray("coachDetailList");
				if (ja != null) {
					int len = ja.length();
					m.coachDetailList = new ArrayList<Api_TRAIN_CoachDetail>(len);
					for (int i = 0; i < len; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						// An element that is JSON null or {} is dropped here, so [{}, {"id":9}]
						// yields a one-entry coachDetailList.
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						Api_TRAIN_CoachDetail o = Api_TRAIN_CoachDetail.deserialize(jo2);
						m.coachDetailList.add(o);
					}
				}
			}
			// ---------- 是否还有下一页 ----------------------------------------
			m.hasNext = jo.optBoolean("hasNext");
			// hasNext was read with optBoolean, so a missing key gives false, which cannot be told
			// apart from an explicit false.
			return m;
		}
		return null;
	}

	public JSONObject serialize() throws JSONException {
		// The five numeric and boolean fields are always written, so a default instance serializes
		// to five keys and reads back as a non-null instance with zero ids, null codes and null
		// lists.
		JSONObject jo = new JSONObject();
		// ---------- 用户id ----------------------------------------
		jo.put("userId", userId);
		// ---------- 分类id ----------------------------------------
		jo.put("categoryId", categoryId);
		// ---------- 机构类型 ----------------------------------------
		jo.put("orgType", orgType);
		// ---------- 城市code ----------------------------------------
		if (cityCode != null) {
			// The codes are written only when non-null, matching the read side that maps a missing
			// key to null.
			jo.put("cityCode", cityCode);
		}
		// ---------- 地区code ----------------------------------------
		if (districtCode != null) {
			jo.put("districtCode", districtCode);
		}
		// ---------- 排序规则 ----------------------------------------
		jo.put("sortType", sortType);
		// ---------- 报名机构详情列表 ----------------------------------------
		if (bidOrgDetailList != null) {
			// A null list omits the key; null entries inside a list are skipped, so a round trip
			// removes them.
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_BidOrgDetail o : bidOrgDetailList) {
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("bidOrgDetailList", ja);
		}
		// ---------- 教练详情列表 ----------------------------------------
		if (coachDetailList != null) {
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_CoachDetail o : coachDetailList) {
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("coachDetailList", ja);
		}
		// ---------- 是否还有下一页 ----------------------------------------
		jo.put("hasNext", hasNext);
		return jo;
	}
}
