package com.lorvevik.yhy;

import android.app.Activity;
import android.os.Bundle;

import com.lorvevik.yhy.crash.CrashHandler;
import com.lorvevik.yhy.net.ContextHelper;
import com.lorvevik.yhy.net.NetManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application on top of GonaApplication (destination cities) and YHYBaseApplication
 * (environment, router, modules): keeps the open activities in the order they were created (the
 * last is the top one), sends uncaught exceptions to the crash screen, and gives the app's gateway
 * client the gateway's key and address that the environment config names.
 */
public class BaseApplication extends GonaApplication {

    private static final List<Activity> sActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        NetManager.mPublicKey = getYhyEnvironment().getConfig().getPublicKey();
        ContextHelper.setEnvUrl(getYhyEnvironment().getConfig().getWebUrl());
        CrashHandler.install(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                addActivity(activity);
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
                removeActivity(activity);
            }
        });
    }

    public void addActivity(Activity activity) {
        synchronized (sActivities) {
            if (!sActivities.contains(activity)) {
                sActivities.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (sActivities) {
            sActivities.remove(activity);
        }
    }

    /**
     * The most recently created activity still open, or null when none is.
     */
    public static Activity getTopActivity() {
        synchronized (sActivities) {
            return sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
        }
    }
}
