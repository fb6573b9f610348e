/*
 * Converts a coach's profile entry between JSONObject and public fields: an id, optional strings,
 * a distance, and lists of Api_TRAIN_DescBean for places and categories. deserialize applies a
 * default to each key, and serialize writes back only the values that are set, so null strings and
 * a NaN distance produce no key. Each element of the nested lists is handed to Api_TRAIN_DescBean.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_CoachDetail {
	public long coachId;
	public String name;
	public String nickname;
	public String frontCover;
	public String coachDesc;
	public String placeName;
	public String categoryName;
	public String coachLevel;
	public String coachLevelDesc;
	public double distance;
	public List<Api_TRAIN_DescBean> places;
	public List<Api_TRAIN_DescBean> categorys;
		
	public Api_TRAIN_CoachDetail(){
	}
	
	public static Api_TRAIN_CoachDetail deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}
	
	public static Api_TRAIN_CoachDetail deserialize(JSONObject json) throws JSONException {
		// Null, JSON null or an object without keys returns null; any other object builds a model.
		if (json == null || JSONObject.NULL == json || json.length() <= 0) {
			return null;
		}
		Api_TRAIN_CoachDetail model = new Api_TRAIN_CoachDetail();
		// A missing or non-numeric coachId becomes 0.
		model.coachId = json.optLong("coachId");
		// Each string is read only when its key exists and is not JSON null, so either case leaves
		// the field null; a non-string value arrives as its text.
		if (!json.isNull("name")) {
			model.name = json.optString("name", null);
		}
		if (!json.isNull("nickname")) {
			model.nickname = json.optString("nickname", null);
		}
		if (!json.isNull("frontCover")) {
			model.frontCover = json.optString("frontCover", null);
		}
		if (!json.isNull("coachDesc")) {
			model.coachDesc = json.optString("coachDesc", null);
		}
		if (!json.isNull("placeName")) {
			model.placeName = json.optString("placeName", null);
		}
		if (!json.isNull("categoryName")) {
			model.categoryName = json.optString("categoryName", null);
		}
		// coachLevel is stored as text, so a numeric level such as 3 becomes "3".
		if (!json.isNull("coachLevel")) {
			model.coachLevel = json.optString("coachLevel", null);
		}
		if (!json.isNull("coachLevelDesc")) {
			model.coachLevelDesc = json.optString("coachLevelDesc", null);
		}
		// optDouble gives NaN when distance is absent or not numeric.
		model.distance = json.optDouble("distance");
		// A missing or non-array places key leaves the list null rather than empty.
		JSONArray placesArray = json.optJSONArray("places");
		if (placesArray != null) {
			int length = placesArray.length();
			model.places = new ArrayList<Api_TRAIN_DescBean>(length);
			for (int i = 0; i < length; i++) {
				JSONObject placesJSONObject = placesArray.optJSONObject(i);
				// Only non-empty object elements are parsed, so [{...}, 7, {}] yields a list with
				// one entry.
				if (placesJSONObject != null && JSONObject.NULL != placesJSONObject && placesJSONObject.length() > 0) {
					model.places.add(Api_TRAIN_DescBean.deserialize(placesJSONObject));
				}
			}
		}
		// categorys uses the same rules: it is null when absent, and otherwise holds only the
		// non-empty objects.
		JSONArray categorysArray = json.optJSONArray("categorys");
		if (categorysArray != null) {
			int length = categorysArray.length();
			model.categorys = new ArrayList<Api_TRAIN_DescBean>(length);
			for (int i = 0; i < length; i++) {
				JSONObject categorysJSONObject = categorysArray.optJSONObject(i);
				if (categorysJSONObject != null && JSONObject.NULL != categorysJSONObject && categorysJSONObject.length() > 0) {
					model.categorys.add(Api_TRAIN_DescBean.deserialize(categorysJSONObject));
				}
			}
		}
		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("coachId", coachId);
		// Unset strings are left out, so a field that was absent or JSON null on input stays
		// absent on output.
		if (name != null) {
			json.put("name", name);
		}
		if (nickname != null) {
			json.put("nickname", nickname);
		}
		if (frontCover != null) {
			json.put("frontCover", frontCover);
		}
		if (coachDesc != null) {
			json.put("coachDesc", coachDesc);
		}
		if (placeName != null) {
			json.put("placeName", placeName);
		}
		if (categoryName != null) {
			json.put("categoryName", categoryName);
		}
		if (coachLevel != null) {
			json.put("coachLevel", coachLevel);
		}
		if (coachLevelDesc != null) {
			json.put("coachLevelDesc", coachLevelDesc);
		}
		// put rejects NaN with JSONException, so a NaN distance (parsed without a numeric
		// distance) is omitted.
		if (!Double.isNaN(distance)) {
			json.put("distance", distance);
		}
		// A list is written whenever it is non-null, an empty one as [], with null elements
		// dropped.
		if (places != null) {
			JSONArray placesArray = new JSONArray();
			for (Api_TRAIN_DescBean placesModel : places) {
				if (placesModel != null) {
					placesArray.put(placesModel.serialize());
				}
			}
			json.put("places", placesArray);
		}
		if (categorys != null) {
			JSONArray categorysArray = new JSONArray();
			for (Api_TRAIN_DescBean categorysModel : categorys) {
				if (categorysModel != null) {
					categorysArray.put(categorysModel.serialize());
				}
			}
			json.put("categorys", categorysArray);
		}
		return json;
	}
}
