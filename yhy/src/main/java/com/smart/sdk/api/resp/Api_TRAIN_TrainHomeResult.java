/*
 * Bundles six lists: three course lists, organisation details, coach details and tab entries. It
 * also carries a success flag with an optional error code and message, converting the whole result
 * to and from JSON. Deserializing fills each list in turn through its element type's own
 * deserialize, then reads the status fields. serialize writes the lists first and the status
 * fields after, each list through its elements' serialize. Key order in the output is not
 * otherwise relied on by the shown code.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_TrainHomeResult {
	/**
	 * All six list fields follow one rule: null means the key was absent or not an array, and an
	 * empty list means an empty array was sent.
	 */
	public List<Api_TRAIN_CourseListItem> recommendCourseList;
	public List<Api_TRAIN_CourseListItem> experienceCourseList;
	public List<Api_TRAIN_CourseListItem> competitiveCourseList;
	public List<Api_TRAIN_BidOrgDetail> trainOrgInfoList;
	public List<Api_TRAIN_CoachDetail> privateCoachInfoList;
	public List<Api_TRAIN_TrainTable> trainTableList;
	public boolean success;
	public String errorCode;
	public String errorMsg;

	public static Api_TRAIN_TrainHomeResult deserialize(String s)
			throws JSONException {
		return s == null || s.isEmpty() ? null : deserialize(new JSONObject(s));
	}

	public static Api_TRAIN_TrainHomeResult deserialize(JSONObject json)
			throws JSONException {
		// An empty object gives null, so a caller cannot read success or errorMsg from a bare {}
		// response.
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;

		Api_TRAIN_TrainHomeResult obj = new Api_TRAIN_TrainHomeResult();

		// Each block below repeats one pattern on a different key, reusing the single array
		// variable. Any block's result depends only on its own optJSONArray call.
		JSONArray array = json.optJSONArray("recommendCourseList");

		if (array != null) {
			int len = array.length();
			obj.recommendCourseList = new ArrayList<Api_TRAIN_CourseListItem>(
					len);
			// 遍历把每个元素以Api_TRAIN_CourseListItem的形式放入数组
			for (int i = 0; i < len; i++) {
				JSONObject item = array.optJSONObject(i);

				// Null, non-object and empty entries are skipped. An input of five items with one
				// null and one {} therefore produces a list of three, and later elements move to
				// lower positions.
				if (item != null && item != JSONObject.NULL
						&& item.length() > 0)
					obj.recommendCourseList.add(Api_TRAIN_CourseListItem
							.deserialize(item));
			}
		}

		array = json.optJSONArray("experienceCourseList");

		if (array != null) {
			int len = array.length();
			obj.experienceCourseList = new ArrayList<Api_TRAIN_CourseListItem>(
					len);
			// 遍历把每个元素以Api_TRAIN_CourseListItem的形式放入数组
			for (int i = 0; i < len; i++) {
				JSONObject item = array.optJSONObject(i);

				if (item != null && item != JSONObject.NULL
						&& item.length() > 0)
					obj.experienceCourseList.add(Api_TRAIN_CourseListItem
							.deserialize(item));
			}
		}

		array = json.optJSONArray("competitiveCourseList");

		if (array != null) {
			int len = array.length();
			obj.competitiveCourseList = new ArrayList<Api_TRAIN_CourseListItem>(
					len);
			// 遍历把每个元素以Api_TRAIN_CourseListItem的形式放入数组
			for (int i = 0; i < len; i++) {
				JSONObject item = array.optJSONObject(i);

				if (item != null && item != JSONObject.NULL
						&& item.length() > 0)
					obj.competitiveCourseList.add(Api_TRAIN_CourseListItem
							.deserialize(item));
			}
		}

		// The organisation list is parsed as Api_TRAIN_BidOrgDetail, unlike the three course lists
		// above.
		array = json.optJSONArray("trainOrgInfoList");

		if (array != null) {
			int len = array.length();
			obj.trainOrgInfoList = new ArrayList<Api_TRAIN_BidOrgDetail>(len);
			// 遍历把每个元素以Api_TRAIN_BidOrgDetail的形式放入数组
			for (int i = 0; i < len; i++) {
				JSONObject item = array.optJSONObject(i);

				if (item != null && item != JSONObject.NULL
						&& item.length() > 0)
					obj.trainOrgInfoList.add(Api_TRAIN_BidOrgDetail
							.deserialize(item));
			}
		}

		array = json.optJSONArray("privateCoachInfoList");

		if (array != null) {
			int len = array.length();
			obj.privateCoachInfoList = new ArrayList<Api_TRAIN_CoachDetail>(len);
			// 遍历把每个元素以Api_TRAIN_CoachDetail的形式放入数组
			for (int i = 0; i < len; i++) {
				JSONObject item = array.optJSONObject(i);

				if (item != null && item != JSONObject.NULL
						&& item.length() > 0)
					obj.privateCoachInfoList.add(Api_TRAIN_CoachDetail
							.deserialize(item));
			}
		}

		// Each tab entry is parsed by Api_TRAIN_TrainTable.deserialize, which itself returns null
		// for an empty object. Such entries are already filtered out here by the length check.
		array = json.optJSONArray("trainTableList");

		if (array != null) {
			int len = array.length();
			obj.trainTableList = new ArrayList<Api_TRAIN_TrainTable>(len);
			// 遍历把每个元素以Api_TRAIN_TrainTable的形式放入数组
			for (int i = 0; i < len; i++) {
				JSONObject item = array.optJSONObject(i);

				if (item != null && item != JSONObject.NULL
						&& item.length() > 0)
					obj.trainTableList.add(Api_TRAIN_TrainTable
							.deserialize(item));
			}
		}

		// The status fields are read after all lists; optBoolean leaves success false when the key
		// is missing or unusable.
		obj.success = json.optBoolean("success");

		// isNull covers both a missing key and JSON null, so either leaves errorCode null; other
		// values are kept as their string form.
		if (!json.isNull("errorCode"))
			obj.errorCode = json.optString("errorCode", null);
		if (!json.isNull("errorMsg"))
			obj.errorMsg = json.optString("errorMsg", null);

		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// A null list is omitted entirely, while an empty list is written as []. A reader
		// therefore gets back null or an empty list, matching what was sent.
		if (recommendCourseList != null) {
			JSONArray array = new JSONArray();
			for (Api_TRAIN_CourseListItem item : recommendCourseList) {
				// Null elements are skipped, so a list [a, null, b] is written as a two-element
				// array.
				if (item != null)
					array.put(item.serialize());
			}
			json.put("recommendCourseList", array);
		}
		if (experienceCourseList != null) {
			JSONArray array = new JSONArray();
			for (Api_TRAIN_CourseListItem item : experienceCourseList) {
				if (item != null)
					array.put(item.serialize());
			}
			json.put("experienceCourseList", array);
		}
		if (competitiveCourseList != null) {
			JSONArray array = new JSONArray();
			for (Api_TRAIN_CourseListItem item : competitiveCourseList) {
				if (item != null)
					array.put(item.serialize());
			}
			json.put("competitiveCourseList", array);
		}
		if (trainOrgInfoList != null) {
			JSONArray array = new JSONArray();
			for (Api_TRAIN_BidOrgDetail item : trainOrgInfoList) {
				if (item != null)
					array.put(item.serialize());
			}
			json.put("trainOrgInfoList", array);
		}
		if (privateCoachInfoList != null) {
			JSONArray array = new JSONArray();
			for (Api_TRAIN_CoachDetail item : privateCoachInfoList) {
				if (item != null)
					array.put(item.serialize());
			}
			json.put("privateCoachInfoList", array);
		}
		if (trainTableList != null) {
			JSONArray array = new JSONArray();
			for (Api_TRAIN_TrainTable item : trainTableList) {
				if (item != null)
					array.put(item.serialize());
			}
			json.put("trainTableList", array);
		}
		// success is always written, even when false, unlike the error strings, which appear only
		// when non-null.
		json.put("success", success);
		if (errorCode != null)
			json.put("errorCode", errorCode);
		if (errorMsg != null)
			json.put("errorMsg", errorMsg);
		return json;
	}
}
