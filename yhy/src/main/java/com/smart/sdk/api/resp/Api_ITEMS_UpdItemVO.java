/*
 * Carries the data for updating an item and converts it to and from JSON: ids, texts, a stock
 * relation list, a sell-day array, time bounds, prices, type codes and a nested
 * Api_ITEMS_UpdTicketCardVO. Parsing text goes through the JSONObject overload, which reads each
 * key once in a fixed order. Serialize writes the same keys back, always for primitives and only
 * when non-null for strings, the list, the array and the nested card. Nested values go through the
 * element types' own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 *         项目修改数据
 */
public class Api_ITEMS_UpdItemVO {
    /** 项目id **/
    public long                               itemId;
    /** 单位场地设置 **/
    public int                                unitScale;
    /** 场馆ID **/
    public long                               orgId;
    /** 标题 **/
    public String                             title;
    /** 一句话描述 **/
    public String                             oneWord;
    /** 库存数据 **/
    public List<Api_ITEMS_ItemStockRelationVO> itemStockRelationVOList;
    /** 最大积分 **/
    public long                               maxPoint;
    /** 发布给C端 **/
    public boolean                            sellOnC;
    /** 售卖周期 **/
    public int[]                              sellDays;
    /** 开售时间 **/
    public long                               startTime;
    /** 截止时间 **/
    public long                               endTime;
    /** 成团人数 **/
    public int                                ticketFullPeople;
    /** 运动类型 **/
    public int                                sportType;
    /** 市场价格 **/
    public long                               marketPrice;
    /** 分类ID **/
    public long                               categoryId;
    /** 主图url **/
    public String                             mainPicUrl;
    /** 单位下的项目类型 **/
    public int                                unitSportType;
    /** 包含的卡券 **/
    public Api_ITEMS_UpdTicketCardVO          updTicketCardVO;

    public Api_ITEMS_UpdItemVO() {
    }

    public static Api_ITEMS_UpdItemVO deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return Api_ITEMS_UpdItemVO.deserialize(json);
    }

    /**
     * Returns null for null, JSON null or {} input, so a caller must check the result before
     * reading fields.
     */
    public static Api_ITEMS_UpdItemVO deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_ITEMS_UpdItemVO r = new Api_ITEMS_UpdItemVO();
        // Each optLong and optInt below gives 0 for a missing or non-numeric key, so an update
        // payload without, say, maxPoint reads as maxPoint 0 rather than as an absent value.
        r.itemId = json.optLong("itemId");
        r.unitScale = json.optInt("unitScale");
        r.orgId = json.optLong("orgId");
        if (!json.isNull("title")) {
            r.title = json.optString("title", null);
        }

        if (!json.isNull("oneWord")) {
            r.oneWord = json.optString("oneWord", null);
        }

        // Entries that are JSON null, non-objects or empty objects are skipped before the element
        // deserialize runs. A missing array leaves the list null, while [] gives an empty list,
        // and the two serialize differently: the key is left out versus written as [].
        JSONArray array_itemStockRelationVOList = json.optJSONArray("itemStockRelationVOList");
        if (array_itemStockRelationVOList != null) {
            int count_itemStockRelationVOList = array_itemStockRelationVOList.length();
            r.itemStockRelationVOList = new ArrayList<Api_ITEMS_ItemStockRelationVO>(count_itemStockRelationVOList);
            JSONObject tempJSON;
            for (int i = 0; i < count_itemStockRelationVOList; i++) {
                tempJSON = array_itemStockRelationVOList.optJSONObject(i);
                if (tempJSON == null || tempJSON == JSONObject.NULL || tempJSON.length() <= 0) {
                    continue;
                }
                r.itemStockRelationVOList.add(Api_ITEMS_ItemStockRelationVO.deserialize(tempJSON));
            }
        }
        r.maxPoint = json.optLong("maxPoint");
        // A missing sellOnC reads as false.
        r.sellOnC = json.optBoolean("sellOnC");

        // sellDays keeps the array length; an element that is not a number becomes 0, so [6,"x",7]
        // yields {6,0,7}.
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
        r.ticketFullPeople = json.optInt("ticketFullPeople");
        r.sportType = json.optInt("sportType");
        r.marketPrice = json.optLong("marketPrice");
        r.categoryId = json.optLong("categoryId");
        if (!json.isNull("mainPicUrl")) {
            r.mainPicUrl = json.optString("mainPicUrl", null);
        }

        r.unitSportType = json.optInt("unitSportType");
        // The nested card's deserialize receives null when the key is missing or not an object.
        r.updTicketCardVO = Api_ITEMS_UpdTicketCardVO.deserialize(json.optJSONObject("updTicketCardVO"));
        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // Primitive fields are written unconditionally, so a parsed instance whose primitives
        // defaulted to 0 or false sends them back explicitly rather than leaving the keys out.
        json.put("itemId", itemId);
        json.put("unitScale", unitScale);
        json.put("orgId", orgId);
        if (title != null) {
            json.put("title", title);
        }

        if (oneWord != null) {
            json.put("oneWord", oneWord);
        }

        if (itemStockRelationVOList != null) {
            JSONArray array_itemStockRelationVOList = new JSONArray();
            // Null entries in the list are skipped, so the JSON array can hold fewer entries than
            // the list.
            for (Api_ITEMS_ItemStockRelationVO prop : itemStockRelationVOList) {
                if (prop == null) {
                    continue;
                }
                array_itemStockRelationVOList.put(prop.serialize());
            }
            json.put("itemStockRelationVOList", array_itemStockRelationVOList);
        }
        json.put("maxPoint", maxPoint);
        json.put("sellOnC", sellOnC);
        // A null sellDays leaves the key out, while an empty array writes [].
        if (sellDays != null) {
            JSONArray array_sellDays = new JSONArray();
            for (int prop : sellDays) {
                array_sellDays.put(prop);
            }
            json.put("sellDays", array_sellDays);
        }

        json.put("startTime", startTime);
        json.put("endTime", endTime);
        json.put("ticketFullPeople", ticketFullPeople);
        json.put("sportType", sportType);
        json.put("marketPrice", marketPrice);
        json.put("categoryId", categoryId);
        if (mainPicUrl != null) {
            json.put("mainPicUrl", mainPicUrl);
        }

        json.put("unitSportType", unitSportType);
        // The nested card is written only when set, through its own serialize.
        if (updTicketCardVO != null) {
            json.put("updTicketCardVO", updTicketCardVO.serialize());
        }

        return json;
    }

}
