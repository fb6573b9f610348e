/*
 * Wraps a list of membership applications. Each entry is built with
 * Api_CLUB_ClubMemberApplyInfo.deserialize and written back with its serialize, and null, empty
 * and malformed input is handled the same way as in that class.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubMemberApplyList {

    public List<Api_CLUB_ClubMemberApplyInfo> clubMemberApplyInfos;


    public static Api_CLUB_ClubMemberApplyList deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }

    public static Api_CLUB_ClubMemberApplyList deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_CLUB_ClubMemberApplyList model = new Api_CLUB_ClubMemberApplyList();
        JSONArray jsonArray;
        Api_CLUB_ClubMemberApplyInfo item;
        JSONObject jsonObject;
        int i;
        int len;
        jsonArray = json.optJSONArray("clubMemberApplyInfos");
        // If the key is absent or is not an array, the list stays null and serialize then leaves
        // the key out; an empty array gives an empty list.
        if (jsonArray != null) {
            len = jsonArray.length();
            model.clubMemberApplyInfos = new ArrayList<>(len);
            for (i = 0; i < len; i++) {
                jsonObject = jsonArray.optJSONObject(i);
                // Entries that are not objects, JSON null or empty objects are skipped, so indexes
                // shift: [{"id":1}, {}, 5, {"id":2}] gives two items. Each added item is non-null
                // because the callee returns null only for the skipped cases.
                if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
                    item = Api_CLUB_ClubMemberApplyInfo.deserialize(jsonObject);
                    model.clubMemberApplyInfos.add(item);
                }
            }
        }
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray jsonArray;
        if (this.clubMemberApplyInfos != null) {
            jsonArray = new JSONArray();
            for (Api_CLUB_ClubMemberApplyInfo item : this.clubMemberApplyInfos) {
                // Null elements are dropped here, so the written array can be shorter than the
                // list.
                if (item != null)
                    jsonArray.put(item.serialize());
            }
            json.put("clubMemberApplyInfos", jsonArray);
        }
        return json;
    }
}
