package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One facility of a hotel, by name.
 */
public class Facility implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;

    public static Facility deserialize(JSONObject json) throws JSONException {
        Facility instance = null;
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new Facility();
            if (!json.isNull("name")) {
                instance.name = json.optString("name", null);
            }
        }
        return instance;
    }
}
