/*
 * Converts an organization's bid-listing entry between JSONObject and public fields: numeric ids
 * and timestamps, optional strings, a distance and two lists of Api_TRAIN_DescBean. deserialize
 * reads each key with a default, and serialize writes back only what is set, so null strings and a
 * NaN distance are left out. Both lists go through Api_TRAIN_DescBean's own deserialize and
 * serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_BidOrgDetail {
	public long orgId;
	public int orgType;
	public String orgName;
	public String frontCover;
	public String bidStatus;
	public long gmtCreated;
	public String orgDesc;
	public String orgMobile;
	public String placeName;
	public String categoryName;
	public String teachingCount;
	public long orgGmtCreated;
	public String mainIconUrl;
	public double distance;
	public List<Api_TRAIN_DescBean> places;
	public List<Api_TRAIN_DescBean> categorys;
		
	public Api_TRAIN_BidOrgDetail(){
	}
	
	public static Api_TRAIN_BidOrgDetail deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}
	
	/**
	 * Returns null for null, JSON null or an object with no keys; any other object yields a model,
	 * even if none of the expected keys are present.
	 */
	public static Api_TRAIN_BidOrgDetail deserialize(JSONObject json) throws JSONException {
		if (json == null || JSONObject.NULL == json || json.length() <= 0) {
			return null;
		}
		Api_TRAIN_BidOrgDetail model = new Api_TRAIN_BidOrgDetail();
		// optLong and optInt give 0 for a missing or non-numeric key, so a 0 here cannot be told
		// apart from an absent id or type.
		model.orgId = json.optLong("orgId");
		model.orgType = json.optInt("orgType");
		// isNull is true both for an absent key and for JSON null, so in either case orgName stays
		// null; a non-string value is taken as its text.
		if (!json.isNull("orgName")) {
			model.orgName = json.optString("orgName", null);
		}
		if (!json.isNull("frontCover")) {
			model.frontCover = json.optString("frontCover", null);
		}
		if (!json.isNull("bidStatus")) {
			model.bidStatus = json.optString("bidStatus", null);
		}
		model.gmtCreated = json.optLong("gmtCreated");
		if (!json.isNull("orgDesc")) {
			model.orgDesc = json.optString("orgDesc", null);
		}
		if (!json.isNull("orgMobile")) {
			model.orgMobile = json.optString("orgMobile", null);
		}
		if (!json.isNull("placeName")) {
			model.placeName = json.optString("placeName", null);
		}
		if (!json.isNull("categoryName")) {
			model.categoryName = json.optString("categoryName", null);
		}
		// teachingCount is kept as a string, so a numeric value such as 12 arrives as the text
		// "12".
		if (!json.isNull("teachingCount")) {
			model.teachingCount = json.optString("teachingCount", null);
		}
		model.orgGmtCreated = json.optLong("orgGmtCreated");
		if (!json.isNull("mainIconUrl")) {
			model.mainIconUrl = json.optString("mainIconUrl", null);
		}
		// optDouble yields NaN when distance is missing or not numeric, and serialize checks for
		// that value later.
		model.distance = json.optDouble("distance");
		// optJSONArray returns null for a missing or non-array value, which leaves places null
		// rather than empty.
		JSONArray placesArray = json.optJSONArray("places");
		if (placesArray != null) {
			int length = placesArray.length();
			model.places = new ArrayList<Api_TRAIN_DescBean>(length);
			for (int i = 0; i < length; i++) {
				JSONObject placesJSONObject = placesArray.optJSONObject(i);
				// Elements that are not objects, or that are {}, are skipped, so [{...}, 5, {}]
				// gives a single place.
				if (placesJSONObject != null && JSONObject.NULL != placesJSONObject && placesJSONObject.length() > 0) {
					model.places.add(Api_TRAIN_DescBean.deserialize(placesJSONObject));
				}
			}
		}
		// categorys follows the same rules as places: it is null when the key is absent, and
		// otherwise holds only the non-empty object elements.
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
		json.put("orgId", orgId);
		json.put("orgType", orgType);
		// Strings are written only when set, so a field that was read from JSON null comes back as
		// an absent key, not as null.
		if (orgName != null) {
			json.put("orgName", orgName);
		}
		if (frontCover != null) {
			json.put("frontCover", frontCover);
		}
		if (bidStatus != null) {
			json.put("bidStatus", bidStatus);
		}
		json.put("gmtCreated", gmtCreated);
		if (orgDesc != null) {
			json.put("orgDesc", orgDesc);
		}
		if (orgMobile != null) {
			json.put("orgMobile", orgMobile);
		}
		if (placeName != null) {
			json.put("placeName", placeName);
		}
		if (categoryName != null) {
			json.put("categoryName", categoryName);
		}
		if (teachingCount != null) {
			json.put("teachingCount", teachingCount);
		}
		json.put("orgGmtCreated", orgGmtCreated);
		if (mainIconUrl != null) {
			json.put("mainIconUrl", mainIconUrl);
		}
		// JSONObject.put rejects NaN with JSONException, so a NaN distance is omitted, as when
		// it was absent.
		if (!Double.isNaN(distance)) {
			json.put("distance", distance);
		}
		// A non-null list is always written, an empty one as [], with null elements left out.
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
