/*
 * Starts the hybrid layer in one fixed order: init records the application context, gives Hybrid
 * its context and the default device id, then starts resource setup. The setup task runs on the
 * ThreadPoolManager pool, prepares logging and the database, loads core module manifests through
 * Hybrid, and reports code 0 (loaded), 1 (a manifest failed) or 2 (exception). The callback runs
 * on that pool thread: codes 0 and 1 start a module update check with the caller's listener, and
 * code 2 reports an error to it.
 */
package com.fenmero.framework.hybrid;

import android.content.Context;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.basiclibrary.utils.ThreadPoolManager;
import com.fenmero.framework.hybrid.db.DBController;
import com.fenmero.framework.hybrid.listener.CheckInitAppListener;
import com.fenmero.framework.hybrid.manager.ModulesManager;
import com.fenmero.framework.hybrid.manager.callback.OnUpdateFinishedListener;
import com.fenmero.framework.hybrid.manager.update.ModuleResourceUpdater;
import com.fenmero.framework.hybrid.utils.EnvManager;

public class Initializer {
    public final String TAG = Initializer.class.getSimpleName();

    private Initializer() {
    }

    private static Initializer mInitializer;

    public static synchronized Initializer getInstance() {
        if (mInitializer == null) {
            mInitializer = new Initializer();
        }
        return mInitializer;
    }

    private Context mApplication;

    /**
     * Reached through Hybrid.initResTask in the same package; the listener is called by the update
     * check or on failure, never directly here.
     */
    protected final void init(Context context,OnUpdateFinishedListener monSkipListener) {

        mApplication = context.getApplicationContext();

        Hybrid.getInstance().init(mApplication, AppGlobal.APP_ID);
        initResources(monSkipListener);
    }


    private static boolean hasInit = false;

    /**
     * 初始化模块资源并检查更新
     */
    private void initResources(final OnUpdateFinishedListener listener) {
        Initializer.getInstance().initInfoTask(new CheckInitAppListener() {
            @Override
            public void onInitCompleted(final int code) {

                Hybrid.getInstance().setResourceModified(false); //默认未修改

                // Case 1 marks resources as modified and then falls through into case 0, so a
                // failed manifest load still runs the update check.
                switch (code) {
                    case 1:
                        Hybrid.getInstance().setResourceModified(true);
                    case 0:
                        //检查模块更新
                        ModuleResourceUpdater moduleResourceUpdater = new ModuleResourceUpdater(ModulesManager.getInstance().readModuleArrayFromConfig());

                        moduleResourceUpdater.checkModulesUpdate(listener);
                        break;
                    case 2:
                        listener.error(2, "初始化失败", null);
                        break;
                    default:
                        break;
                }

            }
        });
    }


    /**
     * 在后台线程中初始化各模块的配置信息
     *
     * @param mCheckInitAppListener
     * @param midArray
     */
    private void initInfoTask(final CheckInitAppListener mCheckInitAppListener, final String... midArray) {
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                //多线程逻辑实现
                try {
                    // Security logging is on exactly when EnvManager disables log output.
                    JLog.IS_SECURITY_LOG = !EnvManager.getInstance().isOutputLog();
                    // The handler comes from AppGlobal, which only has one after
                    // AppGlobal.setApplicationContext ran on the main thread; it is set before
                    // DBController.getInstance() is called.
                    DBController.setHandler(AppGlobal.getInstance().getHandler());
                    DBController.getInstance();

                    //各个模块的初始化配置信息
                    boolean flag = Hybrid.getInstance().initModulesConfig();
                    if (!flag) {
                        //初始化失败
                        mCheckInitAppListener.onInitCompleted(1);
                    } else {
                        mCheckInitAppListener.onInitCompleted(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mCheckInitAppListener.onInitCompleted(2);
                }
            }
        });
    }


}
