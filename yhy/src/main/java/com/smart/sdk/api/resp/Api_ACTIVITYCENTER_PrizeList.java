/*
 * Groups a list of prizes with user info. deserialize(JSONObject) walks the prizes array, turns
 * each non-empty object element into an Api_ACTIVITYCENTER_Prize, and passes the userInfo object
 * to Api_ACTIVITYCENTER_UserInfo.deserialize. serialize reverses this by nesting each element's
 * own serialize output.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兑换奖品集合
 */
public class Api_ACTIVITYCENTER_PrizeList {

    public List<Api_ACTIVITYCENTER_Prize> prizes;
    public Api_ACTIVITYCENTER_UserInfo userInfo;

    public static Api_ACTIVITYCENTER_PrizeList deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            JSONObject object = new JSONObject(json);
            return deserialize(object);
        }
    }

    public static Api_ACTIVITYCENTER_PrizeList deserialize(JSONObject object) throws JSONException {
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        } else {
            Api_ACTIVITYCENTER_PrizeList jsonInstance = new Api_ACTIVITYCENTER_PrizeList();

            {
                // optJSONArray gives null when the key is absent or isn't an array, which leaves
                // prizes null rather than an empty list.
                JSONArray array = object.optJSONArray("prizes");
                if (array != null) {
                    int count = array.length();
                    // The capacity is the raw element count, but skipped elements make the final
                    // list shorter.
                    jsonInstance.prizes = new ArrayList<Api_ACTIVITYCENTER_Prize>(count);

                    for (int i = 0; i < count; i++) {
                        JSONObject obj = array.optJSONObject(i);
                        // Elements that are not objects, or are {}, are dropped, so list positions
                        // need not match array indexes; for example, [{"prizeId":1}, null, {}]
                        // gives a list of one prize.
                        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
                            continue;
                        }

                        jsonInstance.prizes.add(Api_ACTIVITYCENTER_Prize.deserialize(obj));
                    }
                }
            }

            {
                // optJSONObject yields null for a missing or non-object userInfo, and that value
                // is still passed on to the deserializer.
                JSONObject obj = object.optJSONObject("userInfo");
                jsonInstance.userInfo = Api_ACTIVITYCENTER_UserInfo.deserialize(obj);
            }

            return jsonInstance;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (this.prizes != null) {
            JSONArray array = new JSONArray();

            // Null entries are skipped on output, so nulls in the list never reach the array.
            for (Api_ACTIVITYCENTER_Prize obj : this.prizes) {
                if (obj == null) {
                    continue;
                }

                array.put(obj.serialize());
            }

            json.put("prizes", array);
        }

        // userInfo is written only when set, using its own serialize method.
        if (this.userInfo != null) {
            json.put("userInfo", this.userInfo.serialize());
        }
        return json;
    }

}
