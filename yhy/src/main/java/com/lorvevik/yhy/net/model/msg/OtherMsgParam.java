package com.lorvevik.yhy.net.model.msg;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A notice to a live's room (live.sendNotifyMsg), such as the host stepping away
 * (TAKE_A_BREAK) or coming back (COME_BACK).
 */
public class OtherMsgParam implements Serializable {

    private static final long serialVersionUID = 1L;

    public long liveId;
    public String msgNotifyType;

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("liveId", this.liveId);
        if (this.msgNotifyType != null) {
            json.put("msgNotifyType", this.msgNotifyType);
        }
        return json;
    }
}
