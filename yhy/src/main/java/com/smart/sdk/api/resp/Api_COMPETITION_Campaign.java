/*
 * Maps one campaign record between JSON and public fields, in both directions. The text overload
 * parses its input and hands off to the JSONObject overload. That overload copies each key into a
 * new bean and builds the crew list by calling the crew type's deserialize on each element.
 * serialize writes the same keys back out and calls serialize on each crew entry. Numbers are
 * always written, and absent keys are read as zero; string fields stay null when absent or JSON
 * null, and are then left out again on output.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_Campaign {

	public long id;

	public long arrange_campaign_id;

	public int province;

	public int city;

	public int area;

	/**
	 * Coordinates are kept as strings; a numeric JSON value becomes its text form through
	 * optString.
	 */
	public String longitude;

	public String latitude;

	public String address;

	public long place_Id;

	public int several_people_system;

	public int peoples_floor;

	public int peoples_ceiling;

	public int join_number;

	public int arrange_campaign_type;

	public int project_type;

	public String gmt_project_start;

	public String gmt_project_end;

	public String gmt_create;

	public String gmt_modify;

	public long entering_team_no;

	public int failure_cause;

	public int status;

	public int version;

	public String tb_place_name;

	public String tb_club_a_clubName;

	public String tb_club_a_logoUrl;

	public String tb_club_b_clubName;

	public String tb_club_b_logoUrl;

	public List<Api_COMPETITION_ArrangeCampaignCrew> arrangeCampaignCrew;

	public static Api_COMPETITION_Campaign deserialize(String data) throws JSONException {
		// Null or empty text returns null before parsing; text that is not a JSON object makes the
		// JSONObject constructor throw JSONException.
		if (data == null || data.isEmpty()) {
			return null;
		} else {
			return deserialize(new JSONObject(data));
		}
	}

	public static Api_COMPETITION_Campaign deserialize(JSONObject obj) throws JSONException {
		// An empty object {} is treated like no object and yields null, so callers must null-check
		// the result for any input.
		if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
			return null;
		}
		Api_COMPETITION_Campaign bean = new Api_COMPETITION_Campaign();
		// optLong and optInt give 0 when a key is missing or cannot be read as a number, so a real
		// 0 cannot be told apart from an absent key.
		bean.id = obj.optLong("id");
		bean.arrange_campaign_id = obj.optLong("arrange_campaign_id");
		bean.province = obj.optInt("province");
		bean.city = obj.optInt("city");
		bean.area = obj.optInt("area");
		// isNull is true both for a missing key and for JSON null, so the field keeps its default
		// null in either case.
		if (!obj.isNull("longitude")) {
			bean.longitude = obj.optString("longitude", null);
		}
		if (!obj.isNull("latitude")) {
			bean.latitude = obj.optString("latitude", null);
		}
		if (!obj.isNull("address")) {
			bean.address = obj.optString("address", null);
		}
		bean.place_Id = obj.optLong("place_Id");
		bean.several_people_system = obj.optInt("several_people_system");
		bean.peoples_floor = obj.optInt("peoples_floor");
		bean.peoples_ceiling = obj.optInt("peoples_ceiling");
		bean.join_number = obj.optInt("join_number");
		bean.arrange_campaign_type = obj.optInt("arrange_campaign_type");
		bean.project_type = obj.optInt("project_type");
		if (!obj.isNull("gmt_project_start")) {
			bean.gmt_project_start = obj.optString("gmt_project_start", null);
		}
		if (!obj.isNull("gmt_project_end")) {
			bean.gmt_project_end = obj.optString("gmt_project_end", null);
		}
		if (!obj.isNull("gmt_create")) {
			bean.gmt_create = obj.optString("gmt_create", null);
		}
		if (!obj.isNull("gmt_modify")) {
			bean.gmt_modify = obj.optString("gmt_modify", null);
		}
		bean.entering_team_no = obj.optLong("entering_team_no");
		bean.failure_cause = obj.optInt("failure_cause");
		bean.status = obj.optInt("status");
		bean.version = obj.optInt("version");
		if (!obj.isNull("tb_place_name")) {
			bean.tb_place_name = obj.optString("tb_place_name", null);
		}
		if (!obj.isNull("tb_club_a_clubName")) {
			bean.tb_club_a_clubName = obj.optString("tb_club_a_clubName", null);
		}
		if (!obj.isNull("tb_club_a_logoUrl")) {
			bean.tb_club_a_logoUrl = obj.optString("tb_club_a_logoUrl", null);
		}
		if (!obj.isNull("tb_club_b_clubName")) {
			bean.tb_club_b_clubName = obj.optString("tb_club_b_clubName", null);
		}
		if (!obj.isNull("tb_club_b_logoUrl")) {
			bean.tb_club_b_logoUrl = obj.optString("tb_club_b_logoUrl", null);
		}
		// optJSONArray returns null when the key is absent or holds a non-array, so the crew list
		// then stays null; an empty JSON array gives an empty list.
		JSONArray arrangeCampaignCrewJsonArray = obj.optJSONArray("arrangeCampaignCrew");
		if (arrangeCampaignCrewJsonArray != null) {
			final int arrangeCampaignCrewSize = arrangeCampaignCrewJsonArray.length();
			// Capacity is the raw array length, but skipped entries can make the list shorter: for
			// [{...}, null, {}] only the first element is added, giving size 1.
			bean.arrangeCampaignCrew = new ArrayList<Api_COMPETITION_ArrangeCampaignCrew>(arrangeCampaignCrewSize);
			for (int j = 0; j < arrangeCampaignCrewSize; j++) {
				JSONObject arrangeCampaignCrewJsonObj = arrangeCampaignCrewJsonArray.optJSONObject(j);
				// Entries that are not objects, or are empty objects, are dropped before the crew
				// type's deserialize is called.
				if (arrangeCampaignCrewJsonObj == null || arrangeCampaignCrewJsonObj == JSONObject.NULL || arrangeCampaignCrewJsonObj.length() <= 0) {
					continue;
				}
				bean.arrangeCampaignCrew.add(Api_COMPETITION_ArrangeCampaignCrew.deserialize(arrangeCampaignCrewJsonObj));
			}
		}
		return bean;
	}


	public JSONObject serialize() throws JSONException {
		JSONObject bean = new JSONObject();
		// Numeric fields are always written, so a bean read from JSON that lacks these keys writes
		// them back as 0.
		bean.put("id", id);
		bean.put("arrange_campaign_id", arrange_campaign_id);
		bean.put("province", province);
		bean.put("city", city);
		bean.put("area", area);
		// Null strings are skipped rather than written as JSON null, so keys that were absent when
		// read stay absent when written back.
		if (longitude != null) {
			bean.put("longitude", longitude);
		}
		if (latitude != null) {
			bean.put("latitude", latitude);
		}
		if (address != null) {
			bean.put("address", address);
		}
		bean.put("place_Id", place_Id);
		bean.put("several_people_system", several_people_system);
		bean.put("peoples_floor", peoples_floor);
		bean.put("peoples_ceiling", peoples_ceiling);
		bean.put("join_number", join_number);
		bean.put("arrange_campaign_type", arrange_campaign_type);
		bean.put("project_type", project_type);
		if (gmt_project_start != null) {
			bean.put("gmt_project_start", gmt_project_start);
		}
		if (gmt_project_end != null) {
			bean.put("gmt_project_end", gmt_project_end);
		}
		if (gmt_create != null) {
			bean.put("gmt_create", gmt_create);
		}
		if (gmt_modify != null) {
			bean.put("gmt_modify", gmt_modify);
		}
		bean.put("entering_team_no", entering_team_no);
		bean.put("failure_cause", failure_cause);
		bean.put("status", status);
		bean.put("version", version);
		if (tb_place_name != null) {
			bean.put("tb_place_name", tb_place_name);
		}
		if (tb_club_a_clubName != null) {
			bean.put("tb_club_a_clubName", tb_club_a_clubName);
		}
		if (tb_club_a_logoUrl != null) {
			bean.put("tb_club_a_logoUrl", tb_club_a_logoUrl);
		}
		if (tb_club_b_clubName != null) {
			bean.put("tb_club_b_clubName", tb_club_b_clubName);
		}
		if (tb_club_b_logoUrl != null) {
			bean.put("tb_club_b_logoUrl", tb_club_b_logoUrl);
		}
		// A non-null empty list still writes an empty array; only a null list leaves the key out.
		if (arrangeCampaignCrew != null) {
			JSONArray arrangeCampaignCrewJsonArray = new JSONArray();
			for (Api_COMPETITION_ArrangeCampaignCrew arrangeCampaignCrewObj : arrangeCampaignCrew) {
				// Null entries, which deserialize never adds but callers may, are dropped
				// silently.
				if (arrangeCampaignCrewObj == null) {
					continue;
				}
				arrangeCampaignCrewJsonArray.put(arrangeCampaignCrewObj.serialize());
			}
			bean.put("arrangeCampaignCrew", arrangeCampaignCrewJsonArray);
		}
		return bean;
	}
}
