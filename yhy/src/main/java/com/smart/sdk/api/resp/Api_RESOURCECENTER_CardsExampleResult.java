/*
 * Maps a JSON object with two lists of card templates, "ownCards" and "unOwnCards", to public
 * fields and back. deserialize(String) parses the text and defers to deserialize(JSONObject),
 * which builds each element through the element type's own deserialize. serialize mirrors this by
 * calling each element's serialize, so both lists keep their order through a round trip.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_CardsExampleResult {
    public List<Api_RESOURCECENTER_UserCardTemplateDto> ownCards;
    public List<Api_RESOURCECENTER_UserCardTemplateDto> unOwnCards;

    public static Api_RESOURCECENTER_CardsExampleResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    /**
     * Null, JSON null or an object with no keys returns null, not an empty instance.
     */
    public static Api_RESOURCECENTER_CardsExampleResult deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || (jsonObj == JSONObject.NULL) || jsonObj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_CardsExampleResult target = new Api_RESOURCECENTER_CardsExampleResult();
        // Each list stays null when its key is missing or not an array; elements that are not
        // objects, or are empty objects, are skipped. For example, [{"x":1}, 5, {}] yields a list
        // of one entry, even though its capacity was set to three.
        JSONArray array_0 = jsonObj.optJSONArray("ownCards");
        if (array_0 != null) {
            int length_0 = array_0.length();
            target.ownCards = new ArrayList<Api_RESOURCECENTER_UserCardTemplateDto>(length_0);
            for (int i = 0; i < length_0; ++i) {
                JSONObject obj_0 = array_0.optJSONObject(i);
                if (obj_0 != null && (obj_0 != JSONObject.NULL) && obj_0.length() > 0) {
                    target.ownCards.add(Api_RESOURCECENTER_UserCardTemplateDto.deserialize(obj_0));
                }
            }
        }
        JSONArray array_1 = jsonObj.optJSONArray("unOwnCards");
        if (array_1 != null) {
            int length_1 = array_1.length();
            target.unOwnCards = new ArrayList<Api_RESOURCECENTER_UserCardTemplateDto>(length_1);
            for (int i = 0; i < length_1; ++i) {
                JSONObject obj_1 = array_1.optJSONObject(i);
                if (obj_1 != null && (obj_1 != JSONObject.NULL) && obj_1.length() > 0) {
                    target.unOwnCards.add(Api_RESOURCECENTER_UserCardTemplateDto.deserialize(obj_1));
                }
            }
        }
        return target;
    }


    /**
     * A null list is omitted from the output, while an empty list is written as []; null entries
     * inside a list are skipped, so the written array can be shorter than the list.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        if (ownCards != null) {
            JSONArray array_0 = new JSONArray();
            for (int i = 0; i < ownCards.size(); ++i) {
                Api_RESOURCECENTER_UserCardTemplateDto it = ownCards.get(i);
                if (it == null) {
                    continue;
                }
                array_0.put(it.serialize());
            }
            obj.put("ownCards", array_0);
        }
        if (unOwnCards != null) {
            JSONArray array_1 = new JSONArray();
            for (int i = 0; i < unOwnCards.size(); ++i) {
                Api_RESOURCECENTER_UserCardTemplateDto it = unOwnCards.get(i);
                if (it == null) {
                    continue;
                }
                array_1.put(it.serialize());
            }
            obj.put("unOwnCards", array_1);
        }
        return obj;
    }
    
}
