/*
 * Converts a batch of seat-change entries with an organisation id to and from JSON. Each list
 * element is converted by Api_TRADEMANAGER_ChangePlaceDTO's own deserialize or serialize. Elements
 * that are null or empty are dropped in both directions, so list sizes may shrink.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批量改签DTO
 */
public class Api_TRADEMANAGER_BatchChangePlaceDTO {
    /**
     * 修改人的组织id
     */
    public long orgId;
    /**
     * 改签的信息
     */
    public List<Api_TRADEMANAGER_ChangePlaceDTO> changePlaceDTOList;

    /**
     * 反序列化
     * @param jsonString JSON字符串
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_BatchChangePlaceDTO deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null; any other text must parse as a JSON object or
        // JSONException is thrown.
        if (jsonString == null || jsonString.isEmpty()) return null;
        else return deserialize(new JSONObject(jsonString));
    }

    /**
     * 反序列化
     * @param jsonObj json对象
     * @return 反序列化后的pojo实体
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_BatchChangePlaceDTO deserialize(JSONObject jsonObj) throws JSONException {
        // An object with no keys returns null rather than a DTO whose orgId is 0 and whose list is
        // null.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) return null;

        Api_TRADEMANAGER_BatchChangePlaceDTO pojo = new Api_TRADEMANAGER_BatchChangePlaceDTO();

        // A missing orgId reads as 0, which cannot be told apart from an explicit 0.
        pojo.orgId = jsonObj.optLong("orgId");
        if (jsonObj.optJSONArray("changePlaceDTOList") != null) {
            JSONArray changePlaceDTOListJsonArr = jsonObj.optJSONArray("changePlaceDTOList");
            int changePlaceDTOListArrLen = changePlaceDTOListJsonArr.length();
            // The capacity matches the JSON array length, but the list can end up shorter because
            // some elements are skipped.
            pojo.changePlaceDTOList = new ArrayList<Api_TRADEMANAGER_ChangePlaceDTO>(changePlaceDTOListArrLen);
            for (int i=0;i<changePlaceDTOListArrLen;i++) {
                JSONObject changePlaceDTOListArrJsonObj = changePlaceDTOListJsonArr.optJSONObject(i);
                // Non-object, null or key-less elements are skipped, so [{"a":1}, null, {}] yields
                // one entry.
                if (changePlaceDTOListArrJsonObj != null && changePlaceDTOListArrJsonObj != JSONObject.NULL && changePlaceDTOListArrJsonObj.length() > 0) {
                    pojo.changePlaceDTOList.add(Api_TRADEMANAGER_ChangePlaceDTO.deserialize(changePlaceDTOListArrJsonObj));
                }
            }
        }
        return pojo;
    }

    /**
     * 序列化
     * @return 序列化后的JSONObject实例
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orgId", this.orgId);
        if (this.changePlaceDTOList != null) {
            JSONArray changePlaceDTOListJsonArr = new JSONArray();
            for (Api_TRADEMANAGER_ChangePlaceDTO changePlaceDTOListArrItem : this.changePlaceDTOList) {
                // Null list entries are dropped on output, so the written array can be shorter
                // than the list.
                if (changePlaceDTOListArrItem != null) {
                    changePlaceDTOListJsonArr.put(changePlaceDTOListArrItem.serialize());
                }
            }
            jsonObject.put("changePlaceDTOList", changePlaceDTOListJsonArr);
        }
        return jsonObject;
    }
}
