/*
 * Wraps a list of invite records together with a count, a query time and a point total, and
 * converts it to and from JSON. Reading parses the array entry by entry through the record class's
 * own deserialize, and writing serializes each record back into a JSONArray. The count is read and
 * written as its own field and is never compared with the list's size.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_UserInviteRecordListResult {

    public int count;
    public List<Api_ACTIVITYCENTER_UserInviteRecord> userInviteRecords;
    public long queryTime;
    public long totalPoint;

    public static Api_ACTIVITYCENTER_UserInviteRecordListResult deserialize(String jsonStr) throws JSONException {
        if(jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_ACTIVITYCENTER_UserInviteRecordListResult deserialize(JSONObject jsonObj) throws JSONException {
        if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ACTIVITYCENTER_UserInviteRecordListResult item = new Api_ACTIVITYCENTER_UserInviteRecordListResult();
        //Reflect int if int not long long
        item.count = jsonObj.optInt("count");
        //JSONARRAY to List<Api_ACTIVITYCENTER_UserInviteRecord>
        JSONArray userInviteRecordsList = jsonObj.optJSONArray("userInviteRecords");
        // When the array key is absent or does not hold an array, the list stays null rather than
        // empty, and serialize then leaves the key out.
        if(userInviteRecordsList != null) {
            int len = userInviteRecordsList.length();
            // The capacity is the raw array length, which is only an upper bound because some
            // entries may be dropped below.
            item.userInviteRecords = new ArrayList<Api_ACTIVITYCENTER_UserInviteRecord>(len);
            JSONObject tempUserInviteRecordsItem;
            for (int i=0;i<len;i++){
                tempUserInviteRecordsItem = userInviteRecordsList.optJSONObject(i);
                // Entries that are JSON null, not objects, or empty objects are skipped. So
                // [{"id":1}, {}, 5] gives a one-element list, and every record added is non-null.
                if(tempUserInviteRecordsItem != null && tempUserInviteRecordsItem != JSONObject.NULL && tempUserInviteRecordsItem.length() > 0) {
                    item.userInviteRecords.add( Api_ACTIVITYCENTER_UserInviteRecord.deserialize(tempUserInviteRecordsItem) );
                }
            }
        }
        //Reflect long if long not long long
        item.queryTime = jsonObj.optLong("queryTime");
        //Reflect long if long not long long
        item.totalPoint = jsonObj.optLong("totalPoint");

        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        //Reflect int if int not long long
        jsonObj.put("count", this.count);
        //Reflect List<Api_ACTIVITYCENTER_UserInviteRecord> to JSONARRAY
        if(this.userInviteRecords != null) {
            JSONArray userInviteRecordsList = new JSONArray();
            for (Api_ACTIVITYCENTER_UserInviteRecord tempUserInviteRecordsItem : this.userInviteRecords) {
                // Null list elements are skipped, so the written array can be shorter than the
                // list.
                if(tempUserInviteRecordsItem != null){
                    userInviteRecordsList.put(tempUserInviteRecordsItem.serialize());
                }
            }
            jsonObj.put("userInviteRecords", userInviteRecordsList);
        }
        //Reflect long if long not long long
        jsonObj.put("queryTime", this.queryTime);
        //Reflect long if long not long long
        jsonObj.put("totalPoint", this.totalPoint);

        return jsonObj;
    }
}
