/*
 * Bootstraps the hybrid app and offers process-wide helpers. init is the entry point: it applies
 * an optional home module name, sets up ConfigUtils, the Logger and the hybrid environment, then
 * tracks the started activity for ActivityHolderForUpdate, and finally instantiates an optional
 * registration class. initENV runs its work once per process while the static isInited flag stays
 * set. exitApp finishes every held activity and then ends the process.
 */
package com.jw.hybridkit.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jw.hybridkit.common.utils.LarkLogAdapter;
import com.jw.hybridkit.common.utils.act.ActivityHolder;
import com.jw.hybridkit.services.LarkIntentService;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.Hybrid;
import com.fenmero.framework.hybrid.utils.ActivityHolderForUpdate;
import com.fenmero.framework.hybrid.utils.HybridConstant;
import com.fenmero.framework.hybrid.utils.joor.Reflect;
import com.orhanobut.logger.Logger;
import com.galtetra.httplib.api.ConfigUtils;

import java.util.List;

public class AppUtil {
    private static boolean isInited;


    /**
     * 退出app
     */
    public static void exitApp() {
        // Finishing the held activities comes first because System.exit ends the process and
        // nothing after it runs.
        ActivityHolder.getInstance().finishAllActivity();
        System.exit(0);
    }

    public static void initLogger() {
        // Routes Logger output through LarkLogAdapter into JLog, showing three stack frames after
        // skipping five, with thread info hidden.
        Logger.init("hybrid")
                .methodCount(3).hideThreadInfo()
                .methodOffset(5)
                .logAdapter(new LarkLogAdapter());
    }


    public static void initENV(Context context) {
        // A null context returns without setting isInited, so a later call with a real context
        // still initialises.
        if (context == null) return;
        if (isInited) {
            JLog.d("AppUtil", "initENV has been called");
            return;
        }
        JLog.d("AppUtil", "initENV start");
        /** 获取主线程的handler */
        Handler handler = new Handler(Looper.getMainLooper());
        Hybrid.getInstance().setApplicationContext(context);
        LarkIntentService.startInitRes(context);
        // Set only after resource initialisation has been started; repeat calls then log and
        // return early.
        isInited = true;
    }


    /**
     * 判断应用在前台还是后台
     *
     * @return true代表在前台false代表在后台
     */
    public static boolean isForeground(Context context) {
        long timeStart = System.currentTimeMillis();
        // Any exception, such as a null process list reaching the loop, is swallowed and reported
        // as background.
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Foreground means a process named after this package has IMPORTANCE_FOREGROUND; a
                // matching process with any other importance lets the search continue.
                if (appProcess.processName.equals(context.getPackageName())
                        && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    JLog.d("AppUtil", appProcess.processName + "is foreground time is " + (System.currentTimeMillis() - timeStart));
                    return true;
                }
            }
        } catch (Exception e) {
        }
        JLog.d("AppUtil", context.getPackageName() + "is not foreground time is " + (System.currentTimeMillis() - timeStart));
        return false;
    }


    public static void init(Application application, String homeModuleName, Class registerClass) {
        if (application == null) {
            return;
        }
        // An empty or null name keeps whatever home module HybridConstant already has.
        if (!TextUtils.isEmpty(homeModuleName)) {
            HybridConstant.setHomeModuleName(homeModuleName);
        }
        ConfigUtils.init(application.getApplicationContext());
        AppUtil.initLogger();
        AppUtil.initENV(application.getApplicationContext());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The started activity becomes the top activity for ActivityHolderForUpdate; a
                // stop clears it to null, whichever activity stopped.
                ActivityHolderForUpdate.setTopActivity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                ActivityHolderForUpdate.setTopActivity(null);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

        if (registerClass != null) {
            // Reflect builds an instance of registerClass through its no-argument constructor; the
            // instance is not kept, so only the constructor's side effects matter.
            Reflect.on(registerClass).create().get();
        }
    }
}
