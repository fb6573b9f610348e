/*
 * Holds the result of an ID card photo upload and converts it to and from JSON. Text goes through
 * the String deserialize into the JSONObject overload, which copies each key into the field of the
 * same name. serialize writes the same keys back and leaves out null strings, so a round trip
 * keeps unset fields null.
 */
package com.lorvevik.yhy.net.model.paycore;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传结果
 */
public class SubmitIdCardPhotoResult implements Serializable {

	private static final long serialVersionUID = 7341972817021130242L;

	public boolean success;

	public String errorMsg;

	public String errorCode;

	public String userName;

	public String idNo;

	public String idCardValidDate;

	/**
	 * Null or empty text gives null without parsing; other text is parsed and handed to the
	 * JSONObject overload.
	 */
	public static SubmitIdCardPhotoResult deserialize(String jsonStr) throws JSONException {
		if (null != jsonStr && !jsonStr.isEmpty()) {
			return deserialize(NBSJSONObjectInstrumentation.init(jsonStr));
		} else {
			return null;
		}
	}

	public static SubmitIdCardPhotoResult deserialize(JSONObject jsonObj) throws JSONException {
		if (null != jsonObj && jsonObj != JSONObject.NULL && jsonObj.length() > 0) {
			SubmitIdCardPhotoResult bean = new SubmitIdCardPhotoResult();
			// A missing or unreadable success becomes false, so {"errorMsg":"x"} reads as a failed
			// upload.
			bean.success = jsonObj.optBoolean("success");
			// isNull is true both for an absent key and for a JSON null, so the field stays null
			// in either case.
			if (!jsonObj.isNull("errorMsg")) {
				bean.errorMsg = jsonObj.optString("errorMsg", null);
			}
			if (!jsonObj.isNull("errorCode")) {
				bean.errorCode = jsonObj.optString("errorCode", null);
			}
			if (!jsonObj.isNull("userName")) {
				bean.userName = jsonObj.optString("userName", null);
			}
			if (!jsonObj.isNull("idNo")) {
				bean.idNo = jsonObj.optString("idNo", null);
			}
			if (!jsonObj.isNull("idCardValidDate")) {
				bean.idCardValidDate = jsonObj.optString("idCardValidDate", null);
			}
			return bean;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObj = new JSONObject();
		// Always written, so even a bean with every string null serializes to a non-empty object.
		jsonObj.put("success", success);
		if (errorMsg != null) {
			jsonObj.put("errorMsg", errorMsg);
		}
		if (errorCode != null) {
			jsonObj.put("errorCode", errorCode);
		}
		if (userName != null) {
			jsonObj.put("userName", userName);
		}
		if (idNo != null) {
			jsonObj.put("idNo", idNo);
		}
		if (idCardValidDate != null) {
			jsonObj.put("idCardValidDate", idCardValidDate);
		}
		return jsonObj;
	}

}
