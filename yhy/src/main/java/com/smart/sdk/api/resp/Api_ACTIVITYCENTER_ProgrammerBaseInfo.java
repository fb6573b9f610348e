/*
 * Holds point amounts, invite data, start and end times, and two lists of picture strings,
 * converted to and from a JSON object. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject), which reads numbers with 0 defaults and copies each string array
 * element by element, keeping JSON nulls as null entries at the same positions. serialize writes
 * the numbers every time and each list only when it is non-null, passing every entry to
 * JSONArray.put in order.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开始程式设计前的基础数据
 */
public class Api_ACTIVITYCENTER_ProgrammerBaseInfo {

    public long totalPoint;// 用户现有的积分
    public long consumePoint;// 消耗积分
    public long invitePoint;// 邀请好友奖励积分
    public int userInvitedCount;// 用户邀请
    public long startTime;// 活动开始时间
    public long endTime;// 活动结束时间
    public List<String> pics;
    public List<String> indexPrizePic;

    public static Api_ACTIVITYCENTER_ProgrammerBaseInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            JSONObject object = new JSONObject(json);
            return deserialize(object);
        }
    }

    public static Api_ACTIVITYCENTER_ProgrammerBaseInfo deserialize(JSONObject object) throws JSONException {
        // A null object or one without keys returns null rather than an instance with defaults.
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        } else {
            Api_ACTIVITYCENTER_ProgrammerBaseInfo jsonInstance = new Api_ACTIVITYCENTER_ProgrammerBaseInfo();

            jsonInstance.totalPoint = object.optLong("totalPoint");

            jsonInstance.consumePoint = object.optLong("consumePoint");

            jsonInstance.invitePoint = object.optLong("invitePoint");

            // userInvitedCount is read as an int, while the other counters are long; all give 0
            // when absent.
            jsonInstance.userInvitedCount = object.optInt("userInvitedCount");

            jsonInstance.startTime = object.optLong("startTime");

            jsonInstance.endTime = object.optLong("endTime");

            {
                JSONArray array = object.optJSONArray("pics");
                // An absent or non-array pics key leaves the list null, not empty.
                if (array != null) {
                    int count = array.length();
                    jsonInstance.pics = new ArrayList<String>(count);

                    for (int i = 0; i < count; i++) {
                        if (!array.isNull(i)) {
                            // Non-null elements go through optString, so a number in the array is
                            // stored in its text form.
                            jsonInstance.pics.add(array.optString(i, null));
                        } else {
                            // add(i, null) inserts at index i, and because each earlier index
                            // appended exactly one element, the list size is i here, so this
                            // appends; for example, ["a", null, "b"] becomes a, null, b at the
                            // same positions.
                            jsonInstance.pics.add(i, null);
                        }
                    }
                }
            }

            {
                JSONArray array = object.optJSONArray("indexPrizePic");
                // Same handling as pics: an absent or non-array key leaves indexPrizePic null.
                if (array != null) {
                    int count = array.length();
                    jsonInstance.indexPrizePic = new ArrayList<String>(count);

                    for (int i = 0; i < count; i++) {
                        if (!array.isNull(i)) {
                            jsonInstance.indexPrizePic.add(array.optString(i, null));
                        } else {
                            // Appends in the same way as the pics loop, so position i matches the
                            // array index.
                            jsonInstance.indexPrizePic.add(i, null);
                        }
                    }
                }
            }

            return jsonInstance;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("totalPoint", this.totalPoint);
        json.put("consumePoint", this.consumePoint);
        json.put("invitePoint", this.invitePoint);
        json.put("userInvitedCount", this.userInvitedCount);
        json.put("startTime", this.startTime);
        json.put("endTime", this.endTime);
        // A null list leaves the key out entirely, which deserialize reads back as a null list.
        if (this.pics != null) {
            JSONArray array = new JSONArray();

            // Entries are copied as they are, null ones included, in list order.
            for (String obj : this.pics) {
                array.put(obj);
            }

            json.put("pics", array);
        }

        // Same handling as pics: indexPrizePic is written only when it is non-null, with every
        // entry in order.
        if (this.indexPrizePic != null) {
            JSONArray array = new JSONArray();

            for (String obj : this.indexPrizePic) {
                array.put(obj);
            }

            json.put("indexPrizePic", array);
        }
        return json;
    }

}
