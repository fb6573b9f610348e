/*
 * Lets a page store a JSON array under a key in app preferences and read it back. userDefault
 * saves the payload's "data" array as text under "key". userGetObjFromKey reads that text for the
 * same key and answers the named callback with {"userInfo": array}. When nothing is stored or the
 * text does not parse, it answers with an empty object instead.
 */
package com.galtetra.daren.jsplugin;

import android.text.TextUtils;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.larkutillib.PreferencesUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NUserDefault extends AbsBasePlugin {

    private static final String TAG = NUserDefault.class.getSimpleName();

    public NUserDefault(IWebPage container, IActResultHandler handler) {
        super(container, handler);
    }

    public NUserDefault(IWebPage container) {
        super(container);
    }

    @Override
    public String getPluginName() {
        return "NUserDefault";
    }

    public void userDefault(JSONObject json) {
        JSONArray data = json.optJSONArray("data");
        String uid = json.optString("key");
        JLog.d(TAG, "保存data-->" + NBSJSONArrayInstrumentation.toString(data) + ",uid-->" + uid);
        // The array is stored in its string form, and userGetObjFromKey parses it back, so both
        // calls must use the same key string.
        PreferencesUtils.putString(mWebPage.getContainerActivity(), uid, NBSJSONArrayInstrumentation.toString(data));
    }

    public void userGetObjFromKey(JSONObject json) {
        JSONObject userInfoObj = new JSONObject();
        String uid = json.optString("key");
        String data = PreferencesUtils.getString(mWebPage.getContainerActivity(), uid);
        JLog.d(TAG, "取出data-->" + data + ",uid-->" + uid);
        try {
            // An empty or missing stored value sends {} so the page still receives its callback.
            if (TextUtils.isEmpty(data)) {
                mWebPage.callJs(json.optString("callback"), userInfoObj);
            } else {
                // Stored text that is not a JSON array throws JSONException. The catch below
                // handles it by sending the still-empty object.
                JSONArray jsonArray = NBSJSONArrayInstrumentation.init(data);
                userInfoObj.put("userInfo", jsonArray);
                JLog.d(TAG, "回调-->" + NBSJSONObjectInstrumentation.toString(userInfoObj));
                mWebPage.callJs(json.optString("callback"), userInfoObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mWebPage.callJs(json.optString("callback"), userInfoObj);
        }
    }

}
