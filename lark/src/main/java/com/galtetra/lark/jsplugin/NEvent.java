/*
 * Forwards custom analytics events from the web page to Umeng's MobclickAgent and to
 * StatisticsUtils, optionally with string attributes taken from the request's "data" object.
 */
package com.galtetra.lark.jsplugin;

import android.text.TextUtils;

import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.httplib.log.LLog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.Log;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class NEvent extends AbsBasePlugin {
    private static final String data_json= "data";

    public NEvent(IWebPage webPage, IActResultHandler activityResultHandler) {
        super(webPage, activityResultHandler);
    }

    public NEvent(IWebPage webPage) {
        super(webPage);
    }

    @Override
    public String getPluginName() {
        return "NEvent";
    }

    /**
     * 自定义事件统计
     * @param json JSON数据  [需要字段：event  自定义事件名称]
     * */
    public void createTabEvent(JSONObject json){
        // Nothing is recorded when "event" is missing or empty. If "data" is absent, the event
        // goes to Umeng by name only; otherwise its fields go along as attributes. StatisticsUtils
        // gets the name in both cases.
        String eventName = json.optString("event");
        if(!TextUtils.isEmpty(eventName)){
            JSONObject hybridJsonObj = json.optJSONObject(data_json);
            Log.d("NEvent", "createTabEvent方法被调用了!");
            if(hybridJsonObj == null) {
                LLog.d("data==null");
                MobclickAgent.onEvent(mWebPage.getContainerActivity(), eventName);
            }else{
                HashMap<String, String> map = JsonObject2HashMap(hybridJsonObj);
                MobclickAgent.onEvent(mWebPage.getContainerActivity(), eventName, map);
            }
            StatisticsUtils.onEvent(eventName);
        }
    }

    /**
     * Flattens only one level. Every value is read with optString, so numbers and booleans become
     * their text, and a nested object or array becomes its JSON text. An exception on one key is
     * printed and the loop moves on to the rest.
     */
    private HashMap<String, String> JsonObject2HashMap(JSONObject obj){
        HashMap<String, String> map = new HashMap<String, String>();
        Iterator<String> keys = obj.keys();
        while(keys.hasNext()) {
            try{
                String key = keys.next();
                String value = obj.optString(key);
                map.put(key, value);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return map;
    }
}
