/*
 * Pairs one ticket, parsed through Api_ITEMS_TicketVO, with a list of Api_ITEMS_ItemVO entries and
 * converts the pair to and from JSON. Deserialization fills the ticket first and then the list.
 * Serialization writes each part only when it is non-null and hands every element to its own
 * serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 *         票内项目关联关系
 */
public class Api_ITEMS_TicketItemVO {
    /** 票数据 **/
    public Api_ITEMS_TicketVO           ticketVO;
    /** 项目关联关系列表 **/
    public List<Api_ITEMS_ItemVO>       itemVOList;

    public Api_ITEMS_TicketItemVO() {
    }

    public static Api_ITEMS_TicketItemVO deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return Api_ITEMS_TicketItemVO.deserialize(json);
    }

    public static Api_ITEMS_TicketItemVO deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_ITEMS_TicketItemVO r = new Api_ITEMS_TicketItemVO();
        r.ticketVO = Api_ITEMS_TicketVO.deserialize(json.optJSONObject("ticketVO"));

        // Array entries that are JSON null, not objects, or empty objects are dropped before the
        // element deserialize is called, so for [{}, null, X] with X a non-empty object only X is
        // handed on, and the list can be shorter than the array.
        JSONArray array_itemVOList = json.optJSONArray("itemVOList");
        if (array_itemVOList != null) {
            int count_itemVOList = array_itemVOList.length();
            r.itemVOList = new ArrayList<Api_ITEMS_ItemVO>(count_itemVOList);
            JSONObject tempJSON;
            for (int i = 0; i < count_itemVOList; i++) {
                tempJSON = array_itemVOList.optJSONObject(i);
                if (tempJSON == null || tempJSON == JSONObject.NULL || tempJSON.length() <= 0) {
                    continue;
                }
                r.itemVOList.add(Api_ITEMS_ItemVO.deserialize(tempJSON));
            }
        }
        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (ticketVO != null) {
            json.put("ticketVO", ticketVO.serialize());
        }

        if (itemVOList != null) {
            JSONArray array_itemVOList = new JSONArray();
            for (Api_ITEMS_ItemVO prop : itemVOList) {
                // Null list entries are skipped, so the written array can be shorter than the
                // list.
                if (prop == null) {
                    continue;
                }
                array_itemVOList.put(prop.serialize());
            }
            json.put("itemVOList", array_itemVOList);
        }
        return json;
    }

}
