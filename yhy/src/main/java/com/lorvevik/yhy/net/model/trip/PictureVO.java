package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One picture: its address and its kind (outlook, indoor, room ...).
 */
public class PictureVO implements Serializable {

    private static final long serialVersionUID = 1L;

    public String url;
    public String type;

    public static PictureVO deserialize(JSONObject json) throws JSONException {
        PictureVO instance = null;
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new PictureVO();
            if (!json.isNull("url")) {
                instance.url = json.optString("url", null);
            }
            if (!json.isNull("type")) {
                instance.type = json.optString("type", null);
            }
        }
        return instance;
    }
}
