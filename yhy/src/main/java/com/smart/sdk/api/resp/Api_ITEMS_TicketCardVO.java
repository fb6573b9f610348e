/*
 * Converts a ticket card record between JSON and public fields: names, the ticket id, a sport type
 * held as a nested Api_ITEMS_Dict, counts, a sell-day array and start and end values. The String
 * overload parses text and hands the object to the JSONObject overload, which fills each field.
 * Serialize writes the fields back under the same keys and delegates the nested sport type to that
 * type's own serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_TicketCardVO {
    /** 卡券名称 **/
    public String                cardName;
    /** 存在于卡券系统中的票ID **/
    public long                  ticketId;
    /** 票名称 **/
    public String                ticketName;
    /** 票所在的场馆名称 **/
    public String                placeName;
    /** 1运动2培训3比赛 **/
    public Api_ITEMS_Dict        sportType;
    /** 影响单位数 **/
    public int                   amount;
    /** 生效天数 **/
    public int                   effectDays;
    /** 售卖周期 1 周一2 周二3 周三 4 周四 5 周五 6 周六 7 周七 **/
    public int[]                 sellDays;
    /** 开售时间 格式，yyyyMMdd **/
    public long                  startTime;
    /** 截止时间 格式，yyyyMMdd **/
    public long                  endTime;

    public Api_ITEMS_TicketCardVO() {
    }

    public static Api_ITEMS_TicketCardVO deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return Api_ITEMS_TicketCardVO.deserialize(json);
    }

    public static Api_ITEMS_TicketCardVO deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_ITEMS_TicketCardVO r = new Api_ITEMS_TicketCardVO();
        if (!json.isNull("cardName")) {
            r.cardName = json.optString("cardName", null);
        }

        if (!json.isNull("ticketName")) {
            r.ticketName = json.optString("ticketName", null);
        }

        // Numeric fields never stay unset: a missing or non-numeric key gives 0, so a parsed 0
        // cannot be told apart from an absent value.
        r.ticketId = json.optLong("ticketId");

        if (!json.isNull("placeName")) {
            r.placeName = json.optString("placeName", null);
        }

        // optJSONObject yields null when the key is missing or holds a non-object, and that null
        // is still handed to the nested deserialize.
        r.sportType = Api_ITEMS_Dict.deserialize(json.optJSONObject("sportType"));
        r.amount = json.optInt("amount");
        r.effectDays = json.optInt("effectDays");

        // A missing or non-array sellDays leaves the field null, while [] gives an empty array;
        // elements that are not numbers become 0, so [1,3,"x"] yields {1,3,0} with the length
        // kept.
        JSONArray array_sellDays = json.optJSONArray("sellDays");
        if (array_sellDays != null) {
            int count_sellDays = array_sellDays.length();
            r.sellDays = new int[count_sellDays];
            for (int i = 0; i < count_sellDays; i++) {
                r.sellDays[i] = array_sellDays.optInt(i);
            }
        }
        r.startTime = json.optLong("startTime");
        r.endTime = json.optLong("endTime");
        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (cardName != null) {
            json.put("cardName", cardName);
        }

        if (ticketName != null) {
            json.put("ticketName", ticketName);
        }
        // Primitive fields are always written, even when 0, so the output is never an empty object
        // and always carries ticketId, amount, effectDays, startTime and endTime.
        json.put("ticketId", ticketId);
        if (placeName != null) {
            json.put("placeName", placeName);
        }

        if (sportType != null) {
            json.put("sportType", sportType.serialize());
        }
        json.put("amount", amount);
        json.put("effectDays", effectDays);
        if (sellDays != null) {
            JSONArray array_sellDays = new JSONArray();
            for (int prop : sellDays) {
                array_sellDays.put(prop);
            }
            json.put("sellDays", array_sellDays);
        }

        json.put("startTime", startTime);
        json.put("endTime", endTime);
        return json;
    }

}
