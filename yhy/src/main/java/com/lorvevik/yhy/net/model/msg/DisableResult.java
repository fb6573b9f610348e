package com.lorvevik.yhy.net.model.msg;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to a mute: disableStatus, HAS_DISABLE_SEND_MSG when the viewer was muted before.
 */
public class DisableResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public String disableStatus;

    public static DisableResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        DisableResult result = new DisableResult();
        if (!json.isNull("disableStatus")) {
            result.disableStatus = json.optString("disableStatus", null);
        }
        return result;
    }
}
