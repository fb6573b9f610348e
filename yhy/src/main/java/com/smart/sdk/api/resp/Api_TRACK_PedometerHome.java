/*
 * Bundles three nested sections and maps them to and from a JSONObject, passing each section to
 * its own type's deserialize and serialize under the keys homeCopyInfo, homePointList and
 * homeTopicInfo.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p><b>MODULE：</b>运动API主界面 </p>
 *
 * @hide 运动API主界面
 */
public class Api_TRACK_PedometerHome {
	/**
	 * 跑步成绩信息
	 */
	public Api_TRACK_HomeCopyInfo homeCopyInfo;

	/**
	 * 默认跑步记录
	 */
	public Api_TRACK_HomePointList homePointList;

	/**
	 * 活动话题
	 */
	public Api_TRACK_HomeTopicInfo homeTopicInfo;

    /**
     * 反序列化
     * @param jsonString json
     * @throws JSONException
     */
    public static Api_TRACK_PedometerHome deserialize(String jsonString) throws JSONException {
        // An empty string returns null. Malformed text makes the JSONObject constructor throw
        // JSONException.
        if(jsonString == null || jsonString.isEmpty()) {
            return null;
        }

		JSONObject jsonObject = new JSONObject(jsonString);
		return deserialize(jsonObject);
	}

    /**
     * 反序列化
     * @param jsonObject json
     * @throws JSONException
     */
	public static Api_TRACK_PedometerHome deserialize(JSONObject jsonObject) throws JSONException {
		// {} returns null, so a caller cannot tell an empty payload from a missing one.
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRACK_PedometerHome object = new Api_TRACK_PedometerHome();

		// Each section is read on its own. A missing key or a non-object value hands null to that
		// section's deserialize, and the other sections are still read.
		object.homeCopyInfo = Api_TRACK_HomeCopyInfo.deserialize(jsonObject.optJSONObject("homeCopyInfo"));

		object.homePointList = Api_TRACK_HomePointList.deserialize(jsonObject.optJSONObject("homePointList"));

        object.homeTopicInfo = Api_TRACK_HomeTopicInfo.deserialize(jsonObject.optJSONObject("homeTopicInfo"));

		return object;
	}

    /**
     * 序列化
     * @throws JSONException
     */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

        // Null sections are left out, so an instance whose three sections are all null serializes
        // to {}, which deserialize turns back into null.
        if(homeCopyInfo != null) {
        	jsonObject.put("homeCopyInfo", homeCopyInfo.serialize());
        }

        if(homePointList != null) {
        	jsonObject.put("homePointList", homePointList.serialize());
        }

        if(homeTopicInfo != null) {
        	jsonObject.put("homeTopicInfo", homeTopicInfo.serialize());
        }

		return jsonObject;
	}
}
