/*
 * Holds a nested Api_COMCENTER_UserInfo, the numbers id, score and gmtCreated, text content, a
 * list of picture strings and a string named annoy. All of them map to and from a JSON object
 * under the same keys. The nested user data goes through the deserialize and serialize of
 * Api_COMCENTER_UserInfo.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_ProductRateInfo {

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
     * JSON nulls are kept as null entries, so its size always equals the length of the source
     * array.
     */
    public List<String> picList;

    public String annoy;


    public static Api_COMCENTER_ProductRateInfo deserialize(String json) throws JSONException {
        if(json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public static Api_COMCENTER_ProductRateInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_COMCENTER_ProductRateInfo obj = new Api_COMCENTER_ProductRateInfo();

        // optJSONObject yields null when userInfo is absent or is not an object, and that null is
        // passed straight to Api_COMCENTER_UserInfo.deserialize.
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
                    // The list already holds picList_i entries here, because each earlier pass
                    // added exactly one, so inserting at that index appends; ["a", null, "b"]
                    // becomes [a, null, b].
                    obj.picList.add(picList_i, null);
                }
            }
        }

        if(!json.isNull("annoy")) {
            obj.annoy = json.optString("annoy", null);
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
                // Items are put without a null check, unlike the object lists, so null entries
                // reach put as they are.
                picListJsonArray.put(picList_item);
            }
            json.put("picList", picListJsonArray);
        }

        if(this.annoy != null) {
            json.put("annoy", this.annoy);
        }

        return json;
    }

}
