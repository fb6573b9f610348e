/*
 * Pairs a count with a list of voucher entity results and maps both to and from JSON, handing each
 * list element to that type's deserialize and serialize. num and the list are read and written
 * separately; the code never compares num with the list's size.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_UserCVResult {

    public int num;

    public List<Api_TRADEMANAGER_VoucherEntityListResult> voucherEntityListResultList;

    public static Api_TRADEMANAGER_UserCVResult deserialize(String s) throws JSONException  {
        if (s == null || s.isEmpty())
            return null;
        return deserialize(new JSONObject(s));
    }

    public static Api_TRADEMANAGER_UserCVResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_TRADEMANAGER_UserCVResult obj = new Api_TRADEMANAGER_UserCVResult();
        obj.num = json.optInt("num");
        JSONArray voucherEntityListResultListArr = json.optJSONArray("voucherEntityListResultList");
        // When the key is absent or not an array, the list stays null. Elements that are not
        // objects, or are empty objects, are skipped, so three elements with one {} among them
        // give a list of two.
        if (voucherEntityListResultListArr != null) {
            int n = voucherEntityListResultListArr.length();
            obj.voucherEntityListResultList = new ArrayList<Api_TRADEMANAGER_VoucherEntityListResult>(n);
            for (int i = 0; i < n; i++) {
                JSONObject item = voucherEntityListResultListArr.optJSONObject(i);
                if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
                obj.voucherEntityListResultList.add(Api_TRADEMANAGER_VoucherEntityListResult.deserialize(item));
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("num", num);
        // A null list omits the key; a non-null list, even an empty one, writes an array, with
        // null items dropped.
        if (voucherEntityListResultList != null) {
            JSONArray voucherEntityListResultListArr = new JSONArray();
            for (Api_TRADEMANAGER_VoucherEntityListResult item : voucherEntityListResultList) {
                if (item == null) continue;
                voucherEntityListResultListArr.put(item.serialize());
            }
            json.put("voucherEntityListResultList", voucherEntityListResultListArr);
        }
        return json;
    }

}
