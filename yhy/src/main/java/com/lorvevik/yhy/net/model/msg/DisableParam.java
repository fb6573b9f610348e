package com.lorvevik.yhy.net.model.msg;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Whom to mute (viewId, a viewer's user id) in which live (live.disableSendMsg).
 */
public class DisableParam implements Serializable {

    private static final long serialVersionUID = 1L;

    public long liveId;
    public long viewId;

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("liveId", this.liveId);
        json.put("viewId", this.viewId);
        return json;
    }
}
