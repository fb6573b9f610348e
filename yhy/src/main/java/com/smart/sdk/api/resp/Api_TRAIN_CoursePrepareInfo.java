/*
 * Holds the prepared data for a course: an organisation type and eleven option lists, nine of
 * id/text enum entries plus one of venues and one of coaches. Static deserialize reads each list
 * in its own block and hands every usable element to that element type's deserialize, and
 * serialize mirrors the same fields through each element's serialize. Both directions work field
 * by field, so a missing key or a value that is not an array only leaves that one field null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 课程准备数据 */
public class Api_TRAIN_CoursePrepareInfo {
	/** 运营机构类型 */
	public int orgType;

	/** 运动类型列表 */
	public List<Api_TRAIN_EnumApiDTO> sportType;

	/** 课程类型 */
	public List<Api_TRAIN_EnumApiDTO> courseType;

	/** 课程类型标签 */
	public List<Api_TRAIN_EnumApiDTO> courseLabel;

	/** 年龄限制 */
	public List<Api_TRAIN_EnumApiDTO> ageLimit;

	/** 收费类型 */
	public List<Api_TRAIN_EnumApiDTO> chargeType;

	/** 场馆列表 */
	public List<Api_TRAIN_Place> placeList;

	/** 报名截止时间 */
	public List<Api_TRAIN_EnumApiDTO> scheduledDeadlineType;

	/** 扣费类型 */
	public List<Api_TRAIN_EnumApiDTO> courseDeductionType;

	/** 教练列表 */
	public List<Api_TRAIN_CourseCoachInfo> coachList;

	/** 器材类型列表 */
	public List<Api_TRAIN_EnumApiDTO> equipmentType;

	/** 退款类型 */
	public List<Api_TRAIN_EnumApiDTO> refundType;

