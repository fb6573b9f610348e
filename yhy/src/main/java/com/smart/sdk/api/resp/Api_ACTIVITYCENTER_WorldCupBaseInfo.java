/*
 * Converts sign-up base info, a list of position entries and a list of strings, between org.json
 * objects and public fields. The String deserialize parses the text and hands off to the
 * JSONObject one, which fills each list on its own. serialize writes back only the lists that are
 * non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 世界杯基础报名信息 */

public class Api_ACTIVITYCENTER_WorldCupBaseInfo {
    public List<Api_ACTIVITYCENTER_PositionInfo> positionTypes;
    /**
     * Unlike positionTypes, JSON null entries are kept here as null elements, so positions match
     * the source array.
     */
    public List<String> usualFoots;

    public static Api_ACTIVITYCENTER_WorldCupBaseInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_ACTIVITYCENTER_WorldCupBaseInfo deserialize(JSONObject jsonObject) throws JSONException {
        // Null, JSONObject.NULL or an empty object all yield null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_ACTIVITYCENTER_WorldCupBaseInfo _Api_ACTIVITYCENTER_WorldCupBaseInfo = new Api_ACTIVITYCENTER_WorldCupBaseInfo();

        JSONArray objs_positionTypes = jsonObject.optJSONArray("positionTypes");
        if (objs_positionTypes != null) {
            int len = objs_positionTypes.length();

            _Api_ACTIVITYCENTER_WorldCupBaseInfo.positionTypes = new ArrayList<Api_ACTIVITYCENTER_PositionInfo>(len);
            for (int i = 0; i < len; i++) {
                JSONObject _jsonObject_ = objs_positionTypes.optJSONObject(i);
                // Empty or non-object entries are skipped, so positionTypes may hold fewer items
                // than the array.
                if (_jsonObject_ != null && _jsonObject_ != JSONObject.NULL && _jsonObject_.length() > 0) {
                    _Api_ACTIVITYCENTER_WorldCupBaseInfo.positionTypes.add(Api_ACTIVITYCENTER_PositionInfo.deserialize(_jsonObject_));
                }
            }
        }

        JSONArray objs_usualFoots = jsonObject.optJSONArray("usualFoots");
        if (objs_usualFoots != null) {
            int len = objs_usualFoots.length();

            _Api_ACTIVITYCENTER_WorldCupBaseInfo.usualFoots = new ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                // optString turns a non-string value such as 7 into the text "7" instead of
                // dropping it.
                if (!objs_usualFoots.isNull(i)) {
                    _Api_ACTIVITYCENTER_WorldCupBaseInfo.usualFoots.add(objs_usualFoots.optString(i, null));
                } else {
                    // The list size equals i here, because every earlier index added one element,
                    // so this insert at i appends; for example ["L", null] gives a list of "L"
                    // then null.
                    _Api_ACTIVITYCENTER_WorldCupBaseInfo.usualFoots.add(i, null);
                }
            }
        }

        return _Api_ACTIVITYCENTER_WorldCupBaseInfo;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        if (positionTypes != null) {
            JSONArray _objs_positionTypes = new JSONArray();
            for (Api_ACTIVITYCENTER_PositionInfo _positionTypes : positionTypes) {
                if (_positionTypes != null) {
                    _objs_positionTypes.put(_positionTypes.serialize());
                }
            }
            jsonObject.put("positionTypes", _objs_positionTypes);
        }
        if (usualFoots != null) {
            JSONArray _objs_usualFoots = new JSONArray();
            // Null strings are passed to put as they are, whereas null elements of positionTypes
            // are skipped.
            for (String _usualFoots : usualFoots) {
                _objs_usualFoots.put(_usualFoots);
            }
            jsonObject.put("usualFoots", _objs_usualFoots);
        }


        return jsonObject;
    }
}
