/*
 * Wraps a list of Api_COMCENTER_PictureText items under the key pictureTextList. Reading walks the
 * JSON array and passes each usable element to Api_COMCENTER_PictureText.deserialize. Writing
 * calls serialize on each non-null item and collects the results in a new array. A missing array
 * leaves the list null, while an empty array gives an empty list.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_PictureTextList {

    public List<Api_COMCENTER_PictureText> pictureTextList;


    public static Api_COMCENTER_PictureTextList deserialize(String json) throws JSONException {
        if(json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public static Api_COMCENTER_PictureTextList deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_COMCENTER_PictureTextList obj = new Api_COMCENTER_PictureTextList();

        JSONArray pictureTextListJsonArray = json.optJSONArray("pictureTextList");
        if(pictureTextListJsonArray != null) {
            int pictureTextList_count = pictureTextListJsonArray.length();
            // Sized to the array length, which is only an upper bound, since skipped elements make
            // the list shorter.
            obj.pictureTextList = new ArrayList<>(pictureTextList_count);
            for (int pictureTextList_i = 0; pictureTextList_i < pictureTextList_count; pictureTextList_i++) {
                JSONObject pictureTextList_item_json = pictureTextListJsonArray.optJSONObject(pictureTextList_i);
                // Elements that are not objects, or are empty objects, are dropped; for
                // [{"type":1}, {}, 7] only the first becomes an item, so list indexes need not
                // match array indexes.
                if (pictureTextList_item_json != null && pictureTextList_item_json != JSONObject.NULL && pictureTextList_item_json.length() > 0) {
                    obj.pictureTextList.add(Api_COMCENTER_PictureText.deserialize(pictureTextList_item_json));
                }
            }
        }


        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if(this.pictureTextList != null) {
            JSONArray pictureTextListJsonArray = new JSONArray();
            for (Api_COMCENTER_PictureText pictureTextList_item : this.pictureTextList) {
                if (pictureTextList_item != null) {
                    pictureTextListJsonArray.put(pictureTextList_item.serialize());
                }
            }
            // The key is written even when every item was null, which gives an empty array.
            json.put("pictureTextList", pictureTextListJsonArray);
        }

        return json;
    }

}
