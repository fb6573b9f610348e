package com.lorvevik.yhy.net.model;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Points the user earned with a request: how many, for what, and the note to show. It is the
 * common module's CreditNotification (description and credit) as the app's network layer reads
 * it, with the note; so the "com.task.complete" broadcast that carries it reaches SigendReceiver
 * and the score popup as the common bean they read.
 */
public class CreditNotification extends com.belvabex.common.beans.net.model.CreditNotification
        implements Serializable {

    private static final long serialVersionUID = 1L;

    public String notification;

    public static CreditNotification deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    public static CreditNotification deserialize(JSONObject json) throws JSONException {
        CreditNotification instance = null;
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new CreditNotification();
            if (!json.isNull("description")) {
                instance.description = json.optString("description", null);
            }
            instance.credit = json.optLong("credit");
            if (!json.isNull("notification")) {
                instance.notification = json.optString("notification", null);
            }
        }
        return instance;
    }
}
