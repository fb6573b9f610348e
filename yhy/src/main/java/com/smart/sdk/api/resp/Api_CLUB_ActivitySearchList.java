/*
 * Maps one page of search results to and from JSON: a page number, a hasNext flag, a comment count
 * and two lists, one of activities and one of clubs. deserialize builds each list by passing every
 * non-empty object entry to that element type's own deserialize, and serialize reverses this by
 * calling serialize on each non-null element. A missing list key leaves the field null, and the
 * key is omitted again on write. An empty array round-trips as an empty list.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivitySearchList {

	// 页码
	public int pageNo;
	// 是否有下一页
	public boolean hasNext;
	//活动的集合
	public List<Api_CLUB_ActivityOfClubInfo> activityOfClubInfoList;
	// 俱乐部集合
	public List<Api_CLUB_ClubSimpleInfo> clubSearchList;
	public int commentNum;

	public static Api_CLUB_ActivitySearchList deserialize(String json) throws JSONException {
		if( json != null && json.isEmpty() == false ) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_CLUB_ActivitySearchList deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		// hasNext reads as false when absent; the string "true" is also accepted as true.
		final Api_CLUB_ActivitySearchList instance = new Api_CLUB_ActivitySearchList();
		// 页码
		instance.pageNo = json.optInt("pageNo");
		// 是否有下一页
		instance.hasNext = json.optBoolean("hasNext");

		{
			final JSONArray asArray = json.optJSONArray("activityOfClubInfoList");
			if(asArray != null) {
				final int len0 = asArray.length();
				instance.activityOfClubInfoList = new ArrayList<Api_CLUB_ActivityOfClubInfo>(len0);
				int pos0 = 0;
				while(pos0 < len0) {
					// Incrementing inside the call keeps the loop moving when an entry is skipped.
					final JSONObject asArrayItem0 = asArray.optJSONObject(pos0++);
					// Entries that are not objects, or are {}, are dropped, so list positions may
					// not match array positions.
					if(asArrayItem0 == null || asArrayItem0 == JSONObject.NULL || asArrayItem0.length() <= 0) {
						continue;
					}
					// Api_CLUB_ActivityOfClubInfo.deserialize returns null for {}, but that case
					// is already filtered out just above.
					instance.activityOfClubInfoList.add(Api_CLUB_ActivityOfClubInfo.deserialize(asArrayItem0));
				}
			}
		}
		{
			final JSONArray asArray = json.optJSONArray("clubSearchList");
			if(asArray != null) {
				final int len0 = asArray.length();
				instance.clubSearchList = new ArrayList<Api_CLUB_ClubSimpleInfo>(len0);
				int pos0 = 0;
				while(pos0 < len0) {
					final JSONObject asArrayItem0 = asArray.optJSONObject(pos0++);
					if(asArrayItem0 == null || asArrayItem0 == JSONObject.NULL || asArrayItem0.length() <= 0) {
						continue;
					}
					instance.clubSearchList.add(Api_CLUB_ClubSimpleInfo.deserialize(asArrayItem0));
				}
			}
		}
		instance.commentNum = json.optInt("commentNum");
		return instance;
	}

	public JSONObject serialize() throws JSONException {
		final JSONObject json = new JSONObject();
		// 页码
		json.put("pageNo", this.pageNo);
		// 是否有下一页
		json.put("hasNext", this.hasNext);
		// The activities key is written only when the list is non-null; a null element inside it
		// is skipped rather than written as JSON null.
		if(this.activityOfClubInfoList != null) {
			final JSONArray asArray = new JSONArray();
			for(final Api_CLUB_ActivityOfClubInfo asArrayItem0 : this.activityOfClubInfoList) {
				if(asArrayItem0 == null) {
					continue;
				}
				asArray.put(asArrayItem0.serialize());
			}
			json.put("activityOfClubInfoList", asArray);
		}
		// The club list follows the same rule, with each element converted by
		// Api_CLUB_ClubSimpleInfo's serialize.
		if(this.clubSearchList != null) {
			final JSONArray asArray = new JSONArray();
			for(final Api_CLUB_ClubSimpleInfo asArrayItem0 : this.clubSearchList) {
				if(asArrayItem0 == null) {
					continue;
				}
				asArray.put(asArrayItem0.serialize());
			}
			json.put("clubSearchList", asArray);
		}
		json.put("commentNum", this.commentNum);
		return json;
	}
}
