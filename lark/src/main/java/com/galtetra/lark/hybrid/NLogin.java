/*
 * Takes a login result produced by the web page and makes it the app's current login under the
 * bridge plugin name "NLogin". login() parses the "respLogin" object into a UserLoginBean through
 * Gson, using the instrumented wrappers. loginSuccess() then saves the user, plus the commissioner
 * if present, posts a LoginRefreshEvent, hands the IM account name and password to IMModuleApi,
 * and replies {"isLogin": true}. A null parse result or any exception on the way replies
 * {"isLogin": false} instead.
 */
package com.galtetra.lark.hybrid;

import com.google.gson.Gson;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.baselib.event.LoginRefreshEvent;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.RespLogin;
import com.galtetra.httplib.models.obj.user.UserLoginBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class NLogin extends AbsBasePlugin {

    public NLogin(IWebPage webPage, IActResultHandler actResultHandler) {
        super(webPage, actResultHandler);
    }

    public NLogin(IWebPage webPage) {
        super(webPage);
    }

    @Override
    public String getPluginName() {
        return "NLogin";
    }

    /**
     * 登录成功，将登录信息入库
     */
    public void login(JSONObject jsonParams) {
        // Declared outside the try so the catch block can still reply. If getJSONObject throws
        // before "callback" is read, the failure reply goes to an empty function name.
        String call = "";
        try {
            // getJSONObject throws when "respLogin" is missing or is not an object. The catch
            // below turns that into an isLogin false reply.
            org.json.JSONObject object = jsonParams.getJSONObject("respLogin");
            call = jsonParams.optString("callback");
            // The object is turned back into a JSON string and parsed again with a new Gson each
            // call.
            UserLoginBean mResult = NBSGsonInstrumentation.fromJson(new Gson(),
                    NBSJSONObjectInstrumentation.toString(object), UserLoginBean.class);
            if (mResult == null) {
                callback(call, false);
            } else {
                loginSuccess(mResult, call);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback(call, false);
        }
    }

    /**
     * Sends {"isLogin": value} to the named JS function. Every success and failure path in login()
     * ends here.
     */
    private void callback(String callBack, boolean isLogin) {
        JSONObject object = new JSONObject();
        try {
            object.put("isLogin", isLogin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mWebPage.callJs(callBack, object);

    }

    /**
     * Same steps as the UserLoginBean overload, but it reads the IM credentials through the
     * RespLogin getters.
     */
    private void loginSuccess(RespLogin respLogin, String callBack) {
        DBManager dbManager = DBManager.getInstance();
        dbManager.saveUser(respLogin);
        if (respLogin.getCommissioner() != null) {
            dbManager.saveCommissioner(respLogin.getCommissioner());
        }
        // Posted only after the user and commissioner are saved. A subscriber that reads DBManager
        // in response therefore finds the new record.
        EventBus.getDefault().post(new LoginRefreshEvent());
        IMModuleApi.getInstance().saveHxUser(mWebPage.getContainerActivity(), respLogin.getHuanxin_username(),
                respLogin.getHuanxin_passwd());
        // The JS reply comes last, after persistence, the event and the IM credential save have
        // all run.
        callback(callBack, true);
    }

    private void loginSuccess(UserLoginBean respLogin, String callBack) {
        DBManager dbManager = DBManager.getInstance();
        dbManager.saveUser(respLogin);
        if (respLogin.getCommissioner() != null) {
            dbManager.saveCommissioner(respLogin.getCommissioner());
        }
        EventBus.getDefault().post(new LoginRefreshEvent());
        IMModuleApi.getInstance().saveHxUser(mWebPage.getContainerActivity(), respLogin.getHuanxinUsername(),
                respLogin.getHuanxinPassword());
        callback(callBack, true);
    }


}
