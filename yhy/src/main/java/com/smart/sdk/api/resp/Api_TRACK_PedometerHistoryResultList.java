/*
 * Holds a list of pedometer history entries plus one step result, and converts them to and from
 * org.json objects. The string overload of deserialize parses the text and hands the result to the
 * JSONObject overload. That overload builds the list element by element, passing each element and
 * the stepResult object to those types' own deserialize methods. serialize walks the same two
 * fields under the same keys and calls each nested object's serialize, so its output can be read
 * back by deserialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p><b>MODULE：</b>计步历史数据API运算结果</p>
 *
 * @hide 计步历史数据API运算结果
 */
public class Api_TRACK_PedometerHistoryResultList {
	/**
	 * 计步历史记录
	 */
	public List<Api_TRACK_PedometerHistoryResult> pedometerHistoryResultList;
	
	/**
	 * 运动记录
	 */
	public Api_TRACK_StepResult stepResult;

    /**
     * 反序列化
     * @param jsonString json
     * @throws JSONException
     */
    public static Api_TRACK_PedometerHistoryResultList deserialize(String jsonString) throws JSONException {
        // An empty string returns null without parsing. Malformed or whitespace-only text reaches
        // the JSONObject constructor and throws JSONException.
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
	public static Api_TRACK_PedometerHistoryResultList deserialize(JSONObject jsonObject) throws JSONException {
		// An object with no keys, such as {}, yields null rather than an instance with empty
		// fields.
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRACK_PedometerHistoryResultList object = new Api_TRACK_PedometerHistoryResultList();

        // optJSONArray gives null when the key is missing or holds a non-array, which leaves the
        // list field null. An empty array gives an empty list.
        JSONArray pedometerHistoryResultListJsonArray = jsonObject.optJSONArray("pedometerHistoryResultList");
        if(pedometerHistoryResultListJsonArray != null) {
            int count = pedometerHistoryResultListJsonArray.length();
            object.pedometerHistoryResultList = new ArrayList<Api_TRACK_PedometerHistoryResult>(count);
            for (int i = 0; i < count; i++) {
                JSONObject jsonObject1 = pedometerHistoryResultListJsonArray.optJSONObject(i);
                // Elements that are not objects, or are empty objects, are skipped, so the list
                // can be shorter than the array: [{"a":1},5,{}] yields one entry.
                if (jsonObject1 != null && jsonObject1 != JSONObject.NULL && jsonObject1.length() > 0) {
                	object.pedometerHistoryResultList.add(Api_TRACK_PedometerHistoryResult.deserialize(jsonObject1));
                }
            }
        }

        // optJSONObject passes null here when stepResult is absent or is not an object.
        object.stepResult = Api_TRACK_StepResult.deserialize(jsonObject.optJSONObject("stepResult"));

		return object;
	}

    /**
     * 序列化
     * @throws JSONException
     */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

        // A null list leaves the key out entirely, while null entries inside a non-null list are
        // dropped from the written array.
        if (pedometerHistoryResultList != null) {
            JSONArray pedometerHistoryResultListJSONArray = new JSONArray();
            for (Api_TRACK_PedometerHistoryResult object1 : pedometerHistoryResultList) {
                if(object1 != null) {
                	pedometerHistoryResultListJSONArray.put(object1.serialize());
                }
            }

            jsonObject.put("pedometerHistoryResultList", pedometerHistoryResultListJSONArray);
        }

        if (stepResult != null) {
            jsonObject.put("stepResult", stepResult.serialize());
        }

		return jsonObject;
	}
}
