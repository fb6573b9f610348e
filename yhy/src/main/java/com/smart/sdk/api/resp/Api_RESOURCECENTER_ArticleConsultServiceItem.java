/*
 * Maps a consulting-service JSON object, including a list of city strings, onto fields and back;
 * Api_RESOURCECENTER_ArticleItem uses it for articleConsultServiceItem. deserialize leaves the
 * strings and the list null when absent and sets the numeric fields to 0. serialize omits the null
 * strings and list but always writes the three long fields.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ArticleConsultServiceItem {
    
    public static Api_RESOURCECENTER_ArticleConsultServiceItem deserialize(String jsonString) throws JSONException {
        if(jsonString==null||jsonString.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }
    
    public static Api_RESOURCECENTER_ArticleConsultServiceItem deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null||jsonObject == JSONObject.NULL||jsonObject.length()<1) {
            return null;
        }
        Api_RESOURCECENTER_ArticleConsultServiceItem model = new Api_RESOURCECENTER_ArticleConsultServiceItem();
        if (!jsonObject.isNull("serviceHeadPic")) {
            model.serviceHeadPic = jsonObject.optString("serviceHeadPic",null);
        }
        if (!jsonObject.isNull("serviceName")) {
            model.serviceName = jsonObject.optString("serviceName",null);
        }
        // A missing or non-array serviceCity leaves the list null, and serialize then omits the
        // key.
        JSONArray jsonArray0 = jsonObject.optJSONArray("serviceCity");
        if (jsonArray0 != null) {
            int length = jsonArray0.length();
            model.serviceCity = new ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
                // Null entries are kept so that list positions match the array. One element is
                // added per index, so the list size equals i here and add(i, null) appends. For
                // ["a", null, "b"] the list is ["a", null, "b"], and a non-string entry such as 3
                // becomes "3".
                if(!jsonArray0.isNull(i)) {
                    model.serviceCity.add(jsonArray0.optString(i,null));
                }else{
                    model.serviceCity.add(i,null);
                }
            }
        }

        // optLong gives 0 when the key is missing or unreadable, so a price of 0 and an absent
        // price look the same.
        model.serviceOriginalPrice = jsonObject.optLong("serviceOriginalPrice");
        model.serviceCurrentPrice = jsonObject.optLong("serviceCurrentPrice");
        model.consultTime = jsonObject.optLong("consultTime");
        return model;
    }

    public String serviceHeadPic;
    public String serviceName;
    public List<String> serviceCity;
    public long serviceOriginalPrice;
    public long serviceCurrentPrice;
    public long consultTime;

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (serviceHeadPic != null) {
            jsonObject.put("serviceHeadPic",serviceHeadPic);
        }
        if (serviceName != null) {
            jsonObject.put("serviceName",serviceName);
        }
        // Entries are put in list order with no filtering, so the output array has the same length
        // as the list.
        if (serviceCity != null) {
            JSONArray jsonArray1 = new JSONArray();
            for (String tmp : serviceCity) {
                jsonArray1.put(tmp);
            }
            jsonObject.put("serviceCity",jsonArray1);
        }
        jsonObject.put("serviceOriginalPrice",serviceOriginalPrice);
        jsonObject.put("serviceCurrentPrice",serviceCurrentPrice);
        jsonObject.put("consultTime",consultTime);
        return jsonObject;
    }
}
