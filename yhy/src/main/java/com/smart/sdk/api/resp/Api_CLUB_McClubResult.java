/*
 * Wraps a list of Api_CLUB_McClubDTO under the key clubs and converts it to and from JSON. Each
 * element is read through Api_CLUB_McClubDTO.deserialize and written back through its serialize
 * method.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_McClubResult {
    /**
    * 俱乐部信息
    */
    public List<Api_CLUB_McClubDTO> clubs;

    public Api_CLUB_McClubResult() {
    }

    public static Api_CLUB_McClubResult deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_CLUB_McClubResult deserialize(JSONObject json) throws JSONException {
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_McClubResult model = new Api_CLUB_McClubResult();

        JSONArray clubsJsonArr = json.optJSONArray("clubs");
        // An absent or non-array clubs key leaves clubs null rather than empty.
        if(clubsJsonArr != null) {
            int count = clubsJsonArr.length();
            model.clubs = new ArrayList<Api_CLUB_McClubDTO>(count);
            for(int i = 0; i < count; ++i) {
                JSONObject clubsItem = clubsJsonArr.optJSONObject(i);
                // Non-object and empty-object elements are skipped, matching the guard in
                // Api_CLUB_McClubDTO.deserialize, so no null entries are added.
                if(clubsItem != null && clubsItem != JSONObject.NULL && clubsItem.length() > 0) {
                    model.clubs.add(Api_CLUB_McClubDTO.deserialize(clubsItem));
                }
            }
        }

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if(clubs != null) {
            JSONArray clubsJsonArr = new JSONArray();
            for(Api_CLUB_McClubDTO clubsItem : clubs) {
                // Null entries in clubs are skipped, so the output array can be shorter than the
                // list.
                if(clubsItem != null) {
                    clubsJsonArr.put(clubsItem.serialize());
                }
            }
            json.put("clubs", clubsJsonArr);
        }

        return json;
    }
}
