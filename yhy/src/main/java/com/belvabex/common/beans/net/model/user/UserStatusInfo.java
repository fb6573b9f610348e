package com.belvabex.common.beans.net.model.user;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One user's status in UserStatusInfoList (the answer of user.getBatchUserStatus). The app reads
 * no field of it (the sdk's Api_USER_UserStatusInfo_ArrayResp carries none either), so it
 * carries none; deserialize still tells an entry (an instance) from none (null).
 */
public class UserStatusInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public static UserStatusInfo deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		return new UserStatusInfo();
	}

	public JSONObject serialize() throws JSONException {
		return new JSONObject();
	}
}
