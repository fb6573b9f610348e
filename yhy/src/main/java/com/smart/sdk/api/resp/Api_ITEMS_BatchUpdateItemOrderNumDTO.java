/*
 * Wraps a list of Api_ITEMS_UpdateItemOrderNumDTO entries under the key updateItemOrderNumDTOS for
 * JSON transfer. deserialize(JSONObject) walks the array and passes each non-empty object element
 * to Api_ITEMS_UpdateItemOrderNumDTO.deserialize, and serialize calls serialize on each non-null
 * entry. This class manages only the list, while the entry type reads and writes its own fields.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * batch order
 */
public class Api_ITEMS_BatchUpdateItemOrderNumDTO {

    public List<Api_ITEMS_UpdateItemOrderNumDTO> updateItemOrderNumDTOS;

    public static Api_ITEMS_BatchUpdateItemOrderNumDTO deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        Api_ITEMS_BatchUpdateItemOrderNumDTO batchUpdateItemOrderNumDTO = deserialize(jsonObj);
        return batchUpdateItemOrderNumDTO;
    }

    /**
     * Null, JSONObject.NULL or {} give null; an object that lacks the array key gives an instance
     * whose list is null.
     */
    public static Api_ITEMS_BatchUpdateItemOrderNumDTO deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <=0) {
            return null;
        }
        Api_ITEMS_BatchUpdateItemOrderNumDTO batchUpdateItemOrderNumDTO = new Api_ITEMS_BatchUpdateItemOrderNumDTO();
        JSONArray updateItemOrderNumDTOSJsonArray = jsonObj.optJSONArray("updateItemOrderNumDTOS");
        if (updateItemOrderNumDTOSJsonArray != null) {
            int length = updateItemOrderNumDTOSJsonArray.length();
            // Capacity is the JSON length, but the list can end up shorter, because elements that
            // are not objects, or are {}, are skipped: [{"a":1}, 5, {}] adds one entry.
            batchUpdateItemOrderNumDTO.updateItemOrderNumDTOS = new ArrayList<Api_ITEMS_UpdateItemOrderNumDTO>(length);
            for (int i = 0; i < length; i++) {
                JSONObject element = updateItemOrderNumDTOSJsonArray.optJSONObject(i);
                if (element != null && element != JSONObject.NULL && element.length() > 0) {
                    batchUpdateItemOrderNumDTO.updateItemOrderNumDTOS.add(Api_ITEMS_UpdateItemOrderNumDTO.deserialize(element));
                }
            }
        }
        return batchUpdateItemOrderNumDTO;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        if (this.updateItemOrderNumDTOS != null) {
            JSONArray jSONArray = new JSONArray();
            // Null entries are dropped, so the written array can be shorter than the list.
            for (Api_ITEMS_UpdateItemOrderNumDTO p : updateItemOrderNumDTOS) {
                if (p != null) {
                    jSONArray.put(p.serialize());
                }
            }
            jsonObj.put("updateItemOrderNumDTOS", jSONArray);
        }
        return jsonObj;
    }
}
