/*
 * Carries a place id, its validity periods, a star level and nested place information, and
 * converts them to and from JSON. The object entry fills each field in turn. It passes each period
 * element to the time type's deserialize and the place info to its own deserialize, and serialize
 * writes the same keys back.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_TicketDto {
    
	// 请求响应服务类
	// pid
	public long placeId;
	// 有效期集合
	public List<Api_RESOURCECENTER_TicketTimeDto> times;
	// 星级
	public int starLevel;
	// poi所属信息
	public Api_RESOURCECENTER_POIInfo poiInfo;

    public static Api_RESOURCECENTER_TicketDto deserialize(String json) throws JSONException {
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jobj = new JSONObject();
		// Primitive fields are always written, so an unset placeId or starLevel goes out as 0
		// rather than being omitted.
		if (true) {
            jobj.put("placeId", this.placeId);
        }
		if (this.times != null) {
			JSONArray jtimes = new JSONArray();
			for (Api_RESOURCECENTER_TicketTimeDto objtimes : this.times) {
				if (objtimes != null) {
					jtimes.put(objtimes.serialize());
				}
            }
			jobj.put("times", jtimes);
        }
		if (true) {
            jobj.put("starLevel", this.starLevel);
        }
		if (this.poiInfo != null) {
            jobj.put("poiInfo", this.poiInfo.serialize());
        }
        return jobj;
    }

    public static Api_RESOURCECENTER_TicketDto deserialize(JSONObject jobj) throws JSONException {
        if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_TicketDto obj = new Api_RESOURCECENTER_TicketDto();
        if (true) {
            // optLong gives 0 when the key is missing or its value cannot be read as a number,
            // which looks the same as a real id of 0.
            obj.placeId = jobj.optLong("placeId");
		}
		if (true) {
			JSONArray jtimes = jobj.optJSONArray("times");
			if (jtimes != null) {
				int len = jtimes.length();
				obj.times = new ArrayList<Api_RESOURCECENTER_TicketTimeDto>(len);
				for (int i = 0; i < len; i++) {
					JSONObject objtimes = jtimes.optJSONObject(i);
					// Non-object or empty entries in times are skipped rather than stored as null,
					// so positions in the list need not match positions in the array.
					if (objtimes == null || objtimes == JSONObject.NULL || objtimes.length() <= 0) {
						continue;
					}
                    obj.times.add(Api_RESOURCECENTER_TicketTimeDto.deserialize(objtimes));
				}
            }
		}
		if (true) {
            obj.starLevel = jobj.optInt("starLevel");
		}
		if (true) {
            obj.poiInfo = Api_RESOURCECENTER_POIInfo.deserialize(jobj.optJSONObject("poiInfo"));
        }
        return obj;
    }

}
