package com.galtetra.httplib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.galtetra.httplib.api.HybridPayCallBack;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;

import java.util.ArrayList;
import java.util.List;

import lark.bridge.LoginHxInterface;

/**
 * The application base of the lark program. It keeps the one application instance for the
 * static getters, the activities that are open (so that finishActivity and AppExit can close
 * them), and the state of a payment in progress, which the pay screens and the WeChat pay
 * result screen hand to each other through it.
 */
public class KeelApplication extends Application {

    private static KeelApplication app;

    private static LoginHxInterface loginHxInterface;

    /** The chat login helper, created on first use from the app's im package. */
    private static final String LOGIN_HX_HELPER = "com.galtetra.lark.im.helper.HxLoginHelper";

    private final List<Activity> activities = new ArrayList<Activity>();

    // 支付相关
    public int type;
    public int pay_type;
    public String orderNo;
    public String orderToken;
    public int payId;
    public boolean payOk;
    public HybridPayCallBack callBack;

    // 场馆预订相关
    public RespBizPlaceBaseInfo baseInfo;
    public String date;
    public List<String> timeList = new ArrayList<String>();

    public boolean isAppNeedUpdate;
    public boolean isStartNotify;
    public boolean isTaskTipShow;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public static KeelApplication getApp() {
        return app;
    }

    public static Context getApplicationConext() {
        return app == null ? null : app.getApplicationContext();
    }

    public static Context getApplicationConxt() {
        return getApplicationConext();
    }

    public static LoginHxInterface getLoginHxInterface() {
        if (loginHxInterface == null) {
            try {
                loginHxInterface = (LoginHxInterface) Class.forName(LOGIN_HX_HELPER).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return loginHxInterface;
    }

    /** Finishes every open activity of the given class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }

    /** Finishes every open activity and ends the process. */
    public void AppExit() {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        activities.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