	public static Api_TRAIN_CoursePrepareInfo deserialize(String json) throws JSONException {
		// Parsing happens only for non-empty text; a malformed string surfaces as JSONException
		// from the JSONObject constructor rather than as a null return.
		if ((json != null) && (!json.isEmpty())) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_TRAIN_CoursePrepareInfo deserialize(JSONObject jo) throws JSONException {
		// A default instance serializes to {"orgType":0}; that has one key, so reading it back
		// passes this test and yields an instance with orgType 0 and every list null, whereas {}
		// yields null.
		if ((jo != null) && (jo != JSONObject.NULL) && (jo.length() > 0)) {
			Api_TRAIN_CoursePrepareInfo m = new Api_TRAIN_CoursePrepareInfo();
			// ---------- 运营机构类型 ----------------------------------------
			m.orgType = jo.optInt("orgType");
			// ---------- 运动类型列表 ----------------------------------------
			{
				// A null field after this block means the key was absent or not an array (for
				// example "sportType": 3), while an empty list means the input held [].
				JSONArray ja = jo.optJSONArray("sportType");
				if (ja != null) {
					int size = ja.length();
					// The capacity is only an upper bound, since entries skipped below are never
					// added.
					m.sportType = new ArrayList<Api_TRAIN_EnumApiDTO>(size);
					for (int i = 0; i < size; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						// optJSONObject returns null for elements that are not objects, JSON null
						// included, and the length test drops {}; with [null, {},
						// {"id":2,"text":"a"}] only the third element survives, at index 0.
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						// Empty objects were filtered just above, so the enum deserialize never
						// reaches its own null-returning branch here and each added entry is a
						// real object.
						Api_TRAIN_EnumApiDTO o = Api_TRAIN_EnumApiDTO.deserialize(jo2);
						m.sportType.add(o);
					}
				}
			}
			// ---------- 课程类型 ----------------------------------------
			{
				// Same read-and-skip pattern as sportType; each block declares its own ja, so the
				// blocks share no state and their order does not matter.
				JSONArray ja = jo.optJSONArray("courseType");
				if (ja != null) {
					int size = ja.length();
					m.courseType = new ArrayList<Api_TRAIN_EnumApiDTO>(size);
					for (int i = 0; i < size; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						Api_TRAIN_EnumApiDTO o = Api_TRAIN_EnumApiDTO.deserialize(jo2);
						m.courseType.add(o);
					}
				}
			}
			// ---------- 课程类型标签 ----------------------------------------
			{
				JSONArray ja = jo.optJSONArray("courseLabel");
				if (ja != null) {
					int size = ja.length();
					m.courseLabel = new ArrayList<Api_TRAIN_EnumApiDTO>(size);
					for (int i = 0; i < size; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						Api_TRAIN_EnumApiDTO o = Api_TRAIN_EnumApiDTO.deserialize(jo2);
						m.courseLabel.add(o);
					}
				}
			}
			// ---------- 年龄限制 ----------------------------------------
			{
				// ageLimit here is a list of enum entries, while the course-list query parameter
				// holds a single int ageLimit id.
				JSONArray ja = jo.optJSONArray("ageLimit");
				if (ja != null) {
					int size = ja.length();
					m.ageLimit = new ArrayList<Api_TRAIN_EnumApiDTO>(size);
					for (int i = 0; i < size; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						Api_TRAIN_EnumApiDTO o = Api_TRAIN_EnumApiDTO.deserialize(jo2);
						m.ageLimit.add(o);
					}
				}
			}
			// ---------- 收费类型 ----------------------------------------
			{
				JSONArray ja = jo.optJSONArray("chargeType");
				if (ja != null) {
					int size = ja.length();
					m.chargeType = new ArrayList<Api_TRAIN_EnumApiDTO>(size);
					for (int i = 0; i < size; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						Api_TRAIN_EnumApiDTO o = Api_TRAIN_EnumApiDTO.deserialize(jo2);
						m.chargeType.add(o);
					}
				}
			}
			// ---------- 场馆列表 ----------------------------------------
			{
				// Venues are decoded by Api_TRAIN_Place.deserialize, but the skip rules for
				// non-object and empty elements are the same as for the enum lists.
				JSONArray ja = jo.optJSONArray("placeList");
				if (ja != null) {
					int size = ja.length();
					m.placeList = new ArrayList<Api_TRAIN_Place>(size);
					for (int i = 0; i < size; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						Api_TRAIN_Place o = Api_TRAIN_Place.deserialize(jo2);
						m.placeList.add(o);
					}
				}
			}
			// ---------- 报名截止时间 ----------------------------------------
			{
				// scheduledDeadlineType is read as a plain list of enum entries like the others;
				// its ids are not interpreted here.
				JSONArray ja = jo.optJSONArray("scheduledDeadlineType");
				if (ja != null) {
					int size = ja.length();
					m.scheduledDeadlineType = new ArrayList<Api_TRAIN_EnumApiDTO>(size);
					for (int i = 0; i < size; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						Api_TRAIN_EnumApiDTO o = Api_TRAIN_EnumApiDTO.deserialize(jo2);
						m.scheduledDeadlineType.add(o);
					}
				}
			}
			// ---------- 扣费类型 ----------------------------------------
			{
				JSONArray ja = jo.optJSONArray("courseDeductionType");
				if (ja != null) {
					int size = ja.length();
					m.courseDeductionType = new ArrayList<Api_TRAIN_EnumApiDTO>(size);
					for (int i = 0; i < size; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						Api_TRAIN_EnumApiDTO o = Api_TRAIN_EnumApiDTO.deserialize(jo2);
						m.courseDeductionType.add(o);
					}
				}
			}
			// ---------- 教练列表 ----------------------------------------
			{
				// Coach entries go through Api_TRAIN_CourseCoachInfo.deserialize under the same
				// skip rules, and whatever that call returns is appended as is.
				JSONArray ja = jo.optJSONArray("coachList");
				if (ja != null) {
					int size = ja.length();
					m.coachList = new ArrayList<Api_TRAIN_CourseCoachInfo>(size);
					for (int i = 0; i < size; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						Api_TRAIN_CourseCoachInfo o = Api_TRAIN_CourseCoachInfo.deserialize(jo2);
						m.coachList.add(o);
					}
				}
			}
			// ---------- 器材类型列表 ----------------------------------------
			{
				JSONArray ja = jo.optJSONArray("equipmentType");
				if (ja != null) {
					int size = ja.length();
					m.equipmentType = new ArrayList<Api_TRAIN_EnumApiDTO>(size);
					for (int i = 0; i < size; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						Api_TRAIN_EnumApiDTO o = Api_TRAIN_EnumApiDTO.deserialize(jo2);
						m.equipmentType.add(o);
					}
				}
			}
			// ---------- 退款类型 ----------------------------------------
			{
				JSONArray ja = jo.optJSONArray("refundType");
				if (ja != null) {
					int size = ja.length();
					m.refundType = new ArrayList<Api_TRAIN_EnumApiDTO>(size);
					for (int i = 0; i < size; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						Api_TRAIN_EnumApiDTO o = Api_TRAIN_EnumApiDTO.deserialize(jo2);
						m.refundType.add(o);
					}
				}
			}
			// Any exception thrown by a nested deserialize propagates out, so no partly filled
			// instance is returned in that case.
			return m;
		}
		return null;
	}

	public JSONObject serialize() throws JSONException {
		// orgType is written unconditionally, so the output is never empty even when every list is
		// null.
		JSONObject jo = new JSONObject();
		// ---------- 运营机构类型 ----------------------------------------
		jo.put("orgType", orgType);
		// ---------- 运动类型列表 ----------------------------------------
		if (sportType != null) {
			// A null list omits its key entirely, which deserialize reads back as null; an empty
			// list is written as [] and reads back as an empty list.
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_EnumApiDTO o : sportType) {
				// Null entries are skipped, so [a, null, b] serializes as two elements and a round
				// trip drops the null.
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("sportType", ja);
		}
		// ---------- 课程类型 ----------------------------------------
		if (courseType != null) {
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_EnumApiDTO o : courseType) {
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("courseType", ja);
		}
		// ---------- 课程类型标签 ----------------------------------------
		if (courseLabel != null) {
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_EnumApiDTO o : courseLabel) {
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("courseLabel", ja);
		}
		// ---------- 年龄限制 ----------------------------------------
		if (ageLimit != null) {
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_EnumApiDTO o : ageLimit) {
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("ageLimit", ja);
		}
		// ---------- 收费类型 ----------------------------------------
		if (chargeType != null) {
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_EnumApiDTO o : chargeType) {
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("chargeType", ja);
		}
		// ---------- 场馆列表 ----------------------------------------
		if (placeList != null) {
			// Venue entries are written through Api_TRAIN_Place.serialize; a JSONException from it
			// aborts the whole serialize.
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_Place o : placeList) {
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("placeList", ja);
		}
		// ---------- 报名截止时间 ----------------------------------------
		if (scheduledDeadlineType != null) {
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_EnumApiDTO o : scheduledDeadlineType) {
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("scheduledDeadlineType", ja);
		}
		// ---------- 扣费类型 ----------------------------------------
		if (courseDeductionType != null) {
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_EnumApiDTO o : courseDeductionType) {
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("courseDeductionType", ja);
		}
		// ---------- 教练列表 ----------------------------------------
		if (coachList != null) {
			// Coach entries likewise use their own serialize, under the same null-skipping rule.
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_CourseCoachInfo o : coachList) {
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("coachList", ja);
		}
		// ---------- 器材类型列表 ----------------------------------------
		if (equipmentType != null) {
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_EnumApiDTO o : equipmentType) {
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("equipmentType", ja);
		}
		// ---------- 退款类型 ----------------------------------------
		if (refundType != null) {
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_EnumApiDTO o : refundType) {
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("refundType", ja);
		}
		// The key names match those read by deserialize, so passing this result back to
		// deserialize(JSONObject) gives back orgType and the same set of non-null list fields.
		return jo;
	}
}
