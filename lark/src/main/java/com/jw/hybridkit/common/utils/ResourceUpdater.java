/*
 * Starts a check for updates to the home module's resources and reacts when the check reports
 * success. On code 0 it either opens the given activity class from the current top activity, or,
 * when EnvManager reports neither online nor pre, shows a "资源已更新" toast.
 */
package com.jw.hybridkit.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.jw.hybridkit.common.utils.act.ActivityHolder;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.AppGlobal;
import com.fenmero.framework.hybrid.manager.callback.OnUpdateFinishedListener;
import com.fenmero.framework.hybrid.manager.update.ModuleResourceUpdater;
import com.fenmero.framework.hybrid.manager.update.ModuleUtil;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.fenmero.framework.hybrid.utils.HybridConstant;

/**
 * 更新资源
 */
public class ResourceUpdater {

    private static final String TAG = ResourceUpdater.class.getSimpleName();

    public static void updateResource(final boolean isAutoStart, final Class aClass) {
        JLog.d(TAG, "isInitializingResource " + ModuleResourceUpdater.isInitializingResource());
        // The check is skipped while resources are still being initialised or before the home
        // module has been initialised, so an update check does not start during that set-up.
        if (!ModuleResourceUpdater.isInitializingResource() && ModuleUtil.isHomeModuleInit()) {
            ModuleResourceUpdater moduleResourceUpdater = new ModuleResourceUpdater(HybridConstant.HOME_MODULE_NAME);
            // isAutoStart is passed to checkModulesUpdate unchanged; its effect lies inside
            // ModuleResourceUpdater.
            moduleResourceUpdater.checkModulesUpdate(new OnUpdateFinishedListener() {
                @Override
                protected void onUpdateFinished(int code, String msg, Object data) {
                    JLog.d(TAG, "onUpdateResourceBtnClicked onUpdateFinished code: " + code + ", msg: " + msg);
                    // Any non-zero code is only logged and leads to no further action.
                    if (code == 0) {
                        Activity activity = ActivityHolder.getInstance().getTopActivity();
                        // Navigation needs both a live top activity and a target class; if either
                        // is missing, control falls through to the toast branch.
                        if (activity != null && aClass != null) {
                            Intent intent = new Intent(activity, aClass);
                            activity.startActivity(intent);
                        } else {
                            if (!EnvManager.getInstance().isEnvOnlineOrPre()) {
                                // The toast is posted through a Handler created on the thread
                                // running this callback and uses the application context, so it
                                // does not depend on any activity.
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(AppGlobal.getInstance().getApplicationContext(), "资源已更新", Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        }
                    }
                }
            }, isAutoStart);
        }
    }
}
