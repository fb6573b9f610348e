/*
 * Groups eight lists for a user's tools view, each read from and written to a JSON array under its
 * own key. deserialize repeats one pattern per key: get the array, make a list sized to it, and
 * pass each usable element to the item type's deserialize. serialize walks each non-null list and
 * nests each item's serialize output in a new array. trains and personTrains share one item type
 * but keep separate keys and lists.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserToolsResult {
	/**
	 * A null list means the "tools" key was absent or not an array. An empty list means an empty
	 * array arrived.
	 */
	public List<Api_RESOURCECENTER_UserToolDto> tools;
	public List<Api_RESOURCECENTER_GameRankDto> gameRanks;
	public List<Api_RESOURCECENTER_ClubSimpleDto> clubs;
	public List<Api_RESOURCECENTER_PlaceSimpleDto> places;
	public List<Api_RESOURCECENTER_MyChareQrCodeDto> chargeQrCodes;
	public List<Api_RESOURCECENTER_TrainSimpleDto> trains;
	public List<Api_RESOURCECENTER_TrainSimpleDto> personTrains;
	public List<Api_RESOURCECENTER_EnterpriseActivityHealthDto> enterpriseActivityHealths;
	public static Api_RESOURCECENTER_UserToolsResult deserialize(String str) throws JSONException {
		if (str == null || str.isEmpty()) return null;
		return deserialize(new JSONObject(str));
	}
	public static Api_RESOURCECENTER_UserToolsResult deserialize(JSONObject jo) throws JSONException {
		// An object with no keys returns null, not an instance whose eight lists are all null.
		if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) return null;
		Api_RESOURCECENTER_UserToolsResult m = new Api_RESOURCECENTER_UserToolsResult();
		// optJSONArray returns null for a missing key or a non-array value, which leaves the list
		// field null.
		JSONArray joTools = jo.optJSONArray("tools");
		if (joTools != null) {
			int size = joTools.length();
			// The capacity is only an upper bound, because skipped elements make the list shorter
			// than the array.
			m.tools = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JSONObject joItem = joTools.optJSONObject(i);
				// Non-object elements, explicit nulls and {} are skipped, so [{"toolId":1},{},7]
				// gives a one-item list. The tool deserialize returns null only for those skipped
				// cases, so tools never holds a null.
				if (joItem == null || joItem == JSONObject.NULL || joItem.length() <= 0) continue;
				m.tools.add(Api_RESOURCECENTER_UserToolDto.deserialize(joItem));
			}
		}
		// Each later block repeats the same pattern with its own key and item type. Skipping an
		// element in one array has no effect on the others.
		JSONArray joGameRanks = jo.optJSONArray("gameRanks");
		if (joGameRanks != null) {
			int size = joGameRanks.length();
			m.gameRanks = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JSONObject joItem = joGameRanks.optJSONObject(i);
				if (joItem == null || joItem == JSONObject.NULL || joItem.length() <= 0) continue;
				// Whatever the item type's deserialize returns for a non-empty object is added as
				// it is.
				m.gameRanks.add(Api_RESOURCECENTER_GameRankDto.deserialize(joItem));
			}
		}
		JSONArray joClubs = jo.optJSONArray("clubs");
		if (joClubs != null) {
			int size = joClubs.length();
			m.clubs = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JSONObject joItem = joClubs.optJSONObject(i);
				if (joItem == null || joItem == JSONObject.NULL || joItem.length() <= 0) continue;
				m.clubs.add(Api_RESOURCECENTER_ClubSimpleDto.deserialize(joItem));
			}
		}
		JSONArray joPlaces = jo.optJSONArray("places");
		if (joPlaces != null) {
			int size = joPlaces.length();
			m.places = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JSONObject joItem = joPlaces.optJSONObject(i);
				if (joItem == null || joItem == JSONObject.NULL || joItem.length() <= 0) continue;
				m.places.add(Api_RESOURCECENTER_PlaceSimpleDto.deserialize(joItem));
			}
		}
		JSONArray joChargeQrCodes = jo.optJSONArray("chargeQrCodes");
		if (joChargeQrCodes != null) {
			int size = joChargeQrCodes.length();
			m.chargeQrCodes = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JSONObject joItem = joChargeQrCodes.optJSONObject(i);
				if (joItem == null || joItem == JSONObject.NULL || joItem.length() <= 0) continue;
				m.chargeQrCodes.add(Api_RESOURCECENTER_MyChareQrCodeDto.deserialize(joItem));
			}
		}
		JSONArray joTrains = jo.optJSONArray("trains");
		if (joTrains != null) {
			int size = joTrains.length();
			m.trains = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JSONObject joItem = joTrains.optJSONObject(i);
				if (joItem == null || joItem == JSONObject.NULL || joItem.length() <= 0) continue;
				// trains and personTrains are filled from different keys, so a response can carry
				// one without the other.
				m.trains.add(Api_RESOURCECENTER_TrainSimpleDto.deserialize(joItem));
			}
		}
		JSONArray joPersonTrains = jo.optJSONArray("personTrains");
		if (joPersonTrains != null) {
			int size = joPersonTrains.length();
			m.personTrains = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JSONObject joItem = joPersonTrains.optJSONObject(i);
				if (joItem == null || joItem == JSONObject.NULL || joItem.length() <= 0) continue;
				m.personTrains.add(Api_RESOURCECENTER_TrainSimpleDto.deserialize(joItem));
			}
		}
		JSONArray joEnterpriseActivityHealths = jo.optJSONArray("enterpriseActivityHealths");
		if (joEnterpriseActivityHealths != null) {
			int size = joEnterpriseActivityHealths.length();
			m.enterpriseActivityHealths = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JSONObject joItem = joEnterpriseActivityHealths.optJSONObject(i);
				if (joItem == null || joItem == JSONObject.NULL || joItem.length() <= 0) continue;
				m.enterpriseActivityHealths.add(Api_RESOURCECENTER_EnterpriseActivityHealthDto.deserialize(joItem));
			}
		}
		return m;
	}
	public JSONObject serialize() throws JSONException {
		JSONObject jo = new JSONObject();
		// A null list writes no key, while an empty list writes []. The absent-versus-empty
		// difference from deserialize therefore survives a round trip.
		if (this.tools != null) {
			JSONArray joTools = new JSONArray();
			for (Api_RESOURCECENTER_UserToolDto m : this.tools) {
				// Null entries are dropped, so a list of [tool, null] writes an array with one
				// element.
				if (m == null) continue;
				joTools.put(m.serialize());
			}
			jo.put("tools", joTools);
		}
		if (this.gameRanks != null) {
			JSONArray joGameRanks = new JSONArray();
			for (Api_RESOURCECENTER_GameRankDto m : this.gameRanks) {
				if (m == null) continue;
				joGameRanks.put(m.serialize());
			}
			jo.put("gameRanks", joGameRanks);
		}
		if (this.clubs != null) {
			JSONArray joClubs = new JSONArray();
			for (Api_RESOURCECENTER_ClubSimpleDto m : this.clubs) {
				if (m == null) continue;
				joClubs.put(m.serialize());
			}
			jo.put("clubs", joClubs);
		}
		if (this.places != null) {
			JSONArray joPlaces = new JSONArray();
			for (Api_RESOURCECENTER_PlaceSimpleDto m : this.places) {
				if (m == null) continue;
				joPlaces.put(m.serialize());
			}
			jo.put("places", joPlaces);
		}
		// The key is "chargeQrCodes" on both read and write, whatever the item type's name.
		if (this.chargeQrCodes != null) {
			JSONArray joChargeQrCodes = new JSONArray();
			for (Api_RESOURCECENTER_MyChareQrCodeDto m : this.chargeQrCodes) {
				if (m == null) continue;
				joChargeQrCodes.put(m.serialize());
			}
			jo.put("chargeQrCodes", joChargeQrCodes);
		}
		if (this.trains != null) {
			JSONArray joTrains = new JSONArray();
			for (Api_RESOURCECENTER_TrainSimpleDto m : this.trains) {
				if (m == null) continue;
				joTrains.put(m.serialize());
			}
			jo.put("trains", joTrains);
		}
		if (this.personTrains != null) {
			JSONArray joPersonTrains = new JSONArray();
			for (Api_RESOURCECENTER_TrainSimpleDto m : this.personTrains) {
				if (m == null) continue;
				joPersonTrains.put(m.serialize());
			}
			jo.put("personTrains", joPersonTrains);
		}
		// Like the blocks above, this one runs only when the list is non-null. The final object
		// holds only the keys whose lists were set.
		if (this.enterpriseActivityHealths != null) {
			JSONArray joEnterpriseActivityHealths = new JSONArray();
			for (Api_RESOURCECENTER_EnterpriseActivityHealthDto m : this.enterpriseActivityHealths) {
				if (m == null) continue;
				joEnterpriseActivityHealths.put(m.serialize());
			}
			jo.put("enterpriseActivityHealths", joEnterpriseActivityHealths);
		}
		return jo;
	}
}
