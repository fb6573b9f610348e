package com.lorvevik.yhy.net.model.trip;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page of pictures.
 */
public class PictureVOResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<PictureVO> pictureVOList;

    public static PictureVOResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    /**
     * The list comes as a JSON array, or as the text of one (as the API client's result keeps
     * it).
     */
    public static PictureVOResult deserialize(JSONObject json) throws JSONException {
        PictureVOResult instance = null;
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new PictureVOResult();
            Object list = json.opt("pictureVOList");
            JSONArray array = list instanceof JSONArray ? (JSONArray) list
                    : list instanceof String ? new JSONArray((String) list) : null;
            if (array != null) {
                instance.pictureVOList = new ArrayList<PictureVO>(array.length());
                for (int i = 0; i < array.length(); i++) {
                    PictureVO vo = PictureVO.deserialize(array.optJSONObject(i));
                    if (vo != null) {
                        instance.pictureVOList.add(vo);
                    }
                }
            }
        }
        return instance;
    }
}
