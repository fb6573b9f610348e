/*
 * Exposes a hybrid-page plugin named NPayMent whose payMentInfo entry reads a request URL, three
 * JavaScript callback names and a payInfo object from the page's JSON, then hands them to
 * HybridApi.hybridPayRequest. While the request runs, a loading dialog is shown on the container
 * activity. The success and error results dismiss it through handleResult before calling back into
 * the page, while the order-made notice goes straight to its callback without touching the dialog.
 * A payInfo that is missing or not an object is reported to errorCallback as an errcode of -1
 * built by getErrorMsg.
 */
package com.galtetra.commonlib.jsplugin;

import android.app.Activity;
import android.text.TextUtils;

import com.jw.hybridkit.ui.BaseActivity;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.commonlib.moduleapi.HybridApi;
import com.galtetra.httplib.api.HybridPayCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class NPayMent extends AbsBasePlugin {

    private static final String TAG = NPayMent.class.getSimpleName();

    public NPayMent(IWebPage iWebPage, IActResultHandler iActResultHandler) {
        super(iWebPage, iActResultHandler);
    }

    public NPayMent(IWebPage iWebPage) {
        super(iWebPage);
    }

    @Override
    public String getPluginName() {
        return "NPayMent";
    }

    /**
     * 支付
     *
     * @param data
     * {"url" : "api/place/pay " , "successCallback" : "..." , "errorCallback" :"..." , "makeOrderCallback":"...",
     * "payInfo":{...} }
     */
    public void payMentInfo(JSONObject data) {
        String url = data.optString("url");
        // An empty or absent url ends the call here without invoking any page callback.
        if (!TextUtils.isEmpty(url)) {
            final String successCallback = data.optString("successCallback");
            final String errorCallback = data.optString("errorCallback");
            final String makeOrderCallback = data.optString("makeOrderCallback");
            try {
                // getJSONObject throws when payInfo is absent or not an object, which routes to
                // the catch and the error callback instead of a pay call.
                JSONObject payInfo = data.getJSONObject("payInfo");
                // The instanceof test holds for the non-null object returned above, so payInfo is
                // serialized through NBSJSONObjectInstrumentation.toString.
                pay(url, !(payInfo instanceof JSONObject) ? payInfo.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) payInfo), successCallback, errorCallback, makeOrderCallback);
            } catch (JSONException e) {
                e.printStackTrace();
                mWebPage.callJs(errorCallback, getErrorMsg(-1));
            }
        }
    }

    private void pay(String url, String payInfo, final String successCallback, final String errorCallback, final String makeOrderCallback) {
        ((BaseActivity) mWebPage.getContainerActivity()).showLoadingDialog("\u6b63\u5728\u652f\u4ed8");
        HybridApi.hybridPayRequest(mWebPage.getContainerActivity(), payInfo, url, new HybridPayCallBack() {
            @Override
            public void onSuccess(String content) {
                JLog.d(TAG, "pay onSuccess " + content);
                handleResult(successCallback, content);
            }

            @Override
            public void onError(String content) {
                JLog.d(TAG, "pay onError " + content);
                handleResult(errorCallback, content);
            }

            @Override
            public void onOrderMade(String content) {
                JLog.d(TAG, "pay onOrderMade " + content);
                // This leaves the loading dialog showing; only the success and error paths dismiss
                // it.
                mWebPage.callJs(makeOrderCallback, content);
            }
        });
    }

    /**
     * Builds a one-key object, e.g. -1 yields {"errcode":-1}; if put throws, the empty string is
     * returned instead.
     */
    private String getErrorMsg(int errcode) {
        JSONObject jsonObject = new JSONObject();
        String str = "";
        try {
            jsonObject.put("errcode", errcode);
            str = !(jsonObject instanceof JSONObject) ? jsonObject.toString() : NBSJSONObjectInstrumentation.toString(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }


    private void handleResult(final String callback, String content) {
        Activity activity = mWebPage.getContainerActivity();
        // When the activity is null or not a BaseActivity, the dialog is not dismissed and the
        // page callback is not fired.
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoadingDialog();
            mWebPage.callJs(callback, content);
        }
    }
}
