/*
 * Groups one Api_CONTRACT_ContractContentInfo, one Api_CONTRACT_BidContractContentInfo and a list
 * of Api_CONTRACT_ContractOperatorInfo into a single object, and hands all field-level conversion
 * to those types' own serialize and deserialize methods. serialize leaves out any part that is
 * null. deserialize reads each part on its own, so the JSON can carry any subset of the three.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CONTRACT_ContractDetailInfo {

    public Api_CONTRACT_ContractContentInfo contractContentInfo;

    public Api_CONTRACT_BidContractContentInfo bidContractContentInfo;

    public List<Api_CONTRACT_ContractOperatorInfo> contractOperatorInfoList;

    public Api_CONTRACT_ContractDetailInfo() {
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonOject = new JSONObject();

        if (this.contractContentInfo != null) {
            jsonOject.put("contractContentInfo", this.contractContentInfo.serialize());
        }

        if (this.bidContractContentInfo != null) {
            jsonOject.put("bidContractContentInfo", this.bidContractContentInfo.serialize());
        }

        if (this.contractOperatorInfoList != null) {
            JSONArray jsonArray = new JSONArray();
            // Null list entries are skipped, so the written array may be shorter than the list.
            for (Api_CONTRACT_ContractOperatorInfo item : this.contractOperatorInfoList) {
                if (item != null) {
                    jsonArray.put(item.serialize());
                }
            }
            jsonOject.put("contractOperatorInfoList", jsonArray);
        }

        return jsonOject;
    }

    public static Api_CONTRACT_ContractDetailInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        JSONObject jsonObject = new JSONObject(json);
        return deserialize(jsonObject);
    }

    public static Api_CONTRACT_ContractDetailInfo deserialize(JSONObject jsonObject) throws JSONException {
        // A null, JSON-null or empty object returns null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_CONTRACT_ContractDetailInfo result = new Api_CONTRACT_ContractDetailInfo();

        // optJSONObject gives null when the key is missing or is not an object, and the nested
        // deserialize turns null, JSON null or {} into null, so the field ends up null in every
        // one of those cases.
        result.contractContentInfo = Api_CONTRACT_ContractContentInfo.deserialize( jsonObject.optJSONObject("contractContentInfo") );
        result.bidContractContentInfo = Api_CONTRACT_BidContractContentInfo.deserialize( jsonObject.optJSONObject("bidContractContentInfo") );
        // A missing or non-array value leaves contractOperatorInfoList null rather than empty.
        JSONArray contractOperatorInfoListJsonArray = jsonObject.optJSONArray("contractOperatorInfoList");
        if (contractOperatorInfoListJsonArray != null) {
            int length = contractOperatorInfoListJsonArray.length();
            result.contractOperatorInfoList = new ArrayList<Api_CONTRACT_ContractOperatorInfo>(length);
            for (int i = 0; i < length;  ++i) {
                JSONObject item = contractOperatorInfoListJsonArray.optJSONObject(i);
                // Slots that are not objects, or are empty objects, are dropped, so the list can
                // be shorter than the array.
                if (item != null && item != JSONObject.NULL && item.length() > 0) {
                    result.contractOperatorInfoList.add( Api_CONTRACT_ContractOperatorInfo.deserialize(item) );
                }
            }
        }

        return result;
    }
}
