/*
 * Maps a course's basic record between JSONObject and public fields: numeric ids, types and
 * counts, plus optional text such as the name, cover fields, prompt and detail. deserialize reads
 * every key with a default, and serialize writes every number but only the non-null strings. A
 * round trip therefore keeps the numbers and leaves unset text absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_CourseBaseInfo {
	public long id;
	public long itemId;
	public long orgId;
	public String name;
	public long sportType;
	public int courseType;
	public int classTimes;
	public long placeId;
	public long placeSportType;
	public long contractId;
	public int coverType;
	public String coverPicUrl;
	public String coverUrl;
	public String coverCallbackId;
	public int courseStatus;
	public String warmPrompt;
	public String detail;
	public int userCount;
		
	public Api_TRAIN_CourseBaseInfo(){
	}
	
	public static Api_TRAIN_CourseBaseInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}
	
	public static Api_TRAIN_CourseBaseInfo deserialize(JSONObject json) throws JSONException {
		// Null, JSON null or an object with no keys returns null instead of a model.
		if (json == null || JSONObject.NULL == json || json.length() <= 0) {
			return null;
		}
		Api_TRAIN_CourseBaseInfo model = new Api_TRAIN_CourseBaseInfo();
		// Every numeric field, id included, becomes 0 when its key is missing or not numeric;
		// optLong and optInt also accept numeric strings.
		model.id = json.optLong("id");
		model.itemId = json.optLong("itemId");
		model.orgId = json.optLong("orgId");
		if (!json.isNull("name")) {
			model.name = json.optString("name", null);
		}
		// sportType and placeSportType are read as long while courseType and coverType are read as
		// int, and serialize writes each back at the same width.
		model.sportType = json.optLong("sportType");
		model.courseType = json.optInt("courseType");
		model.classTimes = json.optInt("classTimes");
		model.placeId = json.optLong("placeId");
		model.placeSportType = json.optLong("placeSportType");
		model.contractId = json.optLong("contractId");
		model.coverType = json.optInt("coverType");
		// The three cover strings are independent: each stays null when its key is absent or JSON
		// null, and a non-string value is kept as its text.
		if (!json.isNull("coverPicUrl")) {
			model.coverPicUrl = json.optString("coverPicUrl", null);
		}
		if (!json.isNull("coverUrl")) {
			model.coverUrl = json.optString("coverUrl", null);
		}
		if (!json.isNull("coverCallbackId")) {
			model.coverCallbackId = json.optString("coverCallbackId", null);
		}
		model.courseStatus = json.optInt("courseStatus");
		if (!json.isNull("warmPrompt")) {
			model.warmPrompt = json.optString("warmPrompt", null);
		}
		if (!json.isNull("detail")) {
			model.detail = json.optString("detail", null);
		}
		model.userCount = json.optInt("userCount");
		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// Numbers are always written, so a field that defaulted to 0 on input is sent as an
		// explicit 0.
		json.put("id", id);
		json.put("itemId", itemId);
		json.put("orgId", orgId);
		if (name != null) {
			json.put("name", name);
		}
		json.put("sportType", sportType);
		json.put("courseType", courseType);
		json.put("classTimes", classTimes);
		json.put("placeId", placeId);
		json.put("placeSportType", placeSportType);
		json.put("contractId", contractId);
		json.put("coverType", coverType);
		// Strings are written only when non-null, which leaves absent and JSON-null inputs out of
		// the output.
		if (coverPicUrl != null) {
			json.put("coverPicUrl", coverPicUrl);
		}
		if (coverUrl != null) {
			json.put("coverUrl", coverUrl);
		}
		if (coverCallbackId != null) {
			json.put("coverCallbackId", coverCallbackId);
		}
		json.put("courseStatus", courseStatus);
		if (warmPrompt != null) {
			json.put("warmPrompt", warmPrompt);
		}
		if (detail != null) {
			json.put("detail", detail);
		}
		json.put("userCount", userCount);
		return json;
	}
}
