/*
 * Converts a query holding an id, an outId and an outType string, together with a list of
 * Api_COMCENTER_PictureTextItemInfo entries, to and from JSON. deserialize fills the list from the
 * pictureTextItemInfoList array, then reads the two longs and the string. serialize writes them
 * back in the same shape. The numbers are always present in the output, even when zero, while the
 * list and outType appear only when non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_PictureTextListQuery {

    /**
     * Null when the JSON had no such array; otherwise it holds one entry for each non-empty object
     * element.
     */
    public List<Api_COMCENTER_PictureTextItemInfo> pictureTextItemInfoList;

    /**
     * id
     */
    public long id;

    /**
     * outId
     */
    public long outId;

    /**
     * outType
     */
    public String outType;


    public static Api_COMCENTER_PictureTextListQuery deserialize(String json) throws JSONException {
        if(json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public static Api_COMCENTER_PictureTextListQuery deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_COMCENTER_PictureTextListQuery obj = new Api_COMCENTER_PictureTextListQuery();

        JSONArray pictureTextItemInfoListJsonArray = json.optJSONArray("pictureTextItemInfoList");
        if(pictureTextItemInfoListJsonArray != null) {
            int pictureTextItemInfoList_count = pictureTextItemInfoListJsonArray.length();
            obj.pictureTextItemInfoList = new ArrayList<>(pictureTextItemInfoList_count);
            for (int pictureTextItemInfoList_i = 0; pictureTextItemInfoList_i < pictureTextItemInfoList_count; pictureTextItemInfoList_i++) {
                JSONObject pictureTextItemInfoList_item_json = pictureTextItemInfoListJsonArray.optJSONObject(pictureTextItemInfoList_i);
                // Non-object and empty-object elements are skipped, so an array of three elements,
                // one of them {}, yields two entries.
                if (pictureTextItemInfoList_item_json != null && pictureTextItemInfoList_item_json != JSONObject.NULL && pictureTextItemInfoList_item_json.length() > 0) {
                    obj.pictureTextItemInfoList.add(Api_COMCENTER_PictureTextItemInfo.deserialize(pictureTextItemInfoList_item_json));
                }
            }
        }

        // optLong gives 0 when the key is missing or not numeric, so after parsing an absent id
        // looks the same as an id of 0.
        obj.id = json.optLong("id");

        obj.outId = json.optLong("outId");

        if(!json.isNull("outType")) {
            obj.outType = json.optString("outType", null);
        }

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if(this.pictureTextItemInfoList != null) {
            JSONArray pictureTextItemInfoListJsonArray = new JSONArray();
            for (Api_COMCENTER_PictureTextItemInfo pictureTextItemInfoList_item : this.pictureTextItemInfoList) {
                if (pictureTextItemInfoList_item != null) {
                    pictureTextItemInfoListJsonArray.put(pictureTextItemInfoList_item.serialize());
                }
            }
            // An empty array is still written when the list exists but holds only nulls.
            json.put("pictureTextItemInfoList", pictureTextItemInfoListJsonArray);
        }

        json.put("id", this.id);

        json.put("outId", this.outId);

        if(this.outType != null) {
            json.put("outType", this.outType);
        }

        return json;
    }

}
