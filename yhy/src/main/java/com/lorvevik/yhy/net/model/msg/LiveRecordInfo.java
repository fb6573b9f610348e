package com.lorvevik.yhy.net.model.msg;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live a host opens (live.createLive): its category, room, title, screen type, city and
 * notice.
 */
public class LiveRecordInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public int liveCategory;
    public long roomId;
    public String liveTitle;
    /** 横屏或竖屏 */
    public int liveScreenType;
    public String locationCityCode;
    public String locationCityName;
    public String liveNotice;

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("liveCategory", this.liveCategory);
        json.put("roomId", this.roomId);
        if (this.liveTitle != null) {
            json.put("liveTitle", this.liveTitle);
        }
        json.put("liveScreenType", this.liveScreenType);
        if (this.locationCityCode != null) {
            json.put("locationCityCode", this.locationCityCode);
        }
        if (this.locationCityName != null) {
            json.put("locationCityName", this.locationCityName);
        }
        if (this.liveNotice != null) {
            json.put("liveNotice", this.liveNotice);
        }
        return json;
    }
}
