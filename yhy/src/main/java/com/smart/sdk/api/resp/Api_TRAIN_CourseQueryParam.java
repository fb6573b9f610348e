/*
 * Carries the course id, organisation id and course status used to query one course, converting
 * them between org.json objects and public fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/** 课程查询参数对象 */
public class Api_TRAIN_CourseQueryParam {
	/** 课程id */
	public long courseId;

	/** 机构id */
	public long orgId;

	/** 课程状态 */
	public int courseStatus;

	public static Api_TRAIN_CourseQueryParam deserialize(String json) throws JSONException {
		if ((json != null) && (!json.isEmpty())) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_TRAIN_CourseQueryParam deserialize(JSONObject jo) throws JSONException {
		// optLong leaves absent or non-numeric ids at 0, so a zero id can mean either that the key
		// was missing or that 0 was sent.
		if ((jo != null) && (jo != JSONObject.NULL) && (jo.length() > 0)) {
			Api_TRAIN_CourseQueryParam m = new Api_TRAIN_CourseQueryParam();
			// ---------- 课程id ----------------------------------------
			m.courseId = jo.optLong("courseId");
			// ---------- 机构id ----------------------------------------
			m.orgId = jo.optLong("orgId");
			// ---------- 课程状态 ----------------------------------------
			m.courseStatus = jo.optInt("courseStatus");
			return m;
		}
		return null;
	}

	public JSONObject serialize() throws JSONException {
		// All three fields are written even when 0, so a default instance round-trips to an
		// instance rather than to null.
		JSONObject jo = new JSONObject();
		// ---------- 课程id ----------------------------------------
		jo.put("courseId", courseId);
		// ---------- 机构id ----------------------------------------
		jo.put("orgId", orgId);
		// ---------- 课程状态 ----------------------------------------
		jo.put("courseStatus", courseStatus);
		return jo;
	}
}
