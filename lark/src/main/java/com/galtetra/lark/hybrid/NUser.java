/*
 * Answers web page queries about the device, the current user and login state under the bridge
 * plugin name "NUser". Each public method replies by calling the JS function named in the params'
 * "callback". Login state is always taken as DBManager's user id being non-zero.
 * showUserLoginView() keeps the callback name in a field and opens the login screen with request
 * code 1000. handleActivityResult() later uses that stored name to report the outcome. Only one
 * pending login callback is held, so a second call before the result arrives replaces the first.
 */
package com.galtetra.lark.hybrid;

import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.lorvevik.statistics.LarkStatisticsUtils;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NUser extends AbsBasePlugin {

    public NUser(IWebPage webPage, IActResultHandler actResultHandler) {
        super(webPage, actResultHandler);
    }

    public NUser(IWebPage webPage) {
        super(webPage);
    }

    @Override
    public String getPluginName() {
        return "NUser";
    }

    /*获取设备相关信息*/
    public void getDeviceInfo(JSONObject jsonParams) {
        // A missing "type" becomes "", which the switch sends to the default location and size
        // branch.
        String callBack = jsonParams.optString("callback");
        String type = jsonParams.optString("type");
        // Unlike the other methods, this one passes the result as a JSON string rather than as a
        // JSONObject.
        mWebPage.callJs(callBack, NBSJSONObjectInstrumentation.toString(getDeviceInfo(type)));
    }

    /*根据type，获取推送ID、UUID或地理位置*/
    private JSONObject getDeviceInfo(String type) {
        JSONObject toReturn;
        // "uploadLogs" produces the same clientId object as "pushID". Any other type, including
        // "", returns location and web view size.
        switch (type) {
            case "pushID":
                toReturn = getDeviceInfoFromPushId();
                break;
            case "uploadLogs":
                toReturn = getDeviceInfoFromUploadLogs();
                break;
            case "UUID":
                toReturn = getUUID();
                break;
            default:
                toReturn = getDeviceInfoDefault();
                break;
        }
        return toReturn;
    }

    private JSONObject getDeviceInfoDefault() {
        // Latitude and longitude are stored as strings and parsed here. The fixed defaults are
        // used when the preferences have no value yet.
        String latStr = PreferencesUtils.getString(mWebPage.getContainerActivity(), "latitude", "39.915116");
        String LngStr = PreferencesUtils.getString(mWebPage.getContainerActivity(), "longitude", "116.403948");
        double latDouble = Double.parseDouble(latStr);
        double lngDouble = Double.parseDouble(LngStr);
        JLog.d("testInfo", "获取到用户纬度：" + latDouble + " , 经度：" + lngDouble);
        // Measured in pixels. Before the web view has been laid out, both values are 0.
        int height = mWebPage.getWebView().getHeight();
        int width = mWebPage.getWebView().getWidth();
        // The variable names are crossed: height_dp is converted from width and stored under
        // "width", and width_dp from height under "height". So each key carries its own dimension
        // converted by DisplayUtil.px2dip.
        int height_dp = DisplayUtil.px2dip(mWebPage.getContainerActivity().getApplicationContext(), width);
        int width_dp = DisplayUtil.px2dip(mWebPage.getContainerActivity().getApplicationContext(), height);
        JSONObject toReturn = new JSONObject();
        try {
            toReturn.put("lat", latDouble);
            toReturn.put("lng", lngDouble);
            toReturn.put("width", height_dp);
            toReturn.put("height", width_dp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return toReturn;
    }

    /*获取个推账户clientId*/
    private JSONObject getDeviceInfoFromPushId() {
        JSONObject toReturn = new JSONObject();
        try {
            // Returns the client id that the push SDK's PushManager reports for this app.
            toReturn.put("clientId", PushManager.getInstance().getClientid(mWebPage.getContainerActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return toReturn;
    }

    /*获取个推账户clientId*/
    private JSONObject getDeviceInfoFromUploadLogs() {
        JSONObject toReturn = new JSONObject();
        try {
            toReturn.put("clientId", PushManager.getInstance().getClientid(mWebPage.getContainerActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return toReturn;
    }

    /*获取用户是否登陆*/
    public void getUserLoginInfo(JSONObject jsonParams) {
        boolean isLogin;
        // A stored user id of 0 means no user is logged in.
        if (DBManager.getInstance().getUserId() != 0) {
            isLogin = true;
        } else {
            isLogin = false;
        }
        String callBack = jsonParams.optString("callback");
        JSONObject toReturn = new JSONObject();
        try {
            toReturn.put("isLogin", isLogin);
            mWebPage.callJs(callBack, toReturn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*获取个推账户clientId*/
    public void getClientId(JSONObject jsonParams) {
        if (DBManager.getInstance().getUserId() != 0) {

        }
        String callBack = jsonParams.optString("callback");
        JSONObject toReturn = new JSONObject();
        try {
            toReturn.put("clientId", PushManager.getInstance().getClientid(mWebPage.getContainerActivity()));
            mWebPage.callJs(callBack, toReturn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*获取城市id*/
    public void getCityId(JSONObject jsonParams) {
        String callBack = jsonParams.optString("callback");
        JSONObject toReturn = new JSONObject();
        try {
            // Defaults to city id 1 when no "cityId" preference has been saved.
            toReturn.put("cityId", PreferencesUtils.getInt(mWebPage.getContainerActivity().getApplicationContext(), "cityId", 1));
            mWebPage.callJs(callBack, toReturn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*获取用户详情信息*/
    public void getUserInfo(JSONObject jsonParams) {
        mWebPage.callJs(jsonParams.optString("callback"), getUserInfo());
    }

    /*转化成UserInfo*/
    private JSONObject getUserInfo() {
        JSONObject toReturn = new JSONObject();
        try {
            // userID comes from getUserId(), and the other fields come from the stored user
            // object, fetched again for each field. uniqId is the value LarkUtils.getDSN gives for
            // the application context.
            toReturn.put("userID", DBManager.getInstance().getUserId());
            toReturn.put("userName", DBManager.getInstance().getUser().getNickName());
            toReturn.put("userPhone", DBManager.getInstance().getUser().getMobile());
            toReturn.put("gender", DBManager.getInstance().getUser().getGender());
            toReturn.put("userCookiesName", DBManager.getInstance().getUser().getCookieName());
            toReturn.put("uniqId", LarkUtils.getDSN(KeelApplication.getApplicationConext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return toReturn;
    }

    private JSONObject getUUID() {
        // The device UUID comes from the statistics library and is wrapped as {"UUID": value}.
        String str = LarkStatisticsUtils.getDeviceUUId(mWebPage.getContainerActivity().getApplicationContext());
        JSONObject object = new JSONObject();
        try {
            object.put("UUID", str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /*打开登录页面，返回后回调登录状态*/
    public void showUserLoginView(JSONObject jsonParams) {
        // Stored in a field because the reply is sent later, from handleActivityResult(), not from
        // this call.
        callBack = jsonParams.optString("callback", "");
        // Passing this as the result handler, with request code 1000, is what routes the login
        // screen's result back to handleActivityResult() below.
        AppEntry.enterLoginActivity(mWebPage.getContainerActivity(), this.mWebPage, this, OpenLoginPageRequestCode);
    }

    /**
     * Request code that links showUserLoginView() to handleActivityResult(). Results carrying
     * other codes are ignored by this plugin.
     */
    private final int OpenLoginPageRequestCode = 1000;
    private String callBack = "";

    /**
     * 登录页面返回后回调登录状态和用户信息
     */
    @Override
    public void handleActivityResult(final int requestCode, int resultCode, Intent data) {
        // The base handler runs first, for every request code, before this plugin checks its own
        // code.
        super.handleActivityResult(requestCode, resultCode, data);
        // Login state is read from DBManager again rather than from resultCode. A cancelled screen
        // and a failed login both come out as isLogin false.
        if (requestCode == OpenLoginPageRequestCode) {
            boolean isLogin;
            if (DBManager.getInstance().getUserId() != 0) {
                isLogin = true;
            } else {
                isLogin = false;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                // userInfo is added only when logged in. For example, backing out of the login
                // screen replies {"isLogin": false} with no userInfo key.
                if (isLogin) {
                    jsonObject.put("userInfo", getUserInfo());
                }
                jsonObject.put("isLogin", isLogin);
                mWebPage.callJs(callBack, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


}
