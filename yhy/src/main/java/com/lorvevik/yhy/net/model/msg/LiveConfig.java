package com.lorvevik.yhy.net.model.msg;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A live's chat settings: the notices (configContent) shown in its chat list.
 */
public class LiveConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    public ArrayList<String> configContent;

    public static LiveConfig deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        LiveConfig config = new LiveConfig();
        JSONArray array = json.optJSONArray("configContent");
        if (array != null) {
            config.configContent = new ArrayList<String>(array.length());
            for (int i = 0; i < array.length(); i++) {
                if (!array.isNull(i)) {
                    config.configContent.add(array.optString(i));
                }
            }
        }
        return config;
    }
}
