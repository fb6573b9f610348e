/*
 * Converts an article JSON object, including two nested arrays, into a model and back. deserialize
 * reads the scalar fields, then hands each element of articleItems to
 * Api_RESOURCECENTER_ArticleItem.deserialize and each element of articleRecommendList to
 * Api_RESOURCECENTER_ArticleRecommend.deserialize. serialize walks the same lists and calls each
 * element's serialize. Numeric fields are primitives, so they become 0 when missing and are always
 * written out. Strings and lists stay null when missing and are then omitted.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_Article {
    
    /**
     * Null or empty text returns null; other text is parsed by new JSONObject, which throws
     * JSONException if the text is not a JSON object.
     */
    public static Api_RESOURCECENTER_Article deserialize(String jsonString) throws JSONException {
        if(jsonString==null||jsonString.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }
    
    public static Api_RESOURCECENTER_Article deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null||jsonObject == JSONObject.NULL||jsonObject.length()<1) {
            return null;
        }
        Api_RESOURCECENTER_Article model = new Api_RESOURCECENTER_Article();
        // optLong and optInt yield 0 for a missing key, a JSON null or a value that cannot be read
        // as a number, so an id of 0 cannot be told apart from an absent id.
        model.id = jsonObject.optLong("id");
        model.type = jsonObject.optInt("type");
        if (!jsonObject.isNull("typeName")) {
            model.typeName = jsonObject.optString("typeName",null);
        }
        if (!jsonObject.isNull("typeDesc")) {
            model.typeDesc = jsonObject.optString("typeDesc",null);
        }
        if (!jsonObject.isNull("title")) {
            model.title = jsonObject.optString("title",null);
        }
        if (!jsonObject.isNull("subTitle")) {
            model.subTitle = jsonObject.optString("subTitle",null);
        }
        if (!jsonObject.isNull("frontcover")) {
            model.frontcover = jsonObject.optString("frontcover",null);
        }
        model.pv = jsonObject.optLong("pv");
        if (!jsonObject.isNull("author")) {
            model.author = jsonObject.optString("author",null);
        }
        // optJSONArray returns null when the key is missing or holds something other than an
        // array. In that case articleItems stays null rather than becoming an empty list.
        JSONArray jsonArray0 = jsonObject.optJSONArray("articleItems");
        if (jsonArray0 != null) {
            int length = jsonArray0.length();
            // Capacity is the array length, but the list can end up shorter. Elements that are not
            // objects, are JSON null or are empty objects are skipped, so [{"title":"a"}, null,
            // {}] yields one item and list indexes no longer match the source array.
            model.articleItems = new ArrayList<Api_RESOURCECENTER_ArticleItem>(length);
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject0 = jsonArray0.optJSONObject(i);
                if (jsonObject0 != null&&jsonObject0 != JSONObject.NULL&&jsonObject0.length()>0) {
                    model.articleItems.add(Api_RESOURCECENTER_ArticleItem.deserialize(jsonObject0));
                }
            }
        }

        // Same rules as articleItems: a missing or non-array value leaves the list null, and
        // non-object or empty elements are dropped.
        JSONArray jsonArray1 = jsonObject.optJSONArray("articleRecommendList");
        if (jsonArray1 != null) {
            int length = jsonArray1.length();
            model.articleRecommendList = new ArrayList<Api_RESOURCECENTER_ArticleRecommend>(length);
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject0 = jsonArray1.optJSONObject(i);
                if (jsonObject0 != null&&jsonObject0 != JSONObject.NULL&&jsonObject0.length()>0) {
                    model.articleRecommendList.add(Api_RESOURCECENTER_ArticleRecommend.deserialize(jsonObject0));
                }
            }
        }

        return model;
    }

    public long id;
    public int type;
    public String typeName;
    public String typeDesc;
    public String title;
    public String subTitle;
    public String frontcover;
    public long pv;
    public String author;
    public List<Api_RESOURCECENTER_ArticleItem> articleItems;
    public List<Api_RESOURCECENTER_ArticleRecommend> articleRecommendList;

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // id, type and pv are written unconditionally, so a model deserialized from JSON that
        // lacked them serializes with 0 values.
        jsonObject.put("id",id);
        jsonObject.put("type",type);
        if (typeName != null) {
            jsonObject.put("typeName",typeName);
        }
        if (typeDesc != null) {
            jsonObject.put("typeDesc",typeDesc);
        }
        if (title != null) {
            jsonObject.put("title",title);
        }
        if (subTitle != null) {
            jsonObject.put("subTitle",subTitle);
        }
        if (frontcover != null) {
            jsonObject.put("frontcover",frontcover);
        }
        jsonObject.put("pv",pv);
        if (author != null) {
            jsonObject.put("author",author);
        }
        // A non-null list is always written, even when it is empty, so an empty array survives a
        // round trip. Null elements are skipped rather than written as JSON null.
        if (articleItems != null) {
            JSONArray jsonArray = new JSONArray();
            for (Api_RESOURCECENTER_ArticleItem articleItem : articleItems) {
                if(articleItem!=null) {
                    jsonArray.put(articleItem.serialize());
                }
            }
            jsonObject.put("articleItems",jsonArray);
        }
        if (articleRecommendList != null) {
            JSONArray jsonArray = new JSONArray();
            for (Api_RESOURCECENTER_ArticleRecommend articleRecommend : articleRecommendList) {
                if(articleRecommend!=null) {
                    jsonArray.put(articleRecommend.serialize());
                }
            }
            jsonObject.put("articleRecommendList",jsonArray);
        }
        return jsonObject;
    }
}
