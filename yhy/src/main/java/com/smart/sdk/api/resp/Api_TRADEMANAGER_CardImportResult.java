/*
 * Pairs a success flag with a list of error messages and converts both to and from org.json. The
 * String deserialize parses the text and delegates to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_CardImportResult {
    /**
     * boolean   success   
     */
    public boolean success;
    /**
     * List<String>   errMsgs   
     */
    public List<String> errMsgs;

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
        // success is always written, so even a default result serializes to a non-empty object
        // that deserializes back to an instance.
        jo.put("success", (boolean) this.success);
        // Each string is appended as it is, so the array keeps the list's order and length.
        if (this.errMsgs != null) {
        	JSONArray array = new JSONArray();
        	for (String eString : errMsgs) {
        		array.put(eString);
			}
        	jo.put("errMsgs", array);
        }
        return jo;
    }

    public static Api_TRADEMANAGER_CardImportResult deserialize(String dataValue) throws JSONException {
        if (dataValue != null && !dataValue.isEmpty()) {
            return deserialize(new JSONObject(dataValue));
        }
        return null;
    }

    public static Api_TRADEMANAGER_CardImportResult deserialize(JSONObject jo) throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_CardImportResult result = new Api_TRADEMANAGER_CardImportResult();

        result.success = jo.optBoolean("success");
        JSONArray array = jo.optJSONArray("errMsgs");
        if (array != null) {
            int len = array.length();
            result.errMsgs = new ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                // JSON null entries become null list items instead of being dropped, which keeps
                // positions aligned with the array.
                if (!array.isNull(i)) {
                    result.errMsgs.add (array.optString(i, null));
                } else {
                    // Every earlier pass added exactly one item, so the list holds i items here
                    // and add(i, null) appends; for ["a", null] it places null at index 1.
                    result.errMsgs.add(i, null);
                }
            }
        }
        return result;
    }
}
