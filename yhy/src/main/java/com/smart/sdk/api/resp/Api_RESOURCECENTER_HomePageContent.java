/*
 * Maps one page of recommendation results, made of a page number, a has-next flag and a list of
 * nested recommendation records, between JSON and public fields. Parsing reads the two scalars and
 * then fills greatRecommendList through Api_RESOURCECENTER_GreatRecommend.deserialize for each
 * element. serialize writes the same three keys back.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_HomePageContent {
  public int pageNo ;// 页码

  public boolean hasNext ;// 是否有下一页

  public List<Api_RESOURCECENTER_GreatRecommend> greatRecommendList ;// 推荐列表
 

public static Api_RESOURCECENTER_HomePageContent deserialize(String json) throws JSONException{
  return (json == null || json.isEmpty()) ? null : deserialize(new JSONObject(json));
}

public static Api_RESOURCECENTER_HomePageContent deserialize(JSONObject json) throws JSONException{
  // Null, JSON null or {} returns null, so a blank page response gives no object at all.
  if (json == null || json == JSONObject.NULL || json.length() <= 0) {
    return null;
  }

    Api_RESOURCECENTER_HomePageContent api_RESOURCECENTER_HomePageContent = new Api_RESOURCECENTER_HomePageContent();
    // Missing values default to 0 and false, so without hasNext the caller sees no following page.
    api_RESOURCECENTER_HomePageContent.pageNo = json.optInt("pageNo");
    api_RESOURCECENTER_HomePageContent.hasNext = json.optBoolean("hasNext");
    { JSONArray jsonarr3 = json.optJSONArray("greatRecommendList"); if (jsonarr3 != null) { final int length3 = jsonarr3.length(); api_RESOURCECENTER_HomePageContent.greatRecommendList  = new ArrayList<Api_RESOURCECENTER_GreatRecommend>(length3);
    {
    // Null, non-object and {} elements are skipped, and a missing array leaves the list null.
    for(int loop3 = 0; loop3 < length3; ++loop3) {
    JSONObject element3 = jsonarr3.optJSONObject(loop3); if (element3 != null  && element3 != JSONObject.NULL && element3.length() > 0) api_RESOURCECENTER_HomePageContent.greatRecommendList.add(Api_RESOURCECENTER_GreatRecommend.deserialize(element3));
}}}}
    

  return api_RESOURCECENTER_HomePageContent;
}

public JSONObject serialize() throws JSONException {
  JSONObject json = new JSONObject();
    // The scalars are written even at their defaults.
    json.put("pageNo", this.pageNo);
    json.put("hasNext", this.hasNext);
  // Null entries are omitted from the written array.
  if (this.greatRecommendList != null) { JSONArray jsonarr3 = new JSONArray(); for (Api_RESOURCECENTER_GreatRecommend element3 : this.greatRecommendList) { if (element3 != null) jsonarr3.put(element3.serialize()); } json.put("greatRecommendList", jsonarr3); }

  return json;
}

}
