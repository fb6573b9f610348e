/*
 * Holds one page of ratings with its page number, a hasNext flag and a total count, and converts
 * it to and from a JSONObject. Each array element is handed to RateInfo.deserialize or
 * RateInfo.serialize, so RateInfo's handling of userInfo and picList applies to every item. Key
 * names match the field names, including the capitalised RateNum key.
 */
package com.belvabex.common.beans.net.model.comment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 某产品的某类型的评价列表
 *
 */
public class RateInfoList implements Serializable {

    private static final long serialVersionUID = 9109098145326366126L;

    public int pageNo;// int 否 页码 从1开始
    public boolean hasNext;//Boolean 否 是否有下一页
    public List<RateInfo>rateInfoList;// RATE_INFO_VOList 否 评价列表
    public int RateNum;// int 否 评论数量

    public static RateInfoList deserialize(String jsonText)
            throws JSONException {
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonText));
    }

    public static RateInfoList deserialize(JSONObject jo)
            throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        // ready to deserialize
        final RateInfoList bean = new RateInfoList();

        // simple attributes
        bean.pageNo = jo.optInt("pageNo");
        // optBoolean yields false when hasNext is missing, so a response without the flag reads as
        // the last page.
        bean.hasNext = jo.optBoolean("hasNext");
        // The key is read exactly as RateNum; a payload using another spelling leaves this at 0.
        bean.RateNum = jo.optInt("RateNum");

        // array of Object
        JSONArray jaRateInfoList = jo.optJSONArray("rateInfoList");
        if (jaRateInfoList != null) {
            bean.rateInfoList = new ArrayList<>(jaRateInfoList.length());
            for (int i = 0; i < jaRateInfoList.length(); i++) {
                final JSONObject joRate = jaRateInfoList.optJSONObject(i);
                // Non-object, JSON null and empty entries are dropped, so rateInfoList.size() can
                // be less than the array length.
                if (joRate == null || joRate == JSONObject.NULL
                        || joRate.length() <= 0) {
                    continue;
                }

                bean.rateInfoList.add(RateInfo.deserialize(joRate));
            }
        }

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject jo = new JSONObject();

        // simple attributes
        jo.put("pageNo", pageNo);
        jo.put("hasNext", hasNext);
        jo.put("RateNum", RateNum);
        // array of Object
        if (rateInfoList != null) {
            final JSONArray jaRateInfoList = new JSONArray();
            for (RateInfo rate: rateInfoList) {
                // Null ratings are skipped rather than written as JSON null.
                if (rate == null) {
                    continue;
                }

                jaRateInfoList.put(rate.serialize());
            }
            jo.put("rateInfoList", jaRateInfoList);
        }

        return jo;
    }

}
