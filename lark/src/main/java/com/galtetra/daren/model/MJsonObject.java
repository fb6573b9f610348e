/*
 * The constructor is private, so getInstance is the only way to create one. Each call returns a
 * new object preset with ver 2, protocol_ver 1, type 0 and platformType 2.
 */
package com.galtetra.daren.model;

import org.json.JSONException;
import org.json.JSONObject;

public class MJsonObject extends JSONObject{
    private MJsonObject() {
        super();
    }
    /**
     * 获得header相同部分的json obj.
     */
    public static MJsonObject getInstance(){
        MJsonObject jsonObject = new MJsonObject();
        try {
            jsonObject.put("ver", 2);
            jsonObject.put("protocol_ver", 1);
            jsonObject.put("type", 0);
            jsonObject.put("platformType", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
