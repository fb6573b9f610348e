package com.lorvevik.yhy.net.model.msg;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live a host opened: its id, where to push the stream, the viewers online and the chat
 * settings.
 */
public class CreateLiveResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public int onlineCount;
    public LiveConfig liveConfig;
    public long liveId;
    public String pushStreamUrl;

    /**
     * The settings come as a JSON object, or as the text of one (as the API client's result
     * keeps it).
     */
    public static CreateLiveResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        CreateLiveResult result = new CreateLiveResult();
        result.onlineCount = json.optInt("onlineCount");
        Object config = json.opt("liveConfig");
        if (config instanceof JSONObject) {
            result.liveConfig = LiveConfig.deserialize((JSONObject) config);
        } else if (config instanceof String && !((String) config).isEmpty()) {
            result.liveConfig = LiveConfig.deserialize(new JSONObject((String) config));
        }
        result.liveId = json.optLong("liveId");
        if (!json.isNull("pushStreamUrl")) {
            result.pushStreamUrl = json.optString("pushStreamUrl", null);
        }
        return result;
    }
}
