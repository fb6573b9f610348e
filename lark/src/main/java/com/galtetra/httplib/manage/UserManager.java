/*
 * Forwards user account requests to the UserReqUtil singleton: login, phone-code login, interest
 * lists, cookie setting, base parameters and version checks. Each call adds the application
 * context, wraps the caller's callback in a new IApiBaseHandleCallback and creates a fresh model
 * of the type the reply should fill. baseParameter alone returns the ModelBaseCache that
 * UserReqUtil hands back.
 */
package com.galtetra.httplib.manage;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiBaseHandleCallback;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.BaseParameter;
import com.galtetra.httplib.models.Login;
import com.galtetra.httplib.models.PCodeLogin;
import com.galtetra.httplib.models.UserInterest;
import com.galtetra.httplib.models.VersionUpdate;
import com.galtetra.httplib.models.user.RespUserCookiesName;

import org.json.JSONObject;

/**
 * 用户的管理类
 */
public class UserManager {
    public static UserManager getInstance() {
        return Instance.userManager;
    }

    /**
     * The JVM initializes this holder on the first getInstance call, so the single instance is
     * created lazily without explicit locking.
     */
    private static class Instance {
        private static UserManager userManager = new UserManager();
    }

    private UserManager() {
    }

    /**
     * Reads the reply into RespUserCookiesName.
     */
    public void setCookies(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        UserReqUtil
                .getInstance()
                .setCookies(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new RespUserCookiesName(),jsonObject);
    }

    public void login(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        UserReqUtil
                .getInstance()
                .login(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new Login(),jsonObject);
    }

    /**
     * interestList and interestMyList both use UserInterest, so the full list and the user's own
     * list share one model type.
     */
    public void interestList(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        UserReqUtil
                .getInstance()
                .interestList(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new UserInterest(),jsonObject);
    }

    public void interestMyList(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        UserReqUtil
                .getInstance()
                .interestMyList(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new UserInterest(),jsonObject);
    }

    /**
     * Passes a plain BaseModel instead of a user-specific model.
     */
    public void interestUpdate(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        UserReqUtil
                .getInstance()
                .interestUpdate(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new BaseModel(),jsonObject);
    }

    public void phoneCodeLogin(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        UserReqUtil
                .getInstance()
                .phoneCodeLogin(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new PCodeLogin(),jsonObject);
    }

    /**
     * Unlike the other calls here, returns the ModelBaseCache produced by
     * UserReqUtil.baseParameter to the caller.
     */
    public ModelBaseCache baseParameter(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        return  UserReqUtil.getInstance().baseParameter(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new BaseParameter(),jsonObject);
    }

    public void updateVersion(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        UserReqUtil.getInstance().updateVersion(KeelApplication.getApplicationConext(),
                new IApiBaseHandleCallback(apinetCallBack),new VersionUpdate(),jsonObject);
    }






}
