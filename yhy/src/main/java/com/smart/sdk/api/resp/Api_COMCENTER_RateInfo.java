/*
 * Models an entry with a nested Api_COMCENTER_UserInfo, id, score, creation and back times, text
 * content, back content and a list of picture strings, and moves it between a JSON object and
 * public fields. deserialize reads each key in turn and hands the nested user object to
 * Api_COMCENTER_UserInfo. serialize mirrors it, writing the longs every time and the strings, user
 * and list only when non-null. Api_COMCENTER_RateInfoList passes its array elements through this
 * class.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_RateInfo {

    public Api_COMCENTER_UserInfo userInfo;

    /**
     * id
     */
    public long id;

    /**
     * score
     */
    public long score;

    /**
     * create time
     */
    public long gmtCreated;

    public String content;

    /**
     * Null entries are kept in place, so the list length matches the JSON array.
     */
    public List<String> picList;

    /**
     * back time
     */
    public long backTime;

    public String backContent;


    public static Api_COMCENTER_RateInfo deserialize(String json) throws JSONException {
        if(json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public static Api_COMCENTER_RateInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_COMCENTER_RateInfo obj = new Api_COMCENTER_RateInfo();

        // Whatever optJSONObject yields, including null for a missing or non-object key, goes
        // unchanged to Api_COMCENTER_UserInfo.deserialize.
        obj.userInfo = Api_COMCENTER_UserInfo.deserialize(json.optJSONObject("userInfo"));

        obj.id = json.optLong("id");

        obj.score = json.optLong("score");

        obj.gmtCreated = json.optLong("gmtCreated");

        if(!json.isNull("content")) {
            obj.content = json.optString("content", null);
        }

        JSONArray picListJsonArray = json.optJSONArray("picList");
        if(picListJsonArray != null) {
            int picList_count = picListJsonArray.length();
            obj.picList = new ArrayList<>(picList_count);
            for (int picList_i = 0; picList_i < picList_count; picList_i++) {
                if(!picListJsonArray.isNull(picList_i)) {
                    obj.picList.add(picListJsonArray.optString(picList_i, null));
                }
                else {
                    // Index picList_i equals the current size, since every pass adds one element,
                    // so this is an append; [null, "x"] gives [null, x].
                    obj.picList.add(picList_i, null);
                }
            }
        }

        // backTime reads as 0 when absent, and serialize always writes it, so after a round trip a
        // missing value becomes an explicit 0.
        obj.backTime = json.optLong("backTime");

        if(!json.isNull("backContent")) {
            obj.backContent = json.optString("backContent", null);
        }

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if(this.userInfo != null) {
            json.put("userInfo", this.userInfo.serialize());
        }

        json.put("id", this.id);

        json.put("score", this.score);

        json.put("gmtCreated", this.gmtCreated);

        if(this.content != null) {
            json.put("content", this.content);
        }

        if(this.picList != null) {
            JSONArray picListJsonArray = new JSONArray();
            for (String picList_item : this.picList) {
                picListJsonArray.put(picList_item);
            }
            json.put("picList", picListJsonArray);
        }

        json.put("backTime", this.backTime);

        if(this.backContent != null) {
            json.put("backContent", this.backContent);
        }

        return json;
    }

}
