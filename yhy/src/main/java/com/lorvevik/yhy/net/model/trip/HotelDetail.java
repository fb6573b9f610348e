package com.lorvevik.yhy.net.model.trip;

import com.lorvevik.yhy.net.model.club.POIInfo;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A hotel's detail: name, pictures, level and grade, place, phone numbers, and the facilities
 * and services it lists.
 */
public class HotelDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public String name;
    public String logo_pic; // 封面图
    public int pictureCount;
    public String level; // 星级
    public int grade; // 评分
    public String description;
    public POIInfo locationPOI;
    public List<String> phoneNumbers;
    public List<String> roomFacilities; // 房间设施
    public List<String> specialServices; // 特色服务
    public List<String> hotelFacilities; // 酒店设施

    public static HotelDetail deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    public static HotelDetail deserialize(JSONObject json) throws JSONException {
        HotelDetail instance = null;
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new HotelDetail();
            instance.id = json.optLong("id");
            if (!json.isNull("name")) {
                instance.name = json.optString("name", null);
            }
            if (!json.isNull("logo_pic")) {
                instance.logo_pic = json.optString("logo_pic", null);
            }
            instance.pictureCount = json.optInt("pictureCount");
            if (!json.isNull("level")) {
                instance.level = json.optString("level", null);
            }
            instance.grade = json.optInt("grade");
            if (!json.isNull("description")) {
                instance.description = json.optString("description", null);
            }
            instance.locationPOI = POIInfo.deserialize(json.optJSONObject("locationPOI"));
            instance.phoneNumbers = strings(json.optJSONArray("phoneNumbers"));
            instance.roomFacilities = strings(json.optJSONArray("roomFacilities"));
            instance.specialServices = strings(json.optJSONArray("specialServices"));
            instance.hotelFacilities = strings(json.optJSONArray("hotelFacilities"));
        }
        return instance;
    }

    private static List<String> strings(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<String>(array.length());
        for (int i = 0; i < array.length(); i++) {
            if (!array.isNull(i)) {
                list.add(array.optString(i, null));
            }
        }
        return list;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        if (this.name != null) {
            json.put("name", this.name);
        }
        if (this.logo_pic != null) {
            json.put("logo_pic", this.logo_pic);
        }
        json.put("pictureCount", this.pictureCount);
        if (this.level != null) {
            json.put("level", this.level);
        }
        json.put("grade", this.grade);
        if (this.description != null) {
            json.put("description", this.description);
        }
        if (this.locationPOI != null) {
            json.put("locationPOI", this.locationPOI.serialize());
        }
        putStrings(json, "phoneNumbers", this.phoneNumbers);
        putStrings(json, "roomFacilities", this.roomFacilities);
        putStrings(json, "specialServices", this.specialServices);
        putStrings(json, "hotelFacilities", this.hotelFacilities);
        return json;
    }

    private static void putStrings(JSONObject json, String key, List<String> list) throws JSONException {
        if (list != null) {
            JSONArray array = new JSONArray();
            for (String value : list) {
                array.put(value);
            }
            json.put(key, array);
        }
    }
}
