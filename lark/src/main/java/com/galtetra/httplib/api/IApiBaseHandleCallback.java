/*
 * Adapts the raw onData callback into an onSuccess and onError pair. Success goes straight
 * through; on failure the error code is reported first and session cleanup runs after. Cleanup
 * saves the user's phone, nickname and icon, clears the user id, posts a logout event and calls
 * the IM logout by reflection. For the cookie codes it then requests a fresh cookie asynchronously
 * and stores it.
 */
package com.galtetra.httplib.api;

import android.os.Build;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.event.LoginOutRefreshEvent;
import com.galtetra.httplib.manage.UserManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.user.RespUserCookiesName;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * @describe: 统一处理接口返回的错误码：cookie 过期（-9910、609）时退出登录并重新 setCookies，
 * 登录状态失效（603、-9994、602）时退出登录
 */

public class IApiBaseHandleCallback implements IApiCallback{

    /**
     * May be null. Then results are dropped, and because the checks sit inside the null test, no
     * logout or cookie refresh happens either.
     */
    private IApiNetCallBack<Object, Object> callBack;
    public IApiBaseHandleCallback(IApiNetCallBack<Object, Object> callback) {
        this.callBack = callback;
    }
    
    @Override
    public void onData(Object output, Object input) {
        // The cast accepts null, which isError reports as an error, so a null output takes the
        // network-error branch.
        if (!isError((BaseModel) output)) {
            if (callBack != null){
                callBack.onSuccess(output,input);
            }
        }else {
            if (callBack != null){
                if (output == null){
                    // -1 is the code IApiNetCallBack documents for a network failure.
                    callBack.onError(-1,new Exception("网络异常，请稍后重试"));
                }else {
                    BaseModel model = (BaseModel) output;
                    // The caller is told before logout runs, so its onError still sees the old
                    // session.
                    callBack.onError(model.getErrcode(),new Exception(model.getErrMsg()));
                    if (model.getErrcode() == -9910 || model.getErrcode() == 609) {// cookie过期重新获取cookie
                        loginOut();
                        setCookies();
                    }else if (model.getErrcode() == 603 || model.getErrcode() == -9994 || model.getErrcode() == 602){//登录状态过期
                        loginOut();
                    }
                }
            }
        }
    }
    private void loginOut(){
        DBManager dbManager = DBManager.getInstance();
        if (dbManager.isLogined()) {
            PreferencesUtils.putString(KeelApplication.getApplicationConext(),"secondphone",dbManager.getUser().getMobile());
            PreferencesUtils.putString(KeelApplication.getApplicationConext(),"secondnick",dbManager.getUser().getNickName());
            PreferencesUtils.putString(KeelApplication.getApplicationConext(),"secondicon",dbManager.getUser().getIcon());
            dbManager.setUserId(0);
            EventBus.getDefault().post(new LoginOutRefreshEvent());
            try {
                // Looked up by name so this module needs no compile-time link to the IM code. Any
                // failure, such as an absent class, is only printed.
                Class<?> clss = Class.forName("com.galtetra.imlib.openmethod.IMOpenImpl");

                Method method = clss.getDeclaredMethod("logout");

                method.invoke(clss.newInstance());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Example: errcode 200 with isRet() false still counts as an error; only 200 together with
     * true passes.
     */
    public <T extends BaseModel> boolean isError(T model) {
        return model == null || model.getErrcode() != 200 || !model.isRet();
    }

    private void setCookies(){
        try {
            JSONObject jsonData = LarkUtils.jsonObjectReq(KeelApplication.getApplicationConext());
            // If the base request already holds one of these keys, accumulate turns it into an
            // array instead of replacing it.
            jsonData.accumulate("dsn", DBManager.getInstance().getDsn());
            jsonData.accumulate("appid", "");
            jsonData.accumulate("dev", 2);// 设备描述
            jsonData.accumulate("channel", "");
            jsonData.accumulate("os", Build.MODEL + Build.VERSION.RELEASE);
            jsonData.accumulate("screen_resolution", DBManager.getInstance().getScreen());
            UserManager.getInstance().setCookies(jsonData, new IApiNetCallBack<Object, Object>() {
                @Override
                public void onSuccess(Object output, Object input) {
                    RespUserCookiesName setCookies = (RespUserCookiesName) output;
                    // The cookie is stored only on success; errors are ignored.
                    DBManager.getInstance().setCookie(setCookies.getData().getUserCookiesName());
                }

                @Override
                public void onError(int errorState, Exception error) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
