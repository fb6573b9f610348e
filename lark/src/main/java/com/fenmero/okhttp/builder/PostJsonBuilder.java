/*
 * Builds a POST request whose body is a JSON object assembled from key/value pairs. Pairs added
 * with addParams collect in a private map, separate from the inherited params. build turns that
 * map into a JSON string and hands it to PostStringRequest, together with the media type and the
 * inherited url, tag, params, headers and id.
 */
package com.fenmero.okhttp.builder;

import com.fenmero.okhttp.request.PostStringRequest;
import com.fenmero.okhttp.request.RequestCall;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Set;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class PostJsonBuilder extends OkHttpRequestBuilder<PostJsonBuilder>
{
    private MediaType mediaType;
    private HashMap<String,String> map = new HashMap<>();

    /**
     * A repeated key replaces the earlier value. The pair goes only into the JSON body, not into
     * the inherited params.
     */
    public PostJsonBuilder addParams(String key, String val)
    {
        map.put(key,val);
        return this;
    }

    public PostJsonBuilder mediaType(MediaType mediaType)
    {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build()
    {
        String content = parseMap2JsonString(map);
        return new PostStringRequest(url, tag, params, headers,content,mediaType,id).build();
    }

    private String parseMap2JsonString(HashMap<String,String> map){
        String jsonString = "";
        // A null or empty map yields an empty string body rather than "{}". HashMap iteration
        // gives no fixed key order.
        if(map != null && !map.isEmpty()){
            JSONObject jsonObject = new JSONObject();
            Set<String> keys = map.keySet();
            try {
                for(String key : keys){
                    jsonObject.put(key,map.get(key));
                }
            } catch (JSONException e) {
                // A failing put only prints a trace, and the pairs already added stay in the
                // result.
                e.printStackTrace();
            }
            jsonString = jsonObject instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString() ;
        }
        return jsonString;
    }
}
